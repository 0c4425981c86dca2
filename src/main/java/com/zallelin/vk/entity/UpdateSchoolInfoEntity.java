package com.zallelin.vk.entity;

/**
 * 更新学校、班级信息接口类
 */
public class UpdateSchoolInfoEntity extends BaseEntity {
}
