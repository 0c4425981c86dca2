package com.zallelin.vk.entity;

/**
 * 判断手机号是否注册接口类
 */
public class IsRegist extends BaseEntity {
}
