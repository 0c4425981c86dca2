package com.zallelin.vk.entity;

/**
 * 作业提交接口类tag
 */
public class SubmitHomeWorkEntity extends BaseEntity {
}
