/*
 * Common base for screens: onCreate drops the window title, opens the private "config"
 * preferences, registers the activity with AppManager and then runs the subclass hooks
 * loadViewLayout, findViewById, processLogic and setListener in that order. Subclasses fill a
 * shared title bar through one of the setTitleBarView overloads, whose left and right areas send
 * clicks through onClick to finish or rightTitleClick. Server calls go through getDataFromServer
 * to MyHttpUtils with a listener that ignores offline and failure events, so all handling rests on
 * the caller's MyRequestCallBack. The remaining helpers wrap dialogs, toasts, logging, navigation
 * and typed preference reads and writes, and getResources pins the configuration to defaults.
 */
package com.zallelin.vk.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.jpush.android.api.JPushInterface;

import com.sollario.website.R;
import com.lidroid.xutils.exception.HttpException;
import com.zallelin.vk.network.MyHttpRequestVo;
import com.zallelin.vk.network.MyHttpUtils;
import com.zallelin.vk.util.AppManager;
import com.zallelin.vk.util.DialogUtil;
import com.zallelin.vk.util.LogUtil;
import com.zallelin.vk.util.MyApplication;

/**
 * Implements OnClickListener so the title-bar areas can register this activity directly as their
 * listener.
 */
public abstract class BaseActivity extends Activity implements View.OnClickListener {
    protected Context mContext;
    protected MyApplication app;
    // 读取sharedPerferences文件操作
    protected SharedPreferences preferences;

    // 缺省的loading view

    protected View loadingView;

    protected ProgressBar loadingPb;
    protected TextView loadingTv;

    // 网络相关的dialog
    protected Dialog dialog = null;
    protected Dialog networkDialog = null;
    protected Dialog failureDialog = null;

    // title View

    protected ImageView imgBt_back;
    protected ImageView title_right_icon;
    protected TextView tv_title;
    protected TextView tv_title_right;
    protected TextView textShopCarNum;

    protected RelativeLayout re_title_left;
    protected RelativeLayout re_title_right;
    // titlt 控件

    protected ImageView titleBarBackBTN = null;
    protected TextView titleBarMiddleTV = null;
    protected ImageView titleBarHomeBTN = null;
    protected TextView titleBarFunBTN = null;

    // ProgressDialog
    protected Dialog progressDialog;

    // 网络请求相关标志

     protected boolean isShowFailure = true;
     protected boolean isShowNetwork = true;
     protected boolean isNeedRefresh = false;
    
	// 设置网络
    /**
     * The request code that onActivityResult answers with getDataAgain.
     */
    private final static int SHOW_SETNET_DIALOG = 0;
    private final static int SHOW_NETERROR_DIALOG = 1;
/*
 * 重写Activity 中的方法 
 */

    @Override
    public void onCreate(Bundle paramBundle) {
        super.onCreate(paramBundle);
        // A window feature must be requested before content is set, so this comes before initView
        // runs the layout hook.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        mContext = BaseActivity.this;
        preferences = getSharedPreferences("config", Context.MODE_PRIVATE);
        app = (MyApplication) getApplication();
        // Counterpart of finishActivity(this) in onDestroy.
        AppManager.getAppManager().addActivity(this);
        // Runs last so the hooks can already use mContext, preferences and app.
        initView();
    }

   
	@Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy(){
    	AppManager.getAppManager().finishActivity(this);
        super.onDestroy();
        //移除相应的Activity
        
    }
    @Override
    protected void onResume(){
    	super.onResume();
    	// JPush is told of each resume and pause here, so every subclass gets both calls without
    	// writing them.
    	JPushInterface.onResume(this);
    }
    @Override
    protected void onPause(){
    	super.onPause();
    	JPushInterface.onPause(this);
    }

/*
 * 重写成为自己需要的方法  --抽象方法
 */
    /********************************************
     *******************抽象方法*********************/
    abstract protected void loadViewLayout();

    abstract protected void findViewById();

    abstract protected void processLogic();

    abstract protected void setListener();

    /**
     * Called from onActivityResult when the request code is SHOW_SETNET_DIALOG.
     */
    abstract protected void getDataAgain();
    
    /**
     * Fires only if the right title area has a listener, which only the overloads taking an icon
     * id or right-hand text set.
     */
    abstract protected void rightTitleClick();

/*
 *自己定义需要的方法
 */
    private void initView() {
        // Order matters: views must exist before findViewById binds them, and logic and listeners
        // use the bound views.
        loadViewLayout();
        findViewById();
        processLogic();
        setListener();
    }
    
    @Override
	public void onClick(View v) {
		// A subclass that overrides onClick for its own views must call super or handle these two
		// ids itself, or back and right-title taps stop working.
		switch (v.getId()) {
		case R.id.re_title_right:
			rightTitleClick();
			break;
		case R.id.re_title_left:
			finish();
			break;
		default:
			break;
		}
	}

   
   
/*
 * 设置标题Title
 */
    
