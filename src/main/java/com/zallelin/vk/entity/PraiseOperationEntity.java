package com.zallelin.vk.entity;

/**
 * 点赞管理接口类tag
 */
public class PraiseOperationEntity extends BaseEntity {
}
