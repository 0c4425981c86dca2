package com.zallelin.vk.network;

import com.lidroid.xutils.http.RequestParams;

/**
 * MyHttpUtils 填写的 xUtils 请求参数
 */
public class ExpandRequestParams extends RequestParams {
}