    protected void setTitleBarView(String middleStr) {
        // Needs a view with id title holding the child ids below, so call it only after the
        // content view is set. This plain variant hides the right icon and text and registers only
        // the left area, so rightTitleClick never fires.
        View titleBarView = findViewById(R.id.title);
		re_title_left = (RelativeLayout) titleBarView.findViewById(R.id.re_title_left);
		re_title_right = (RelativeLayout) titleBarView.findViewById(R.id.re_title_right);
		tv_title = (TextView)titleBarView.findViewById(R.id.tv_title);
		title_right_icon = (ImageView) titleBarView.findViewById(R.id.title_right_icon);
		tv_title_right = (TextView) titleBarView.findViewById(R.id.tv_title_right);
		title_right_icon.setVisibility(View.GONE);
		tv_title_right.setVisibility(View.GONE);
		tv_title.setText(middleStr);
		re_title_left.setOnClickListener(this);
    }
    /**
     * id is a drawable resource set as the icon background; the right text stays hidden and both
     * areas listen.
     */
    protected void setTitleBarView(String middleStr,int id ){
    	View titleBarView = findViewById(R.id.title);
		re_title_left = (RelativeLayout) titleBarView.findViewById(R.id.re_title_left);
		re_title_right = (RelativeLayout) titleBarView.findViewById(R.id.re_title_right);
		tv_title = (TextView)titleBarView.findViewById(R.id.tv_title);
		title_right_icon = (ImageView) titleBarView.findViewById(R.id.title_right_icon);
		tv_title_right = (TextView) titleBarView.findViewById(R.id.tv_title_right);
		tv_title.setText(middleStr);
		tv_title_right.setVisibility(View.GONE);
		title_right_icon.setVisibility(View.VISIBLE);
		title_right_icon.setBackgroundResource(id);
		re_title_left.setOnClickListener(this);
		re_title_right.setOnClickListener(this);
    }
    /**
     * Shows rightstring as the right-hand text, hides the icon and lets both areas listen.
     */
    protected void setTitleBarView(String middleStr,String rightstring )   {
    	View titleBarView = findViewById(R.id.title);
		re_title_left = (RelativeLayout) titleBarView.findViewById(R.id.re_title_left);
		re_title_right = (RelativeLayout) titleBarView.findViewById(R.id.re_title_right);
		tv_title = (TextView)titleBarView.findViewById(R.id.tv_title);
		tv_title_right = (TextView) titleBarView.findViewById(R.id.tv_title_right);
		title_right_icon = (ImageView) titleBarView.findViewById(R.id.title_right_icon);
		title_right_icon.setVisibility(View.GONE);
		tv_title.setText(middleStr);
		tv_title_right.setVisibility(View.VISIBLE);
		tv_title_right.setText(rightstring);
		re_title_left.setOnClickListener(this);
		re_title_right.setOnClickListener(this);
    	
    }
	/**
	 * Shows both the icon (drawable id as background) and the right text; both areas listen.
	 */
	protected void setTitleBarView(String middleStr, int id,String rightstring)   {
		View titleBarView = findViewById(R.id.title);
		re_title_left = (RelativeLayout) titleBarView.findViewById(R.id.re_title_left);
		re_title_right = (RelativeLayout) titleBarView.findViewById(R.id.re_title_right);
		tv_title = (TextView)titleBarView.findViewById(R.id.tv_title);
		tv_title_right = (TextView) titleBarView.findViewById(R.id.tv_title_right);
		title_right_icon = (ImageView) titleBarView.findViewById(R.id.title_right_icon);
		tv_title.setText(middleStr);
		title_right_icon.setVisibility(View.VISIBLE);
		tv_title_right.setVisibility(View.VISIBLE);
		tv_title_right.setText(rightstring);
		title_right_icon.setBackgroundResource(id);
		re_title_left.setOnClickListener(this);
		re_title_right.setOnClickListener(this);
	}
	 
   


	 /*
	  * 退出当前App
	  */
	 protected void closeApp(){
		 AppManager.getAppManager().AppExit(mContext);
		 
	 }

    // -----------------------与服务器交互 start-------------------------------//
    /**
     * @Description : 此方法用于处理获取数据重复代码
     */

    protected void getDataFromServer(MyHttpRequestVo reqVo,MyHttpUtils.MyRequestCallBack myrequestcallback){

    	// Always sends a POST. The listener's methods are empty, so when offline the callback gets
    	// no onStart and no notice, and on failure only myrequestcallback.onFailure runs.
    	MyHttpUtils.sendRequest(MyHttpUtils.POST_METHOD, reqVo, myrequestcallback, new MyHttpUtils.RequestListener() {
			
			@Override
			public void onNetWorkNOtAccess() {
			
			}
			
			@Override
			public void onFailure(HttpException error, String msg) {
				
			}
		}, this.getApplicationContext());
	}
	 
