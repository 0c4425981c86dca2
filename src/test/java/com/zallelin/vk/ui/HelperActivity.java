package com.zallelin.vk.ui;

import com.sollario.website.R;

/** A plain BaseActivity for the tests, showing the project's title bar. */
public class HelperActivity extends BaseActivity {
	int dataAgainCalls;
	int rightTitleClicks;

	@Override
	protected void loadViewLayout() {
		setContentView(R.layout.title_bar);
	}

	@Override
	protected void findViewById() {
	}

	@Override
	protected void processLogic() {
	}

	@Override
	protected void setListener() {
	}

	@Override
	protected void getDataAgain() {
		dataAgainCalls++;
	}

	@Override
	protected void rightTitleClick() {
		rightTitleClicks++;
	}
}
