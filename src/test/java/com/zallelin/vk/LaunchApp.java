package com.zallelin.vk;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import com.sollario.website.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as Android would, with Robolectric as its host: the manifest's application, then
 * its launcher activity, then each activity a screen asks for, pressing the guide's button, until
 * the web screen loads. It does so twice, for the first run and the next one, and prints each path.
 * Run it with: mvn -B -q test -Dtest=LaunchApp
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchApp {

	@Test
	public void launch() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		System.out.println("application: " + app.getClass().getName());
		System.out.println("first run: " + run(app));
		System.out.println("next run: " + run(app));
	}

	private String run(Application app) throws Exception {
		Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		StringBuilder path = new StringBuilder();
		while (intent != null) {
			Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
			Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
			path.append(path.length() == 0 ? "" : " -> ").append(screen.getSimpleName());
			WebView webView = (WebView) activity.findViewById(R.id.webview);
			if (webView != null) {
				return path.append(" loading ").append(shadowOf(webView).getLastLoadedUrl()).toString();
			}
			if (activity.findViewById(R.id.btn_guide_enter) != null) {
				activity.findViewById(R.id.btn_guide_enter).performClick();
			}
			intent = null;
			for (int i = 0; i < 50 && intent == null; i++) {
				Thread.sleep(100);
				shadowOf(Looper.getMainLooper()).idle();
				intent = shadowOf(activity).getNextStartedActivity();
			}
		}
		return path.append(" (stopped)").toString();
	}
}
