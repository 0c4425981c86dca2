/*
 * Holds one homework item: id, type, name, content, display time and the list of SubmitCotent
 * entries submitted for it. Each value is stored as given with no checks. The list stays null
 * until setSubmitCotent runs. It is a plain getter and setter bean marked Serializable.
 */
package com.zallelin.vk.entity;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Serializable is declared, so writing an instance out also writes its SubmitCotent list. That
 * succeeds only if each element type is serializable too.
 */
public class HomeWorkList implements Serializable {

    private String                   ID;                  //String           id
    private String                   HomeWorkType;        //String           作业类型
    private String                   HomeWordName;        //String         	 作业名字
    private String                   HomeWorkContent;     //String         	 作业内容
    private String                   CreateTime;          //String         	 显示时间
    /**
     * getSubmitCotent returns this list itself, so changes by the caller reach the homework item.
     */
    private ArrayList<SubmitCotent>  SubmitCotent;


    public String getID() {
        return ID;
    }

    public void setID(String iD) {
        this.ID = iD;
    }

    public String getHomeWorkType() {
        return HomeWorkType;
    }

    public void setHomeWorkType(String homeWorkType) {
        this.HomeWorkType = homeWorkType;
    }

    public String getHomeWordName() {
        return HomeWordName;
    }

    public void setHomeWordName(String homeWordName) {
        this.HomeWordName = homeWordName;
    }

    public String getHomeWorkContent() {
        return HomeWorkContent;
    }

    public void setHomeWorkContent(String homeWorkContent) {
        this.HomeWorkContent = homeWorkContent;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String createTime) {
        this.CreateTime = createTime;
    }

    public ArrayList<SubmitCotent> getSubmitCotent() {
        return SubmitCotent;
    }

    public void setSubmitCotent(ArrayList<SubmitCotent> submitCotent) {
        this.SubmitCotent = submitCotent;
    }
}
