/*
 * Common response fields, the result code and its description, exposed through getters only;
 * subclasses inherit both.
 */
package com.zallelin.vk.entity;

/**
 * 接口返回的公共字段
 */
public class BaseEntity {

	private String Result;        //String        返回码
	private String ResultDesc;    //String        返回描述

	public String getResult() {
		return Result;
	}

	public String getResultDesc() {
		return ResultDesc;
	}
}
