/*
 * First-launch guide screen built on the overridden BaseActivity hooks. It sets the guide layout
 * and finds the enter button. A click opens TestActivity and finishes the guide, as the flow tests
 * check. The remaining hooks are empty.
 */
package com.zallelin.vk.ui;

import android.view.View;
import android.widget.Button;

import com.sollario.website.R;

/**
 * 首次启动的引导页
 */
public class GuideActivity extends BaseActivity {
	private Button btn_enter;

	@Override
	protected void loadViewLayout() {
		setContentView(R.layout.activity_guide);
	}

	@Override
	protected void findViewById() {
		btn_enter = (Button) findViewById(R.id.btn_guide_enter);
	}

	@Override
	protected void processLogic() {
	}

	@Override
	protected void setListener() {
		btn_enter.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				forwardandfinish(TestActivity.class);
			}
		});
	}

	@Override
	protected void getDataAgain() {
	}

	@Override
	protected void rightTitleClick() {
	}
}
