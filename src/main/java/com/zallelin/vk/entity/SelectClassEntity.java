/*
 * Carries the ClassList list of ListEntity items on top of BaseEntity. It is null until set.
 */
package com.zallelin.vk.entity;

import java.util.ArrayList;

/**
 * 班级select接口类
 */
public class SelectClassEntity extends BaseEntity {

    private ArrayList<ListEntity> ClassList;

    public ArrayList<ListEntity> getClassList() {
        return ClassList;
    }

    public void setClassList(ArrayList<ListEntity> classList) {
        this.ClassList = classList;
    }
}
