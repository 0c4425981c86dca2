/*
 * Carries the banner list and the SubjectList list on top of BaseEntity. Both fields are null
 * until their setters run.
 */
package com.zallelin.vk.entity;

import java.util.ArrayList;

/**
 * 首页信息接口类
 */
public class GetIndexInfoEntity extends BaseEntity {
    private ArrayList<BannerItem> BannerList;
    /**
     * The field is named after its element type SubjectList. The setter assigns it without this
     * because the parameter name differs in case.
     */
    private ArrayList<SubjectList> SubjectList;

    public ArrayList<BannerItem> getBannerList() {
        return BannerList;
    }

    public void setBannerList(ArrayList<BannerItem> bannerList) {
        BannerList = bannerList;
    }


    public ArrayList<SubjectList> getSubjectList() {
        return SubjectList;
    }

    public void setSubjectList(ArrayList<SubjectList> subjectList) {
        SubjectList = subjectList;
    }
}
