/*
 * Carries a TestList list named TestInfoList on top of BaseEntity. It is null until set.
 */
package com.zallelin.vk.entity;

import java.util.ArrayList;

/**
 * 历史测试信息接口类
 */
public class GetHistoryTestInfoEntity extends BaseEntity {

    private ArrayList<TestList> TestInfoList;

    public ArrayList<TestList> getTestInfoList() {
        return TestInfoList;
    }

    public void setTestInfoList(ArrayList<TestList> testInfoList) {
        TestInfoList = testInfoList;
    }
}
