/*
 * Holds the app-wide settings read by the other utilities: the debug switch that LogUtil copies
 * and MyApplication checks, the server path pieces, the time-unit lengths, the SDK keys, the
 * broadcast action strings and the download menu group ids.
 */
package com.zallelin.vk.util;

/**
 * 常量类
 */
public class Constant {

	/**
	 * Not final, but LogUtil copies it into its own DEBUG field once, when that class loads, so a
	 * later change here does not reach logging.
	 */
	public static Boolean ISDEBUG = true;
	
	/**
	 * Kept as a string so it can be sent to the server as it is, with no conversion.
	 */
	public static String PAGESIZE = "20";
	
	/** 接口路径 */
	public static final String BASE_URL ="";
	public static final String URL = BASE_URL+ "";
	
	public static final String NOTIFY_URL ="9090/VkeManager/section/androidCCVideo.do"; 

	/** 接口路径 */
	public static final String INDEXAPPCONTROLLER = URL + "indexAppController/";
	/** 接口路径 */
	public static final String OTHERAPPCONTROLLER = URL + "otherAppController/";
	/** 首页接口 */
	public static final String HOMEWORDAPPCONTROLLER = URL + "homeWordAppController/";
	/** 发现接口 */
	public static final String DISCOVERAPPCONTROLLER = URL + "discoverAppController/";
	/** 会员相关接口 */
	public static final String USERAPPCONTROLLER = URL + "userAppController/";
	/** 我的课程相关接口 */
	public static final String MYCOURSEAPPCONTROLLER = URL + "myCourseAppController/";
	/** 视频推荐接口 */
	public static final String RECOMMENDAPPCONTROLLER = URL + "recommendAppController/";

	/** 时间单位 */
	public static final long ONE_MINUTE = 60000;
	public static final long ONE_HOUR = 3600000;
	public static final long ONE_DAY = 86400000;
	/**
	 * 30 days of 86400000 ms each.
	 */
	public static final long ONE_MONTH = 2592000000L;
	/**
	 * 12 such 30-day months, which is 360 days.
	 */
	public static final long ONE_YEAR = 31104000000L;

	public static final String CCAPI_KEY = "YOUR_CC_API_KEY";
	public static final String CCUSERID = "YOUR_CC_USER_ID";

	// 分享
	/** 注册shareSDK生成的appkey */
	public static final String ShareSDK_KEY = "YOUR_SHARESDK_APP_KEY";
	/*** 注册shareSDK生成的appsecret */
	public static final String ShareSDK_SECRET = "YOUR_SHARESDK_APP_SECRET";

	public static final String ACTION_DOWNLOADING = "demo.service.downloading";
	public static final String ACTION_DOWNLOADED = "demo.service.downloaded";

	public static final String ACTION_UPLOAD = "video.upload";

	/** 下载菜单－正在下载 groupId */
	public static final int DOWNLOADING_MENU_GROUP_ID = 20000000;
	/** 下载菜单－已下载 groupId */
	public static final int DOWNLOADED_MENU_GROUP_ID = 20000001;

	

}
