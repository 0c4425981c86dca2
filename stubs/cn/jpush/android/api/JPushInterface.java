/*
 * Stand-in for JPush's Android SDK, which no registry here serves: the push service can't be had,
 * so these calls do nothing. It lets BaseActivity report resume and pause and SplashActivity bind
 * an alias and tags.
 */
package cn.jpush.android.api;

import android.content.Context;

import java.util.Set;

public class JPushInterface {

	public static void onResume(Context context) {
	}

	public static void onPause(Context context) {
	}

	public static void setAliasAndTags(Context context, String alias, Set<String> tags) {
	}
}
