package com.zallelin.vk.entity;

/**
 * 用户留言接口类tag
 */
public class LeaveMessageEntity extends BaseEntity {
}
