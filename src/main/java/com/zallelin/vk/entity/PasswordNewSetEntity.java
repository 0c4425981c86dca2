package com.zallelin.vk.entity;

/**
 * 找回密码后设置新密码接口类
 */
public class PasswordNewSetEntity extends BaseEntity {
}
