/*
 * Returns the app cache directory, and a path inside it named by universal-image-loader's MD5 name
 * for a URL, so equal URLs map to one file.
 */
package com.zallelin.vk.util;

import android.content.Context;

import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;

import java.io.File;

/**
 * 缓存目录与缓存文件名
 */
public class CacheNameUtil {

	/**
	 * 应用的缓存目录
	 */
	public static String getCacheDir(Context context) {
		return context.getCacheDir().getPath();
	}

	/**
	 * 缓存目录中以 url 命名的文件路径
	 */
	public static String getCachePath(Context context, String url) {
		return new File(getCacheDir(context), new Md5FileNameGenerator().generate(url)).getPath();
	}
}
