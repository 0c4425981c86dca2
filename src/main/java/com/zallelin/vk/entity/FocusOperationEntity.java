package com.zallelin.vk.entity;

/**
 * 关注操作接口类
 */
public class FocusOperationEntity extends BaseEntity {
}
