/*
 * Sends HTTP requests through xUtils HttpUtils and relays its callbacks to two caller-supplied
 * listeners. sendRequest picks GET, POST or download by a method code and returns at once; results
 * arrive later through the callbacks. GET and POST build their parameters from a MyHttpRequestVo,
 * set the retry count and parse the string reply with Gson into reqVo.type. Downloads write to a
 * cache path derived from the file URL and hand back the raw ResponseInfo. In every path onStart
 * checks connectivity first, and a failure reaches the RequestListener before the
 * MyRequestCallBack.
 */
package com.zallelin.vk.network;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.zallelin.vk.util.CacheNameUtil;
import com.zallelin.vk.util.CommonUtil;
import com.zallelin.vk.util.LogUtil;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

public class MyHttpUtils {
     public final static int GET_METHOD=1;
     public final static int POST_METHOD=2;
     public final static int DOWNFILE_METHOD=3;
     /**
      * Passed to configRequestRetryCount for GET and POST only; the download path leaves the
      * HttpUtils default in place.
      */
     public final static int retry=2;//连接失败 重试的次数
     
/*
 * 方法的Inteface
 */
     public interface RequestListener{
    	// 网络不可用
 		public void onNetWorkNOtAccess() ;
 		
 		// 网络中断失败
 		public void onFailure(HttpException error, String msg);
     }
     
     
/**
 * The Object given to onSuccess depends on the path: an instance of reqVo.type parsed by Gson for
 * GET and POST, or a ResponseInfo<File> for downloads.
 */
public interface MyRequestCallBack {
	
	public void onStart();
	
	public void onLoading(long total, long current, boolean isUploading) ;
	
	public void onSuccess( Object responseInfo) ;
	
