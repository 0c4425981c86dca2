/*
 * Robolectric tests of the helpers BaseActivity gives each screen, run through HelperActivity,
 * which counts rightTitleClick and getDataAgain calls. They cover the four setTitleBarView
 * overloads, the loading, info and toast helpers, and typed config storage. They also cover
 * navigation with and without finishing, closing every activity, and reloading on a result.
 */
package com.zallelin.vk.ui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import com.sollario.website.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The screen helpers every activity inherits. */
@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {

	/**
	 * Each call builds a new activity and drives it through setup to the resumed, visible state.
	 */
	private HelperActivity build() {
		return Robolectric.buildActivity(HelperActivity.class).setup().get();
	}

	@Test
	public void titleBarOverloads() {
		HelperActivity activity = build();
		activity.setTitleBarView("标题");
		assertEquals("标题", activity.tv_title.getText().toString());
		assertEquals(View.GONE, activity.title_right_icon.getVisibility());
		assertEquals(View.GONE, activity.tv_title_right.getVisibility());
		// The text-only overload gives the right area no action, so this click is not counted.
		activity.re_title_right.performClick();
		assertEquals("the plain title bar has no right action", 0, activity.rightTitleClicks);

		// Each overload that adds an icon, text or both wires the right area to rightTitleClick,
		// which gives three counted clicks below.
		activity.setTitleBarView("标题", R.drawable.ic_error);
		assertEquals(View.VISIBLE, activity.title_right_icon.getVisibility());
		assertEquals(View.GONE, activity.tv_title_right.getVisibility());
		activity.re_title_right.performClick();

		activity.setTitleBarView("标题", "保存");
		assertEquals(View.GONE, activity.title_right_icon.getVisibility());
		assertEquals("保存", activity.tv_title_right.getText().toString());
		activity.re_title_right.performClick();

		activity.setTitleBarView("标题", R.drawable.ic_error, "保存");
		assertEquals(View.VISIBLE, activity.title_right_icon.getVisibility());
		assertEquals(View.VISIBLE, activity.tv_title_right.getVisibility());
		activity.re_title_right.performClick();
		assertEquals(3, activity.rightTitleClicks);

		// The left area acts as back and finishes the activity.
		activity.re_title_left.performClick();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void dialogsAndToast() {
		HelperActivity activity = build();
		activity.showProgressDialog("加载中");
		// The dialog is taken from Robolectric's record of the latest one shown.
		Dialog loading = ShadowDialog.getLatestDialog();
		assertTrue(loading.isShowing());
		activity.closeProgressDialog();
		assertFalse(loading.isShowing());

		activity.showInfoDialog("提交成功");
		AlertDialog info = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(info.isShowing());
		assertEquals("提交成功", shadowOf(info).getMessage().toString());
		// The info dialog has a single positive button carrying the confirm label.
		assertEquals("确定", info.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());

		activity.showToast("你好", Toast.LENGTH_SHORT);
		assertEquals("你好", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void typedConfigReadsWritesAndRemoval() {
		HelperActivity activity = build();
		// One key per type, each read back with its matching typed getter.
		activity.writeConfig("s", "v");
		activity.writeConfig("l", 5L);
		activity.writeConfig("i", 3);
		activity.writeConfig("b", true);
		assertEquals("v", activity.readConfigString("s"));
		assertEquals(5L, activity.readConfigLong("l"));
		assertEquals(3, activity.readConfigInt("i"));
		assertTrue(activity.readConfigbol("b"));
		// Removed and missing keys fall back to defaults: an empty string, 0 and false.
		activity.removeString("s");
		assertEquals("", activity.readConfigString("s"));
		assertEquals(0, activity.readConfigInt("missing"));
		assertFalse(activity.readConfigbol("missing"));
	}

	@Test
	public void navigationAndCloseApp() {
		HelperActivity first = build();
		// forward starts the next screen but keeps the caller open; forwardandfinish also finishes
		// the caller.
		first.forward(GuideActivity.class);
		assertEquals(GuideActivity.class.getName(), shadowOf(first).getNextStartedActivity().getComponent().getClassName());
		assertFalse(first.isFinishing());

		HelperActivity second = build();
		second.forwardandfinish(TestActivity.class);
		assertEquals(TestActivity.class.getName(), shadowOf(second).getNextStartedActivity().getComponent().getClassName());
		assertTrue(second.isFinishing());

		HelperActivity third = build();
		// closeApp must finish activities built earlier in this test too, not only the caller.
		third.closeApp();
		for (Activity activity : new Activity[] { first, third }) {
			assertTrue(activity.isFinishing());
		}
	}

	@Test
	public void resultWithRequestCodeZeroReloads() {
		HelperActivity activity = build();
		// Only request code 0 calls getDataAgain, whatever the result code: code 1 with OK does
		// nothing, and code 0 with CANCELED reloads once.
		activity.onActivityResult(1, Activity.RESULT_OK, null);
		assertEquals(0, activity.dataAgainCalls);
		activity.onActivityResult(0, Activity.RESULT_CANCELED, null);
		assertEquals(1, activity.dataAgainCalls);
	}
}
