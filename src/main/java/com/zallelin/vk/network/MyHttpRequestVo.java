/*
 * Plain holder for one request's inputs: the URL, the class Gson parses the reply into, a download
 * URL, form fields, a JSON object and files to upload.
 */
package com.zallelin.vk.network;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONObject;

public class MyHttpRequestVo {
	public String requestUrl;// 请求url	
	public Class type;
	public String fileUrl;//要下载的文件地址
	public Context context;
	public HashMap<String, String> requestDataMap;// 请求中的键值对数据集合
	public JSONObject requestJson;// json格式数据
	public ArrayList<File> fileList = new ArrayList<File>();// 上传的文件集合
}
