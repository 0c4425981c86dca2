package com.zallelin.vk.entity;

/**
 * 更新Nickname接口类
 */
public class UpdateNickNameEntity extends BaseEntity {
}
