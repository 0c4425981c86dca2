/*
 * Holds one recommended course: ids, name, thumbnail URL, teacher name, Needpoint and focus and
 * play counts. GetCourseInfoEntity gathers these in RecommendList. It has the same String fields
 * as CourseList except CourseNumber, but it is neither Serializable nor related to that class by
 * type. Values pass through getters and setters unchanged.
 */
package com.zallelin.vk.entity;

/**
 * 推荐课程
 */

public class RecommendItem {

	/**
	 * ID and CourseID are independent. Setting one does not set the other.
	 */
	private String           ID;                //String        课程ID
	private String           CourseID;          //String        课程ID
	private String           CourseName;        //String        课程名称
	private String           CourseThumbnail;   //String        课程图片URL
	private String           TeacherName ;     // String        讲师名称
	private String           Needpoint;         //String        权限
	private String           FocusNumber;        // String        关注人数
	/**
	 * The count is kept as text, so a caller must parse it before any numeric comparison.
	 */
	private String           PlayNumber ;       //String        播放人数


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
