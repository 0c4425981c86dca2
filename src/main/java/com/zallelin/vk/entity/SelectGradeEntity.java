/*
 * Carries the GradeList list of ListEntity items on top of BaseEntity. It is null until set.
 */
package com.zallelin.vk.entity;

import java.util.ArrayList;

/**
 * 年级select接口类
 */
public class SelectGradeEntity extends BaseEntity {

    private ArrayList<ListEntity> GradeList;

    public ArrayList<ListEntity> getGradeList() {
        return GradeList;
    }

    public void setGradeList(ArrayList<ListEntity> gradeList) {
        this.GradeList = gradeList;
    }
}
