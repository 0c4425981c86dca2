/*
 * Sets up the application process and keeps the logged-in user's state in static fields backed by
 * the "config" preferences file. onCreate must run before any static getter, because they read the
 * preferences field it assigns. It sets the auto-login flag from whether a user name and password
 * are both saved. The id getters read preferences lazily and cache the result. The image loader
 * and its display options are built once, on first request, and reused for the rest of the
 * process.
 */
package com.zallelin.vk.util;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;

import com.sollario.website.R;
import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiskCache;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.cache.memory.impl.LruMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;
import com.nostra13.universalimageloader.core.download.BaseImageDownloader;

import java.io.File;

public class MyApplication extends Application{
	
	public static String StudentID;    //用户id

	public static String SessionID;    // 会话ID
	
	public static Boolean isAutoLogin ;
	/**
	 * Assigned in onCreate. The static getters throw NullPointerException if called before that.
	 */
	static SharedPreferences preferences;

	@Override
	public void onCreate() {
		super.onCreate();
		// The crash handler is installed only in non-debug builds.
		if (!Constant.ISDEBUG) {
			final CrashHandler catchHandler = CrashHandler.getInstance();
			catchHandler.init(getApplicationContext());
		}
		preferences = getSharedPreferences("config", Context.MODE_PRIVATE);
		
		String userName = preferences.getString("UserName", "");
		String UserPwd = preferences.getString("UserPwd", "");
		// Auto-login becomes true only when both the saved user name and the saved password are
		// non-empty. commit writes the change synchronously before onCreate continues.
		if (userName == null || "".equals(userName) || UserPwd == null || "".equals(UserPwd)) {
			preferences.edit().putBoolean("isAutoLogin", false).commit();
		}else{
			preferences.edit().putBoolean("isAutoLogin", true).commit();
		}
	}

	/**
	 * 是否自动登录
	 */
	public static boolean getAutoLogin() {
		// Read from preferences only once. After that the cached value is returned even if the
		// stored flag changes, unless the field is set back to null.
		if (isAutoLogin == null) {
			isAutoLogin = preferences.getBoolean("isAutoLogin", false);
		}
		return isAutoLogin;
	}

	/**
	 * 获取用户Id
	 */
	public static String getStudentID() {
		// An empty cached id is read again from preferences on every call, so an id saved after
		// login is picked up. A non-empty id stays cached.
		if (StudentID == null || "".equals(StudentID)) {
			StudentID = preferences.getString("StudentID", "");
		}
		return StudentID;
	}
	/**
	 * 获取session
	 */
	public static String getSessionID() {
		if (SessionID == null || "".equals(SessionID)) {
			SessionID =preferences.getString("SessionID", "");
		}
		return SessionID;
	}

	@Override
	public void onTerminate() {
		
	}
	
	@Override
	public void onLowMemory() {
		
	}
	
	private static ImageLoader imageloader;
	private static DisplayImageOptions options;

	/**
	 * Builds the configuration and initialises the global ImageLoader the first time only. Later
	 * calls return the same instance and ignore the context passed in.
	 */
	public static ImageLoader getImageLoader(Context context) {
		if (imageloader == null) {
			File cacheDir = new File(CacheNameUtil.getCacheDir(context));

			// Decoded images are capped at 480 by 800 for the memory cache, and files are written
			// to the app cache directory under MD5-hashed names. Three loader threads run below
			// normal priority and take tasks in FIFO order.
			ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(
					context)
					.memoryCacheExtraOptions(480, 800)
					// maxwidth, max height，即保存的每个缓存文件的最大长宽
					.diskCacheExtraOptions(480, 800, null)
					.threadPoolSize(3)
					// 线程池内加载的数量
					.threadPriority(Thread.NORM_PRIORITY - 2)
					.tasksProcessingOrder(QueueProcessingType.FIFO)
					.denyCacheImageMultipleSizesInMemory()
					.memoryCache(new LruMemoryCache(2 * 1024 * 1024))
					.memoryCacheSize(2 * 1024 * 1024).memoryCacheSizePercentage(13)
					.diskCache(new UnlimitedDiskCache(cacheDir))// 自定义缓存路径
					.diskCacheSize(50 * 1024 * 1024).diskCacheFileCount(100)
					.diskCacheFileNameGenerator(new Md5FileNameGenerator())
					.imageDownloader(new BaseImageDownloader(context))
					.defaultDisplayImageOptions(DisplayImageOptions.createSimple())
					.writeDebugLogs().build();
			// ImageLoader is a process-wide singleton. init is reached only while imageloader is
			// still null, so it runs once here.
			imageloader = ImageLoader.getInstance();
			imageloader.init(config);
		}
		return imageloader;
	}

	/**
	 * 获取图片显示配置
	 */
	public static DisplayImageOptions getImageOptions(Context context) {
		// Built once and shared by all callers.
		if (options == null) {
			options = new DisplayImageOptions.Builder()
					.showImageOnLoading(R.drawable.ic_error) // 加载的时候会显示
					.showImageForEmptyUri(R.drawable.ic_empty) // 空的时候显示
					.showImageOnFail(R.drawable.ic_error) // 失败的时候会显示
					.resetViewBeforeLoading(true).cacheOnDisk(true)// 存硬盘
					.cacheInMemory(true)// 存内存
					.cacheOnDisc(true)
					.bitmapConfig(Bitmap.Config.RGB_565)
					.considerExifParams(true)
					.displayer(
							new SimpleBitmapDisplayer())
					.build();
		}
		return options;
	}
	
}
