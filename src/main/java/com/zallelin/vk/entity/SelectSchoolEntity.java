/*
 * Carries the SchoolList list of ListEntity items on top of BaseEntity. It is null until set.
 */
package com.zallelin.vk.entity;

import java.util.ArrayList;

/**
 * 学校Select接口类
 */
public class SelectSchoolEntity extends BaseEntity {

    private ArrayList<ListEntity> SchoolList;

    public ArrayList<ListEntity> getSchoolList() {
        return SchoolList;
    }

    public void setSchoolList(ArrayList<ListEntity> schoolList) {
        this.SchoolList = schoolList;
    }
}
