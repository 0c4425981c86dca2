/*
 * Wraps android.util.Log so that output depends on one debug flag and the tag comes from the
 * caller's class, and it can also write a line of text to a file. Errors from file writing are
 * logged through e() with the tag "LogUtil".
 */
package com.zallelin.vk.util;

import android.util.Log;

import java.io.BufferedWriter;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;

/**
 * 日志打印工具类
 * 
 * 
 */
public final class LogUtil {

	/**
	 * Read once from Constant.ISDEBUG when this class loads. It is public and not final, so
	 * assigning it directly switches logging at runtime.
	 */
	public static boolean DEBUG = Constant.ISDEBUG;

	private LogUtil() {
	}

	/**
	 * The tag is the simple class name of obj, so passing this from a caller tags the line with
	 * that class. A null obj throws NullPointerException even when DEBUG is false.
	 */
	public static void e(Object obj, String msg) {
		if (DEBUG) {
			Log.e(obj.getClass().getSimpleName(), msg);
		}
	}

	public static void i(Object obj, String msg) {
		if (DEBUG) {
			Log.i(obj.getClass().getSimpleName(), msg);
		}
	}

	public static void d(Object obj, String msg) {
		if (DEBUG) {
			Log.d(obj.getClass().getSimpleName(), msg);
		}
	}

	public static void w(Object obj, String msg) {
		if (DEBUG) {
			Log.w(obj.getClass().getSimpleName(), msg);
		}
	}

	public static void v(Object obj, String msg) {
		if (DEBUG) {
			Log.v(obj.getClass().getSimpleName(), msg);
		}
	}

	/**
	 * Writes text followed by a line break. When override is true the file is truncated first,
	 * otherwise the text is appended. Exceptions are logged, not thrown.
	 */
	public static void f(String filePath, String text, boolean override) {
		BufferedWriter buffWriter = null;
		try {
			// FileWriter's append flag is the inverse of override. On a BufferedWriter, append and
			// write put the same text, so the append flag alone decides between truncating and
			// appending.
			buffWriter = new BufferedWriter(new FileWriter(filePath, !override));
			if (!override) {
				buffWriter.append(text);
			} else {
				buffWriter.write(text);
			}
			buffWriter.newLine();
		} catch (FileNotFoundException e) {
			// The private constructor is usable here, and the new instance only supplies the class
			// name used as the tag.
			e(new LogUtil(),e.toString());
		} catch (IOException e) {
			e(new LogUtil(),e.toString());
		} finally {
			if (buffWriter != null) {
				try {
					// flush before close, so anything still buffered reaches the file; close runs even
					// when flush fails.
					try {
						buffWriter.flush();
					} finally {
						buffWriter.close();
					}
				} catch (Exception e) {
					e(new LogUtil(),e.toString());
				}
			}
		}
	}
}
