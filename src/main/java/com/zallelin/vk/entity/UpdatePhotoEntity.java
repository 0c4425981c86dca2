package com.zallelin.vk.entity;

/**
 * 更新头像接口类
 */
public class UpdatePhotoEntity extends BaseEntity {
}
