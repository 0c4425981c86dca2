/*
 * Shows the welcome layout with a background fade for two seconds, then opens the guide screen on
 * first launch or the web screen on every later launch. The wait runs on a pool thread that
 * sleeps, then posts message 0 to the main-thread handler, which performs the navigation. Three
 * request helpers fetch update info, log in with a stored user name and password, or log in with a
 * platform type and ID. The two login helpers copy the returned profile into config storage and
 * register push alias and tags. Each helper also posts message 0 when its request starts, so
 * navigation never waits for a response.
 */
package com.zallelin.vk.ui;

import android.app.Dialog;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.animation.AlphaAnimation;
import android.widget.LinearLayout;
import android.widget.Toast;

import cn.jpush.android.api.JPushInterface;

import com.sollario.website.R;
import com.lidroid.xutils.exception.HttpException;
import com.zallelin.vk.entity.GetUpdateInfoEntity;
import com.zallelin.vk.entity.LoginEntity;
import com.zallelin.vk.entity.ThirdUserInfoEntity;
import com.zallelin.vk.network.MyHttpRequestVo;
import com.zallelin.vk.network.MyHttpUtils;
import com.zallelin.vk.util.CommonUtil;
import com.zallelin.vk.util.MyApplication;
import com.zallelin.vk.util.ThreadPoolManager;

import java.util.HashSet;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * APP首页面
 */
public class SplashActivity extends BaseActivity {
	private static final String TAG = "SplashActivity";

	/** 2秒时间是否执行完成 **/
    private Boolean isTimeComplete = false;

	/** 自动登陆是否完成 **/
	private Boolean isAutoLoginComplete = false;

    private Boolean isNeedAutoLogin=false;
	private LinearLayout mLinearLayout;// 首界面的渐变背景

	private Dialog updatadialog;// 软件更新提示dialog
	private Dialog setnetworkdialog;// 没有网络下的dialog
	private Dialog loginfaildialog;// 登录失败时的dialog
	/**
	 * Download address, set only by getupdateinfo when the server's version code is above the
	 * installed one.
	 */
	private String Url;
	/**
	 * Set by getupdateinfo: true when the server version is newer, false when it is equal or
	 * older.
	 */
	Boolean flag = false;// 默认是不需要升级的

    /**
     * Credentials that autoLogin and autoThirdLogin send as the request body, so they must be
     * assigned before those calls; describe holds the server's update text.
     */
    String UserName,UserPwd,PlatformType,ThirdUserid,describe;
    /**
	 * 处理页面跳转的逻辑：首次启动进入引导页，否则进入主页面
	 */
	private void loadMainUI(){
        // Any value other than exactly "true", including an absent key, counts as a first launch;
        // the constant-first equals keeps a null result from throwing.
        String firstflag=readConfigString("firstflag");
        if("true".equals(firstflag)){
            forwardandfinish(TestActivity.class);
        }else{
            // The flag is written before leaving, so every later launch takes the branch above.
            writeConfig("firstflag", "true");
            forwardandfinish(GuideActivity.class);
        }
	}

	/**
	 * 处理2S后跳转到主页面的线程
	 */
	private class SendMes implements Runnable {
		// 完成两秒延时后的操作
		public SendMes() {
		}

		/**
		 * Runs on a pool thread, not the UI thread, so it only sets the flag and posts message 0;
		 * the handler then navigates on the main thread.
		 */
		@Override
		public void run() {
			// 延时两秒
			try {
				// If the sleep is interrupted, the flag stays false and no message is posted, so
				// this task never triggers navigation.
				Thread.sleep(2000);
                isTimeComplete = true;
                handler.sendEmptyMessage(0);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}

	}

