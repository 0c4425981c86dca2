/*
 * Version-update response that adds the version name, the download URL and the update notes to the
 * inherited result fields, with getters only.
 */
package com.zallelin.vk.entity;

/**
 * 版本更新信息接口类
 */
public class GetUpdateInfoEntity extends BaseEntity {

	private String VersionName;   //String        版本名称
	private String Url;           //String        下载地址
	private String Describe;      //String        更新说明

	public String getVersionName() {
		return VersionName;
	}

	public String getUrl() {
		return Url;
	}

	public String getDescribe() {
		return Describe;
	}
}
