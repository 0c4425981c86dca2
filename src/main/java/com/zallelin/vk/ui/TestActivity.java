/*
 * Hosts a single WebView that opens a fixed site and keeps ordinary links inside the WebView.
 * mailto, geo and tel links go to other apps through a view intent. Load progress is shown in the
 * window's progress bar, and location access is granted only to pages on the site's own host. The
 * back key first walks back through the WebView history; when there is no history, two presses
 * within two seconds exit the app.
 */
package com.zallelin.vk.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.webkit.GeolocationPermissions;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.sollario.website.R;
import com.zallelin.vk.util.AppManager;

public class TestActivity extends BaseActivity {
	WebView webView;
	/**
	 * Time of the last back press that showed the exit toast. Starting at 0 means the first press
	 * always shows the toast.
	 */
	private long exitTime = 0;
	/**
	 * Also the reference host for geolocation checks.
	 */
	private static final String webUrl = "http://www.holiday-portal.example/wap/default.aspx?t=1";

	/**
	 * 初始化页面组件
	 */
	@Override
	protected void findViewById() {
		webView = (WebView) findViewById(R.id.webview);
	}

    /**
	 * 加载页面基本配置,是否处理返回健，加在什么布局文件等
	 */
	@Override
	protected void loadViewLayout() {
		// Must come before setContentView, because window features cannot be requested once
		// content has been added.
		requestWindowFeature(Window.FEATURE_PROGRESS);// 显示进度条
		setContentView(R.layout.activity_test);
	}

	/**
	 * 页面基本数据加载和变量赋值等，包括接口数据加载，适配器的初始化和数据绑定
	 */
	@Override
	protected void processLogic() {
		webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);// 设置浏览器的滚动条，显示在内容区域内
		webView.getSettings().setJavaScriptEnabled(true);// 设置是否支持javascript
		webView.getSettings().setBlockNetworkImage(false);//设置是否从网络上加载图片
		webView.getSettings().setDatabaseEnabled(true);
        // A private app directory named "database", used as the location-permission database path.
        String databasePath = this.getApplicationContext()
                .getDir("database", Context.MODE_PRIVATE).getPath();
        webView.getSettings().setGeolocationEnabled(true);
        webView.getSettings().setGeolocationDatabasePath(databasePath);
        webView.getSettings().setDomStorageEnabled(true);
		webView.loadUrl(webUrl);
		// 重写WebViewClient 使跳转的话仍然在webviw中加载
		webView.setWebViewClient(new MyWebViewClient());
		// 重写webview,主要用来重写进度条
		webView.setWebChromeClient(new WebChromeClient());

	}

	/**
	 * 控件事件的处理逻辑
	 */
	@Override
	protected void setListener() {
	}

	/**
	 * 获得上一个Activity的资源，重新加载数据未成功的异常
	 */
	@Override
	protected void getDataAgain() {
	}

	/**
	 * 页面基本布局中的右控件的点击事件
	 */
	@Override
	protected void rightTitleClick() {
	}

	private class MyWebViewClient extends WebViewClient {

		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			// The prefix checks are case-sensitive. For example, "tel:123" is handed to an
			// ACTION_VIEW intent and is not loaded in the page.
			if (url.startsWith("mailto:") || url.startsWith("geo:") || url.startsWith("tel:")) {
				Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
				startActivity(intent);
				return true;
			}
			
			// 相应跳转逻辑
			view.loadUrl(url);
			// Returning true after loading the URL manually keeps every other link inside this
			// WebView.
			return true;
		}

		@Override
		public void onPageFinished(WebView view, String url) {
			super.onPageFinished(view, url);
		}
	}

	public class WebChromeClient extends android.webkit.WebChromeClient {
		public void onProgressChanged(WebView view, int newProgress) {
			// The window progress scale runs from 0 to 10000 and page progress from 0 to 100, so
			// 45% becomes 4500.
			TestActivity.this.setProgress(newProgress * 100);
			super.onProgressChanged(view, newProgress);
		}

		@Override
		public void onGeolocationPermissionsShowPrompt(String origin,
				GeolocationPermissions.Callback callback) {
			// Hosts are compared ignoring case. An origin with no host is denied, and passing
			// false for retain means the decision is asked again next time.
			String originHost = Uri.parse(origin).getHost();
			boolean allow = originHost != null
					&& originHost.equalsIgnoreCase(Uri.parse(webUrl).getHost());
			callback.invoke(origin, allow, false);
			super.onGeolocationPermissionsShowPrompt(origin, callback);
		}

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the down action of the back key is handled here; other keys fall through to super.
		if ((keyCode == KeyEvent.KEYCODE_BACK)
				&& (event.getAction() == KeyEvent.ACTION_DOWN)) {

			if (webView.canGoBack()) {
				webView.goBack();
				return true;
			} else if ((System.currentTimeMillis() - exitTime) > 2000) {
				Toast.makeText(TestActivity.this, "再按一次退出程序", Toast.LENGTH_SHORT)
						.show();
				exitTime = System.currentTimeMillis();
			} else {
                // Closes the app's activities through AppManager, then ends the process.
                AppManager.getAppManager()
                        .AppExit(this.getApplicationContext());
				System.exit(0);
			}
			// The back key is always consumed, so it never finishes the activity directly.
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
