package com.zallelin.vk.entity;

/**
 * 作业上传接口类tag
 */
public class UpHomeWork extends BaseEntity {
}
