package com.zallelin.vk.entity;

/**
 * 登录后修改密码接口类tag
 */
public class ChangePasswordEntity extends BaseEntity {
}
