/*
 * Carries the CourseCountItem list on top of whatever BaseEntity holds. The list is null until
 * set.
 */
package com.zallelin.vk.entity;

import java.util.ArrayList;

/**
 * 课程数量接口类
 *
 */
public class GetCourseCount extends BaseEntity {

    private ArrayList<CourseCountItem> SubjectList ;

    public ArrayList<CourseCountItem> getSubjectList() {
        return SubjectList;
    }

    public void setSubjectList(ArrayList<CourseCountItem> subjectList) {
        SubjectList = subjectList;
    }
}
