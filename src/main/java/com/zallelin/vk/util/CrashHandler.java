/*
 * Installs itself as the process-wide default handler for uncaught exceptions. init must run
 * before any crash. It stores the context that uncaughtException needs for the cache directory,
 * and it keeps the handler set before it.
 */
package com.zallelin.vk.util;

import android.content.Context;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * 全局异常捕获：记录崩溃日志并写入缓存目录的文件，然后交给原来的处理器
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {

	private static CrashHandler instance = new CrashHandler();
	private Thread.UncaughtExceptionHandler defaultHandler;
	private Context context;

	private CrashHandler() {
	}

	public static CrashHandler getInstance() {
		return instance;
	}

	public void init(Context context) {
		this.context = context;
		defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
		Thread.setDefaultUncaughtExceptionHandler(this);
	}

	@Override
	public void uncaughtException(Thread thread, Throwable ex) {
		StringWriter writer = new StringWriter();
		ex.printStackTrace(new PrintWriter(writer));
		String crash = DateUtil.getStringDate() + " " + thread.getName() + "\n" + writer;
		LogUtil.e(this, crash);
		LogUtil.f(CacheNameUtil.getCacheDir(context) + "/crash.log", crash, false);
		// Null when no default handler existed before init; the exception then goes no further
		// than the log.
		if (defaultHandler != null) {
			defaultHandler.uncaughtException(thread, ex);
		}
	}
}
