/*
 * Holds one entry of a course list: ids, number, name, thumbnail URL, teacher name, the Needpoint
 * value and the focus and play counts. GetTeacherDetailEntity collects these in its CourseList
 * list. It is a getter and setter bean with no logic. It implements Serializable, so an instance
 * can be written out as a whole.
 */
package com.zallelin.vk.entity;

import java.io.Serializable;

/**
 * 课程列表
 */

public class CourseList implements Serializable {

	/**
	 * This fixed version id is checked when a serialized CourseList is read back. A stream written
	 * before an incompatible field change will still load under the same id.
	 */
	private static final long serialVersionUID = 1L;
	private String           ID;                //String        课程ID
	/**
	 * Kept apart from ID, and no code links the two, so a caller that sets only one leaves the
	 * other null.
	 */
	private String           CourseID;          //String        课程ID
	private String           CourseNumber;          //String        课程编号
	private String           CourseName;        //String        课程名称
	private String           CourseThumbnail;   //String        课程图片URL
	private String           TeacherName ;     // String        讲师名称
	private String           Needpoint;         //String        权限
	private String           FocusNumber;        // String        关注人数
	/**
	 * The counts are Strings with no parsing. A caller that wants arithmetic must convert them,
	 * and a sort on the raw text puts "10" before "9".
	 */
	private String           PlayNumber ;       //String        播放人数


	public String getCourseNumber() {
		return CourseNumber;
	}

	public void setCourseNumber(String courseNumber) {
		this.CourseNumber = courseNumber;
	}

	public String getID() {
		return ID;
	}

	public void setID(String iD) {
		this.ID = iD;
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
	public String getTeacherName() {
		return TeacherName;
	}
	public void setTeacherName(String teacherName) {
		this.TeacherName = teacherName;
	}
	public String getNeedpoint() {
		return Needpoint;
	}
	public void setNeedpoint(String needpoint) {
		this.Needpoint = needpoint;
	}
	public String getFocusNumber() {
		return FocusNumber;
	}
	public void setFocusNumber(String focusNumber) {
		this.FocusNumber = focusNumber;
	}
	public String getPlayNumber() {
		return PlayNumber;
	}
	public void setPlayNumber(String playNumber) {
		this.PlayNumber = playNumber;
	}

}