	public void onFailure(HttpException error, String msg);
	
}


/*
 * 按请求类型分发请求
 */
public static void sendRequest(int methodtype,final MyHttpRequestVo reqVo,final MyRequestCallBack myrequestcallback,RequestListener listener,Context context){
	// Unknown method codes fall to default and send nothing, so neither callback ever fires.
	switch (methodtype) {
	case GET_METHOD:	
		SendGetRequest(reqVo, myrequestcallback, listener, context);
		break;
    case POST_METHOD:
    	SendPostRequest(reqVo, myrequestcallback, listener, context);
    	break;
    case DOWNFILE_METHOD:
    	SendDownFileRequest(reqVo, myrequestcallback, listener, context);
    	break;
	default:
		break;
	}
	
}
public static void SendGetRequest(final MyHttpRequestVo reqVo,final MyRequestCallBack myrequestcallback,final RequestListener listener, final Context context){
		
		StringBuffer buf=new StringBuffer();
		buf.append(reqVo.requestUrl);// get请求下的键值数据集合
		// The query string is added only for a non-null map; an empty map still leaves a bare
		// trailing '?'.
		if (reqVo.requestDataMap != null) {
			buf.append("?");
			HashMap<String, String> data = reqVo.requestDataMap;
			// i counts entries from 1 so the last one (i == size) gets no trailing '&'. For
			// example, {a=1, b=""} builds url?a=1&b= in HashMap iteration order, which is not
			// fixed.
			int i = 1;
			int size = data.size();
			try {
				for (Map.Entry<String, String> entry : data.entrySet()) {
					if (i == size) {
						// TextUtils.isEmpty treats null as empty, so null and empty values become
						// a bare key= and never reach URLEncoder.
						if (TextUtils.isEmpty(entry.getValue()))
							buf.append(entry.getKey() + "=");
						else
							buf.append(entry.getKey() + "="
									+ URLEncoder.encode(entry.getValue(), "UTF-8"));
					} else {
						if (TextUtils.isEmpty(entry.getValue()))
							buf.append(entry.getKey() + "=" + "&");
						else
							buf.append(entry.getKey() + "="
									+ URLEncoder.encode(entry.getValue(), "UTF-8")
									+ "&");
					}
					i++;
				}
			} catch (UnsupportedEncodingException e) {
				// The exception is only printed; the URL built up to that point is still sent
				// below.
				e.printStackTrace();
			}
		}
				HttpUtils http=new HttpUtils();
				http.configRequestRetryCount(retry);//设置重试的次数
				http.send(HttpRequest.HttpMethod.GET, buf.toString(), new RequestCallBack<String>() {
					

					@Override
					public void onStart() {
						// A result of 0 skips the caller's onStart and only tells the listener;
						// nothing here cancels the request, so onLoading, onSuccess or onFailure
						// can still follow.
						if (CommonUtil.isNetworkAvailable(context)==0) {
							listener.onNetWorkNOtAccess();
						}else {
							myrequestcallback.onStart();
						}
					}

					@Override
					public void onLoading(long total, long current,
							boolean isUploading) {
						myrequestcallback.onLoading(total, current, isUploading);
					}

					@Override
					public void onSuccess(ResponseInfo<String> responseInfo) {
						Gson gson = new Gson();
						LogUtil.i("", responseInfo.result);
						// A body that does not fit reqVo.type makes fromJson throw inside this
						// callback, and that error does not go through onFailure.
						myrequestcallback.onSuccess( gson.fromJson(responseInfo.result, reqVo.type));
					}

					@Override
					public void onFailure(HttpException error, String msg) {
						// Listener first, then the per-request callback, both with the same error
						// and message.
						listener.onFailure(error, msg);
						myrequestcallback.onFailure(error, msg);
					}
				});
			
		
	}
public static void SendPostRequest(final MyHttpRequestVo reqVo,final MyRequestCallBack myrequestcallback,final RequestListener listener, final Context context){
		
		HttpUtils http=new HttpUtils();
		http.configRequestRetryCount(retry);//设置重试的次数
		RequestParams params = new ExpandRequestParams(); // 封装请求参数
		if (reqVo.requestJson != null) {
			// The whole JSON object travels as one form field named params, not as a raw JSON
			// body.
			params.addBodyParameter("params", reqVo.requestJson.toString());
			LogUtil.i("", reqVo.requestJson.toString());
		}
		// Every file goes under the same field name FileList; the list starts empty, so by default
		// nothing is added.
		if (reqVo.fileList != null) {
			for (int i = 0; i < reqVo.fileList.size(); i++) {
				params.addBodyParameter("FileList", reqVo.fileList.get(i));
			}
		}
		// Unlike GET, the map entries go into the POST body as form fields next to params and
		// FileList, and requestUrl is sent unchanged.
		if (reqVo.requestDataMap != null) {
			HashMap<String, String> data = reqVo.requestDataMap;
			for (Map.Entry<String, String> entry : data.entrySet()) {
				params.addBodyParameter(entry.getKey(), entry.getValue());
				LogUtil.i("",entry.getKey()+"=="+entry.getValue());
			}
		}
				http.send(HttpRequest.HttpMethod.POST, reqVo.requestUrl, params,new RequestCallBack<String>() {

					@Override
					public void onStart() {
						if (CommonUtil.isNetworkAvailable(context)==0) {
							listener.onNetWorkNOtAccess();
						}else {
							myrequestcallback.onStart();
						}
						
					}

					@Override
					public void onLoading(long total, long current,
							boolean isUploading) {
						myrequestcallback.onLoading(total, current, isUploading);
					}

					@Override
					public void onSuccess(ResponseInfo<String> responseInfo) {
						Gson gson = new Gson();
						LogUtil.i("", responseInfo.result);
						myrequestcallback.onSuccess( gson.fromJson(responseInfo.result, reqVo.type));
					}

					@Override
					public void onFailure(HttpException error, String msg) {
						listener.onFailure(error, msg);
						myrequestcallback.onFailure(error, msg);
					}
				});
			
		
	}

/*
 * 下载文件到本地缓存路径
 */
public static void SendDownFileRequest(final MyHttpRequestVo reqVo,
		final MyRequestCallBack myrequestcallback,
		final RequestListener listener, final Context context) {

	// The cache path is resolved from reqVo.context, while the connectivity check uses the context
	// argument, so both must be set.
	HttpUtils http = new HttpUtils();
	// 第一个参数为文件下载的地址
	// 第二个参数为下载到本地的文件路径
	// 第五个为下载的事件回调
	http.download(reqVo.fileUrl,
			CacheNameUtil.getCachePath(reqVo.context, reqVo.fileUrl), true,
			true, new RequestCallBack<File>() {

				@Override
				public void onStart() {
					if (CommonUtil.isNetworkAvailable(context)==0) {
						listener.onNetWorkNOtAccess();
					}else {
						myrequestcallback.onStart();
					}
				}

				@Override
				public void onLoading(long total, long current,
						boolean isUploading) {
					myrequestcallback.onLoading(total,current, isUploading);
				}

				@Override
				public void onSuccess(ResponseInfo<File> responseInfo) {
					LogUtil.i("", "文件下载成功");
					// The ResponseInfo<File> is passed on unparsed, so callers must cast
					// onSuccess's argument to that type here.
					myrequestcallback.onSuccess(responseInfo);
				}

				@Override
				public void onFailure(HttpException error, String msg) {
					listener.onFailure(error, msg);
					myrequestcallback.onFailure(error, msg);

				}
			});

}
}
