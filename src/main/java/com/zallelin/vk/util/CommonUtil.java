/*
 * Static helpers for network state, dp-to-pixel conversion, turning version names into codes, and
 * reading the installed versionCode.
 */
package com.zallelin.vk.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * 网络、尺寸、版本号工具类
 */
public class CommonUtil {

	/**
	 * 网络是否可用：0 为没有连接的网络，否则为非 0
	 */
	public static int isNetworkAvailable(Context context) {
		ConnectivityManager manager = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = manager.getActiveNetworkInfo();
		// No active network, as when offline, gives 0; an active but unconnected one also gives 0.
		return info != null && info.isConnected() ? 1 : 0;
	}

	/**
	 * dip 转为 px
	 */
	public static int dip2px(Context context, float dpValue) {
		float scale = context.getResources().getDisplayMetrics().density;
		// Adding 0.5 before the int cast rounds to the nearest pixel: 10dp at density 2.75 is
		// 27.5, plus 0.5 is 28.0, giving 28.
		return (int) (dpValue * scale + 0.5f);
	}

	/**
	 * 版本名转为版本号，如 1.0.2 为 102，与 AndroidManifest 的 versionCode 对应
	 */
	public static int vername2code(String vername) {
		// Dots are dropped and the digits joined, so 2.1.5 becomes 215; any non-digit text throws
		// NumberFormatException.
		return Integer.parseInt(vername.replace(".", ""));
	}

	/**
	 * 当前安装的版本号
	 */
	public static int getVersioncode(Context context) {
		try {
			return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
			return 0;
		}
	}
}
