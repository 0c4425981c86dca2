/*
 * Holds the full detail of one course: its fields, the teacher's fields and three nested lists for
 * recommendations, comments and sections. All scalars are Strings stored as given, with no
 * parsing. The lists stay null until their setters run, and each getter returns the stored list
 * itself. Beyond what BaseEntity holds, it is a getter and setter bean with no logic and no rule
 * linking the course fields to the teacher fields.
 */
package com.zallelin.vk.entity;

import java.util.ArrayList;

/**
 * 课程详情接口类
 */
public class GetCourseInfoEntity extends BaseEntity {

    /**
     * Null until setRecommendList runs, so a caller must check for null before iterating.
     */
    private ArrayList<RecommendItem> RecommendList;
    private String              CourseID;            //String        课程id
    private String              CourseName;          //String        课程名称
    private String              CourseThumbnail;     //String      课程图片
    private String              CourseSummary;       //String      课程简介 text
    private String              Needpoint;           //String     声望权限
    /**
     * IsFocus, IsTest and PraiseState are flags kept as raw Strings. No method here turns them
     * into booleans, so callers compare the text themselves.
     */
    private String              IsFocus;             //String        是否关注

    private String              IsTest;              //String         是否测试
    private String              PraiseState;              //String         是否赞过

    private String              PlayNumber;        //String       课程播放次数

    private String                 TeacherID;           //String        讲师ID
    private String                 TeacherNumber ;      // String     讲师Number
    private String              TeacherPhoto;        //String      讲师头像 URL
    private String              TeacherName;         //String      讲师姓名
    private String              TeacherPro;          //String      讲师简介
    /**
     * The field shares its name with the CommentList type. Java keeps field and type names apart,
     * so ArrayList<CommentList> still names the type here.
     */
    private ArrayList<CommentList> CommentList;
    /**
     * Like SectionList, this field bears the name of its element type and is null until set.
     */
    private ArrayList<SectionList> SectionList;

    /**
     * Returns the stored list, not a copy, so changes made by the caller show up in this object.
     */
    public ArrayList<RecommendItem> getRecommendList() {
        return RecommendList;
    }

    public void setRecommendList(ArrayList<RecommendItem> recommendList) {
        RecommendList = recommendList;
    }

    public String getPraiseState() {
        return PraiseState;
    }

    public void setPraiseState(String praiseState) {
        this.PraiseState = praiseState;
    }

    public ArrayList<CommentList> getCommentList() {
        return CommentList;
    }

    public void setCommentList(ArrayList<CommentList> commentList) {
        this.CommentList = commentList;
    }

    public String getCourseID() {
        return CourseID;
    }

    public void setCourseID(String courseID) {
        this.CourseID = courseID;
    }

    public String getCourseName() {
        return CourseName;
    }

    public void setCourseName(String courseName) {
        this.CourseName = courseName;
    }

    public String getCourseThumbnail() {
        return CourseThumbnail;
    }

    public void setCourseThumbnail(String courseThumbnail) {
        this.CourseThumbnail = courseThumbnail;
    }

    public String getCourseSummary() {
        return CourseSummary;
    }

    public void setCourseSummary(String courseSummary) {
        this.CourseSummary = courseSummary;
    }

    public String getNeedpoint() {
        return Needpoint;
    }

    public void setNeedpoint(String needpoint) {
        this.Needpoint = needpoint;
    }

    public String getIsFocus() {
        return IsFocus;
    }

    public void setIsFocus(String isFocus) {
        this.IsFocus = isFocus;
    }

    public String getIsTest() {
        return IsTest;
    }

    public void setIsTest(String isTest) {
        this.IsTest = isTest;
    }

    public String getPlayNumber() {
        return PlayNumber;
    }

    public void setPlayNumber(String playNumber) {
        this.PlayNumber = playNumber;
    }

    public String getTeacherID() {
        return TeacherID;
    }

    public void setTeacherID(String teacherID) {
        this.TeacherID = teacherID;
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

    public ArrayList<SectionList> getSectionList() {
        return SectionList;
    }

    /**
     * Stores the caller's list reference as is; passing null makes getSectionList return null.
     */
    public void setSectionList(ArrayList<SectionList> sectionList) {
        this.SectionList = sectionList;
    }
}
