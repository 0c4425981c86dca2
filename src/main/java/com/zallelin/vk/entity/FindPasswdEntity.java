package com.zallelin.vk.entity;

/**
 * 找回密码接口类
 */
public class FindPasswdEntity extends BaseEntity {
}