	// 延时   减少影响用户体验(两秒启动图)
	private Handler handler = new Handler() {
		// Message codes are 0 to navigate, 1 to 3 to show error toasts, and 10 to close the app.
		// Any other code is ignored.
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			// Message 0 can arrive several times: from SendMes, from each request's onStart, and
			// after each login response. Every arrival calls loadMainUI again.
			case 0:
                loadMainUI();
				break;
			case 1:
				showToast("sd卡不可用", Toast.LENGTH_SHORT);
				break;
			case 2:
				showToast("下载失败", Toast.LENGTH_SHORT);
				break;
			case 3:
				showToast("获取更新信息异常", Toast.LENGTH_SHORT);
				break;
          case 10:
				closeApp();
				break;

			default:
				break;
			}
		};
	};

	protected void onResume() {
		super.onResume();
	};

	protected void onPause() {
		super.onPause();
	};

	@Override
	protected void findViewById() {
		// Only finds the view after activity_welcome has been set as the content view.
		mLinearLayout = (LinearLayout) findViewById(R.id.li_splash);
	}

	@Override
	protected void loadViewLayout() {
		setContentView(R.layout.activity_welcome);
	}

	@Override
	protected void processLogic() {
        SendMes sendmes = new SendMes();
        // Starts the two-second timer off the UI thread, so the fade below keeps running.
        ThreadPoolManager.getInstance().addTask(sendmes);// 开启2S
        // Fades from 80% to full opacity over 2000 ms, the same length as the SendMes sleep, so
        // the fade ends about when navigation happens.
        AlphaAnimation aa = new AlphaAnimation(0.8f, 1.0f);
        aa.setDuration(2000);
        mLinearLayout.startAnimation(aa);
	}

	@Override
	protected void setListener() {
	}

	@Override
	protected void getDataAgain() {
        // Skips the two-second wait and navigates right away.
        loadMainUI();
	}

	@Override
	protected void rightTitleClick() {
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Every key is reported as unhandled, and super.onKeyDown is never called, so the
		// activity's default key handling is skipped.
		return false;
	}

	/**
	 * 清空本地保存的登录信息
	 */
	private void clearSign(){
		// Only the listed keys are removed. firstflag is left alone, so clearing sign-in data
		// never sends the user back to the guide screen.
		removeString("photoDetailFlag");
		removeString("photoLeftFlag");
		removeString("SessionID");
		removeString("StudentID");
		removeString("StudentNumber");
		removeString("StudentName");
		removeString("StudentNicaName");
		removeString("GradeCode");
		removeString("ClassCode");
		removeString("SchoolCode");
		removeString("Point");
		removeString("StudentPhoto");
		removeString("RefreshMain");
		removeString("RefreshMyCourse");
		removeString("RefreshMyHomeWorkLeft");
		removeString("RefreshMyHomeWorkLeftRight");
        removeString("PlatformType");
        removeString("ThirdUserid");
	}
	

	/**
	 * Posts the stored student and session IDs and compares the server's version with the
	 * installed version code. The result only updates flag, Url and describe and never navigates.
	 */
	private void getupdateinfo() {
        MyHttpRequestVo vo = new MyHttpRequestVo();
        vo.type = GetUpdateInfoEntity.class;
        vo.context = this.mContext;
        vo.requestUrl = "otherAppController/getUpdateInfo.action";
        JSONObject jsonObject = new JSONObject();
        // If a put fails, the exception is only printed, and the request is still sent with
        // whatever fields were added.
        try {
            jsonObject.put("StudentID", MyApplication.getStudentID());
            jsonObject.put("SessionID", MyApplication.getSessionID());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        vo.requestJson = jsonObject;
        getDataFromServer(MyHttpUtils.POST_METHOD, vo, new MyHttpUtils.MyRequestCallBack() {
            @Override
            public void onSuccess(Object entity) {
                GetUpdateInfoEntity getUpdateInfoEntity = (GetUpdateInfoEntity)entity;

                // The version is compared only when the result string equals "0001". Otherwise the
                // result description is logged, and flag and Url keep their previous values.
                if (getUpdateInfoEntity.getResult().equals("0001")) {
                    // Example: if vername2code gives 12 and the installed code is 12, then 12 <=
                    // 12 and no update is needed. A server code of 13 sets flag and stores Url and
                    // describe.
                    int versioncode = CommonUtil
                            .vername2code(getUpdateInfoEntity.getVersionName());
                    if (versioncode <= CommonUtil
                            .getVersioncode(SplashActivity.this.mContext)) {
                        // 不需要升级
                        showLog( "版本相同,无需升级, 进入主界面");
                        flag = false;
                    } else {
                        // 需要升级
                        Url = getUpdateInfoEntity.getUrl();
                        showLog("版本不同,需要升级" + Url);
                        flag = true;
                        describe = getUpdateInfoEntity.getDescribe();
                    }
                }else {
                    showLog(getUpdateInfoEntity.getResultDesc());
                }
            }

            @Override
            public void onStart() {
                // Navigation is posted as soon as the request starts, so the update check runs
                // alongside leaving the splash.
                handler.sendEmptyMessage(0);
            }

            @Override
            public void onLoading(long total, long current, boolean isUploading) {

            }

            @Override
            public void onFailure(HttpException error, String msg) {
                // Failure is only logged, so flag keeps its default of false.
                showLog( "onFailure");
            }
        });

	}
    /**
     * Logs in with the UserName and UserPwd fields, copies the profile into config storage, and
     * registers push alias and tags.
     */
    private void autoLogin(){
        MyHttpRequestVo vo = new MyHttpRequestVo();
        vo.type = LoginEntity.class;
        vo.context = this.mContext;
        vo.requestUrl = "userAppController/login.action";
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("UserName", UserName);
            jsonObject.put("UserPwd", UserPwd);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        vo.requestJson = jsonObject;
        getDataFromServer(MyHttpUtils.POST_METHOD, vo, new MyHttpUtils.MyRequestCallBack() {
            @Override
            public void onSuccess(Object entity) {
                LoginEntity loginEntity = (LoginEntity)entity;

                // The profile is stored only when the result equals "0001"; any other code writes
                // nothing.
                if (loginEntity.getResult().equals("0001")) {
                    writeConfig("SessionID", loginEntity.getSessionID());
                    writeConfig("StudentID", loginEntity.getStudentID());
                    writeConfig("StudentNumber", loginEntity.getStudentNumber());
                    writeConfig("StudentName", loginEntity.getStudentName());
                    writeConfig("StudentNicaName", loginEntity.getStudentNicaName());
                    writeConfig("GradeCode", loginEntity.getGradeCode());
                    writeConfig("Grade", loginEntity.getGradeName());
                    writeConfig("ClassCode", loginEntity.getClassCode());
                    writeConfig("Class", loginEntity.getClassName());
                    writeConfig("SchoolCode", loginEntity.getSchoolCode());
                    writeConfig("SchoolName", loginEntity.getSchoolName());
                    writeConfig("Point", loginEntity.getPoint());
                    writeConfig("StudentSign", loginEntity.getStudentSign());
                    writeConfig("StudentPhoto", loginEntity
                            .getStudentPhoto());
                    // Stored as a boolean, unlike the string fields above.
                    writeConfig("photoLeftFlag", true);
                    // 推送标签：学校、年级、班级
                    HashSet<String> tags = new HashSet<String>();
                    tags.add(loginEntity.getSchoolCode());
                    tags.add(loginEntity.getGradeCode());
                    tags.add(loginEntity.getClassCode());
                    //极光推送  推送绑定学生ID和TAGS标签
                    JPushInterface.setAliasAndTags(mContext, loginEntity.getStudentID(), tags);
                }
                // Reached for any result code, stored or not. On onFailure neither the flag nor
                // the message is set.
                isAutoLoginComplete = true;
                handler.sendEmptyMessage(0);
            }

            @Override
            public void onStart() {
                // Posts navigation when the request starts, before the login result arrives.
                handler.sendEmptyMessage(0);
            }

            @Override
            public void onLoading(long total, long current, boolean isUploading) {

            }

            @Override
            public void onFailure(HttpException error, String msg) {
                // On failure isAutoLoginComplete stays false, and the only message 0 posted is the
                // one from onStart.
                showLog("onFailure");
            }
        });
    }
    /**
     * Sends PlatformType and ThirdUserid, the latter under the name PlatformID, and on a match
     * stores the profile the same way autoLogin does.
     */
    private void autoThirdLogin(){
        MyHttpRequestVo vo = new MyHttpRequestVo();
        vo.type = ThirdUserInfoEntity.class;
        vo.context = this.mContext;
        vo.requestUrl = "userAppController/checkPlatform.action";
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("PlatformType", PlatformType);
            jsonObject.put("PlatformID", ThirdUserid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        vo.requestJson = jsonObject;
        getDataFromServer(MyHttpUtils.POST_METHOD, vo, new MyHttpUtils.MyRequestCallBack() {
            @Override
            public void onSuccess(Object entity) {
                ThirdUserInfoEntity thirduserinfoentity = (ThirdUserInfoEntity)entity;

                // This branch uses the result code "0002", unlike autoLogin's "0001". It also
                // stores the returned UserName and UserPwd, refresh markers, and the platform type
                // and ID, which clearSign later removes.
                if (thirduserinfoentity.getResult().equals("0002")) {
                    writeConfig("SessionID", thirduserinfoentity.getSessionID());
                    writeConfig("StudentID", thirduserinfoentity.getStudentID());
                    writeConfig("StudentNumber", thirduserinfoentity.getStudentNumber());
                    writeConfig("StudentName", thirduserinfoentity.getStudentName());
                    writeConfig("StudentNicaName", thirduserinfoentity.getStudentNicaName());
                    writeConfig("GradeCode", thirduserinfoentity.getGradeCode());
                    writeConfig("Grade", thirduserinfoentity.getGradeName());
                    writeConfig("ClassCode", thirduserinfoentity.getClassCode());
                    writeConfig("Class", thirduserinfoentity.getClassName());
                    writeConfig("SchoolCode", thirduserinfoentity.getSchoolCode());
                    writeConfig("SchoolName", thirduserinfoentity.getSchoolName());
                    writeConfig("Point", thirduserinfoentity.getPoint());
                    writeConfig("StudentSign", thirduserinfoentity.getStudentSign());
                    writeConfig("StudentPhoto", thirduserinfoentity.getStudentPhoto());
                    writeConfig("UserName", thirduserinfoentity.getUserName());
                    writeConfig("UserPwd", thirduserinfoentity.getUserPwd());
                    writeConfig("photoLeftFlag", true);
                    // Refresh markers are stored as the string "true", not as booleans.
                    writeConfig("RefreshMain", "true");
                    writeConfig("ReFreshMycourse", "true");
                    writeConfig("ReFreshHomeWorkLeft", "true");
                    writeConfig("ReFreshHomeWorkRight", "true");
                    writeConfig("ReFreshRecomandleft", "true");
                    writeConfig("ReFreshRecomandRight", "true");
                    writeConfig("ReFreshRecomandRight", "true");
                    writeConfig("ReFreshRecomandRight", "true");
                    writeConfig("ReFreshAttentionleft", "true");
                    writeConfig("ReFreshAttentionRight", "true");
                    writeConfig("PlatformType", PlatformType);
                    writeConfig("ThirdUserid", ThirdUserid);
                    writeConfig("photoLeftFlag", true);
                    // 推送标签：学校、年级、班级
                    HashSet<String> tags = new HashSet<String>();
                    tags.add(thirduserinfoentity.getSchoolCode());
                    tags.add(thirduserinfoentity.getGradeCode());
                    tags.add(thirduserinfoentity.getClassCode());
                    //极光推送  推送绑定学生ID和TAGS标签
                    JPushInterface.setAliasAndTags(mContext, thirduserinfoentity.getStudentID(), tags);
                }
                // As in autoLogin, the login is marked complete and navigation is posted whatever
                // the result code.
                isAutoLoginComplete = true;
                handler.sendEmptyMessage(0);
            }

            @Override
            public void onStart() {
                handler.sendEmptyMessage(0);
            }

            @Override
            public void onLoading(long total, long current, boolean isUploading) {

            }

            @Override
            public void onFailure(HttpException error, String msg) {
                showLog("onFailure");
            }
        });
    }

}