	/**
	 * methodtype is passed straight to sendRequest, so a code other than GET_METHOD, POST_METHOD
	 * or DOWNFILE_METHOD sends nothing.
	 */
	protected void getDataFromServer(int methodtype,MyHttpRequestVo reqVo,MyHttpUtils.MyRequestCallBack myrequestcallback){
	    	MyHttpUtils.sendRequest(methodtype, reqVo, myrequestcallback, new MyHttpUtils.RequestListener() {
				@Override
				public void onNetWorkNOtAccess() {
				}
				
				@Override
				public void onFailure(HttpException error, String msg) {
				}
			}, this.getApplicationContext());
		}
	    
    // -----------------------与服务器交互 end-------------------------------//

   
    
    protected void showProgressDialog(String message) {
        // An existing dialog is reused, so a new message is ignored until closeProgressDialog has
        // cleared the field.
        if (progressDialog == null)
            progressDialog = DialogUtil.createLoadingDialog(mContext, message);
        progressDialog.show();
    }

    protected void closeProgressDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            // Clearing the field lets the next showProgressDialog build a fresh dialog with its
            // own message.
            progressDialog = null;
        }
    }

    protected void showInfoDialog(String message) {
        DialogUtil.showInfoDialog(mContext, message);
    }
	/**
	 * 方法名 : showToast
	 */
    public void showToast(String s, int t) {
		// t is passed to Toast as the duration, such as Toast.LENGTH_SHORT or Toast.LENGTH_LONG.
		Toast.makeText(getApplicationContext(), s, t).show();
	}
    
    protected void showLog(String toshow) {
        LogUtil.i(mContext, toshow);
    }

    protected void showLog(Object obj, String toshow) {
        LogUtil.i(obj, toshow);
    }

    protected void forward(Class cls) {
        Intent intent = new Intent(mContext, cls);
        startActivity(intent);
    }

    protected void forwardandfinish(Class cls) {
        Intent intent = new Intent(mContext, cls);
        startActivity(intent);
        // Uses the no-argument finishActivity, unlike onDestroy, which passes this.
        AppManager.getAppManager().finishActivity();
       
    }
    // ----------------------------操作sharePerferences文件start--------------------//
    /**
     * @Description : 往sharedPerferences文件中写入String类型
     */
    protected void writeConfig(String name, String value) {
        // commit writes on the calling thread, and its boolean success result is dropped here and
        // in the writers below.
        this.preferences.edit().putString(name, value).commit();
    }

    /**
     * @Description : 往sharedPerferences文件中写入long类型
     */
    protected void writeConfig(String name, Long value) {
        // A null Long throws when unboxed for putLong; the same holds for a null Boolean in the
        // boolean writer.
        this.preferences.edit().putLong(name, value).commit();
    }

    /**
     * @Description : 往sharedPerferences文件中写入int类型
     */
    protected void writeConfig(String name, int value) {
        this.preferences.edit().putInt(name, value).commit();
    }

    // * @Description : 往sharedPerferences文件中写入boolean类型
    protected void writeConfig(String name, Boolean value) {
        this.preferences.edit().putBoolean(name, value).commit();
    }

    /**
     * @Description : 移除某属性
     */
    protected void removeString(String name) {
        this.preferences.edit().remove(name).commit();
    }

    /**
     * @Description : return long
     */
    protected long readConfigLong(String key) {
        // A missing key reads as 0 here, 0 for int, false for boolean and "" for String, so a
        // stored default can't be told from an absent key. A key stored under another type throws
        // ClassCastException.
        return this.preferences.getLong(key, 0);
    }

    /**
     * @Description : return int
     */
    protected int readConfigInt(String key) {
        return this.preferences.getInt(key, 0);
    }

    /**
     * @Description : return Boolean
     */
    protected Boolean readConfigbol(String key) {
        return this.preferences.getBoolean(key, false);
    }

    /**
     * @Description : return String
     */
    protected String readConfigString(String key) {
        return this.preferences.getString(key, "");
    }

    // ----------------------------操作sharePerferences文件end--------------------//

    /**
     * 改变resources的配置，使app不受到系统字体变化的影响
     */
    @Override
    public Resources getResources() {

        // Each call resets the configuration to its defaults, so fontScale goes back to 1 together
        // with every other field setToDefaults clears. This work repeats on every getResources
        // call.
        Resources res =super.getResources();

        Configuration configuration = new Configuration();
        configuration.setToDefaults();
        res.updateConfiguration(configuration, res.getDisplayMetrics());
        return res;
        }
    
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // Any result for request code 0, including a cancel, reloads data; other request codes
        // only reach super.
        switch (requestCode)
        {
            case SHOW_SETNET_DIALOG:
                getDataAgain();
                break;
            default:
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
   }
