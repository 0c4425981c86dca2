/*
 * Carries the AreaList list of ListEntity items on top of BaseEntity. It is null until set.
 */
package com.zallelin.vk.entity;

import java.util.ArrayList;

/**
 * 省市select接口类
 */
public class SelectAreaEntity extends BaseEntity {
    private ArrayList<ListEntity> AreaList;

    public ArrayList<ListEntity> getAreaList() {
        return AreaList;
    }

    public void setAreaList(ArrayList<ListEntity> areaList) {
        this.AreaList = areaList;
    }
}
