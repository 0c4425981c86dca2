/*
 * Robolectric tests of the launch path and the web screen. The splash opens either the guide on
 * the first run or the web screen later, chosen by a firstflag string in the config preferences.
 * Navigation from the splash is delayed, so tests sleep and idle the main looper repeatedly until
 * the next activity appears. Web screen checks call the installed WebView clients directly.
 */
package com.zallelin.vk.ui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.animation.Animation;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.sollario.website.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** The splash's two paths, the guide's button and the web screen. */
@RunWith(RobolectricTestRunner.class)
public class AppFlowTest {
	/**
	 * The exact URL the web screen must load on creation.
	 */
	private static final String SITE = "http://www.holiday-portal.example/wap/default.aspx?t=1";

	/** Idles the main looper until the activity has started another one, for at most 5 s. */
	static Intent awaitNextActivity(Activity activity) throws InterruptedException {
		// 50 rounds of 100 ms give the 5 s limit. Each round runs pending main-thread work before
		// checking, and null means nothing started in time.
		for (int i = 0; i < 50; i++) {
			Thread.sleep(100);
			shadowOf(Looper.getMainLooper()).idle();
			Intent next = shadowOf(activity).getNextStartedActivity();
			if (next != null) {
				return next;
			}
		}
		return null;
	}

	private Intent runSplash() throws InterruptedException {
		SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
		// Takes the first animation Robolectric recorded on the splash root view.
		Animation fade = shadowOf((android.view.View) splash.findViewById(R.id.li_splash)).getAnimations().get(0);
		assertEquals(2000, fade.getDuration());
		shadowOf(Looper.getMainLooper()).idle();
		// After one idle nothing has started, so navigation must not happen during setup.
		assertNull("the splash waits 2 s", shadowOf(splash).peekNextStartedActivity());
		Intent next = awaitNextActivity(splash);
		// The splash must finish itself once it navigates.
		assertTrue(splash.isFinishing());
		return next;
	}

	@Test
	public void firstRunOpensGuideAndStoresFlag() throws Exception {
		Intent next = runSplash();
		assertEquals(GuideActivity.class.getName(), next.getComponent().getClassName());
		// The first run must store firstflag as the string "true", read back here with an empty
		// default.
		assertEquals("true", RuntimeEnvironment.getApplication()
				.getSharedPreferences("config", Context.MODE_PRIVATE).getString("firstflag", ""));
	}

	@Test
	public void laterRunOpensWebScreen() throws Exception {
		// Seeding the flag before launch makes the splash skip the guide; commit writes
		// synchronously, so the value is visible at once.
		RuntimeEnvironment.getApplication().getSharedPreferences("config", Context.MODE_PRIVATE)
				.edit().putString("firstflag", "true").commit();
		assertEquals(TestActivity.class.getName(), runSplash().getComponent().getClassName());
	}

	@Test
	public void guideButtonOpensWebScreen() {
		GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
		// The click starts the web screen and finishes the guide without any looper idling.
		guide.findViewById(R.id.btn_guide_enter).performClick();
		assertEquals(TestActivity.class.getName(),
				shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
		assertTrue(guide.isFinishing());
	}

	@Test
	public void webScreenLoadsSiteAndRoutesLinks() {
		TestActivity activity = Robolectric.buildActivity(TestActivity.class).setup().get();
		WebView webView = (WebView) activity.findViewById(R.id.webview);
		// Loading happens during setup, and JavaScript, DOM storage and geolocation must all be
		// enabled.
		assertEquals(SITE, shadowOf(webView).getLastLoadedUrl());
		assertTrue(webView.getSettings().getJavaScriptEnabled());
		assertTrue(webView.getSettings().getDomStorageEnabled());
		assertTrue(((org.robolectric.fakes.RoboWebSettings) webView.getSettings()).getGeolocationEnabled());

		// A tel: link is handed to the system as an ACTION_VIEW intent and reported as handled.
		assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "tel:10086"));
		Intent call = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, call.getAction());
		assertEquals("tel:10086", call.getDataString());

		// Any other URL stays in the same WebView and starts no activity.
		assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "http://other.example/p"));
		assertEquals("http://other.example/p", shadowOf(webView).getLastLoadedUrl());
		assertNull(shadowOf(activity).getNextStartedActivity());
	}

	@Test
	public void pageProgressAndGeolocationPrompt() {
		TestActivity activity = Robolectric.buildActivity(TestActivity.class).setup().get();
		WebView webView = (WebView) activity.findViewById(R.id.webview);
		android.webkit.WebChromeClient chrome = shadowOf(webView).getWebChromeClient();

		// Progress 50 of 100 becomes 5000 on the window's horizontal progress bar, whose range is
		// 0 to 10000.
		chrome.onProgressChanged(webView, 50);
		int id = activity.getResources().getIdentifier("progress_horizontal", "id", "android");
		assertEquals(5000, ((ProgressBar) activity.getWindow().getDecorView().findViewById(id)).getProgress());

		final List<String> answers = new ArrayList<String>();
		// Only the site's own origin is granted geolocation, while other origins are refused;
		// answers keep the order of the calls.
		chrome.onGeolocationPermissionsShowPrompt("http://www.holiday-portal.example",
				(origin, allow, retain) -> answers.add(origin + "=" + allow));
		chrome.onGeolocationPermissionsShowPrompt("http://evil.example",
				(origin, allow, retain) -> answers.add(origin + "=" + allow));
		assertEquals("[http://www.holiday-portal.example=true, http://evil.example=false]", answers.toString());
	}

	@Test
	public void backKeyGoesBackThenAsksBeforeExit() {
		TestActivity activity = Robolectric.buildActivity(TestActivity.class).setup().get();
		WebView webView = (WebView) activity.findViewById(R.id.webview);
		KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);

		// With history present, back steps the WebView back once and is consumed.
		shadowOf(webView).setCanGoBack(true);
		assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, back));
		assertEquals(1, shadowOf(webView).getGoBackInvocations());

		// Without history, the first back press only shows a toast and keeps the activity open, so
		// leaving takes a second press.
		shadowOf(webView).setCanGoBack(false);
		assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, back));
		assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
		assertFalse(activity.isFinishing());
	}
}
