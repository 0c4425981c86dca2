/*
 * Third-party login response: every login field plus the bound account's user name and password,
 * read-only.
 */
package com.zallelin.vk.entity;

/**
 * 第三方登录接口类：登录信息加上绑定的账号
 */
public class ThirdUserInfoEntity extends LoginEntity {

	private String UserName;          //String        用户名
	private String UserPwd;           //String        密码

	public String getUserName() {
		return UserName;
	}

	public String getUserPwd() {
		return UserPwd;
	}
}
