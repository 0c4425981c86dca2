package com.zallelin.vk.entity;

/**
 * 测试提交答案接口类tag
 */
public class SubmitTestAnswerEntity extends BaseEntity {
}
