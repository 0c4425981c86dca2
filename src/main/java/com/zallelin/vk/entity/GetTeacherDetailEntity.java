/*
 * Holds one teacher's detail: id, number, photo URL, name, profile text, focus count and focus
 * flag. It also holds the CourseList list of that teacher's courses. Values are Strings stored
 * unparsed. The list is null until set and is handed out by reference. Beyond BaseEntity it is a
 * getter and setter bean with no logic.
 */
package com.zallelin.vk.entity;

import java.util.ArrayList;

/**
 * 讲师详情接口类
 */
public class GetTeacherDetailEntity extends BaseEntity {
    /**
     * The field is named after its CourseList element type and is null until setCourseList runs.
     */
    private ArrayList<CourseList> CourseList;
    private String ID;                 //String         id
    private String TeacherNumber;      // String        老师Number
    private String TeacherPhoto;       //String        老师头像 URL
    private String TeacherName;        //String       老师姓名
    private String TeacherPro;         //String       老师简介
    private String FocusNumber;        //String       老师关注数
    private String IsFocus;            // String      是否关注


    public String getID() {
        return ID;
    }

    public void setID(String iD) {
        this.ID = iD;
    }

    public String getTeacherNumber() {
        return TeacherNumber;
    }

    public void setTeacherNumber(String teacherNumber) {
        this.TeacherNumber = teacherNumber;
    }

    public String getTeacherPhoto() {
        return TeacherPhoto;
    }

    public void setTeacherPhoto(String teacherPhoto) {
        this.TeacherPhoto = teacherPhoto;
    }

    public String getTeacherName() {
        return TeacherName;
    }

    public void setTeacherName(String teacherName) {
        this.TeacherName = teacherName;
    }

    public String getTeacherPro() {
        return TeacherPro;
    }

    public void setTeacherPro(String teacherPro) {
        this.TeacherPro = teacherPro;
    }

    public String getFocusNumber() {
        return FocusNumber;
    }

    /**
     * The parameter name differs from the field, but the value is stored unchanged in FocusNumber.
     */
    public void setFocusNumber(String followcount) {
        this.FocusNumber = followcount;
    }

    public String getIsFocus() {
        return IsFocus;
    }

    /**
     * Stores isfollow into IsFocus as a raw String. No boolean conversion happens here.
     */
    public void setIsFocus(String isfollow) {
        this.IsFocus = isfollow;
    }

    public ArrayList<CourseList> getCourseList() {
        return CourseList;
    }

    public void setCourseList(ArrayList<CourseList> courseList) {
        CourseList = courseList;
    }
}
