/*
 * Builds dialogs in code rather than from layouts: a loading dialog with a spinner and a message,
 * and an alert with one button.
 */
package com.zallelin.vk.util;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * 加载中与提示对话框
 */
public class DialogUtil {

	/**
	 * 带转圈和提示文字的加载对话框
	 */
	public static Dialog createLoadingDialog(Context context, String msg) {
		LinearLayout layout = new LinearLayout(context);
		// 16dp converted for the screen density, so the padding looks the same on every display.
		int padding = CommonUtil.dip2px(context, 16);
		layout.setPadding(padding, padding, padding, padding);
		layout.addView(new ProgressBar(context));
		TextView tipText = new TextView(context);
		tipText.setText(msg);
		layout.addView(tipText);
		Dialog loadingDialog = new Dialog(context);
		// The back key and outside taps can't close it, so the caller must dismiss it.
		loadingDialog.setCancelable(false);
		loadingDialog.setContentView(layout);
		return loadingDialog;
	}

	/**
	 * 显示带确定按钮的提示信息
	 */
	public static void showInfoDialog(Context context, String message) {
		// A null click listener means the button only dismisses the dialog.
		new AlertDialog.Builder(context).setMessage(message)
				.setPositiveButton("确定", null).show();
	}
}
