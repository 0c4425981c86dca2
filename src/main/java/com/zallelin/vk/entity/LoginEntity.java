/*
 * Login response that adds the session, the student's identity, grade, class and school codes and
 * names, points, signature and photo URL to the inherited result code and description. Every field
 * is a String with a getter and no setter, so values can only be filled by reflective parsing. In
 * the request tests, a JSON body whose capitalized keys match these field names fills Result,
 * ResultDesc and SessionID.
 */
package com.zallelin.vk.entity;

/**
 * 登录接口类
 */
public class LoginEntity extends BaseEntity {

	/**
	 * Keys absent from a response leave these fields null, since nothing assigns a default.
	 */
	private String SessionID;         //String        会话ID
	private String StudentID;         //String        学生id
	private String StudentNumber;     //String        学号
	private String StudentName;       //String        姓名
	private String StudentNicaName;   //String        昵称
	private String GradeCode;         //String        年级编码
	private String GradeName;         //String        年级名称
	private String ClassCode;         //String        班级编码
	private String ClassName;         //String        班级名称
	private String SchoolCode;        //String        学校编码
	private String SchoolName;        //String        学校名称
	private String Point;             //String        积分
	private String StudentSign;       //String        签名
	private String StudentPhoto;      //String        头像 URL

	public String getSessionID() {
		return SessionID;
	}

	public String getStudentID() {
		return StudentID;
	}

	public String getStudentNumber() {
		return StudentNumber;
	}

	public String getStudentName() {
		return StudentName;
	}

	public String getStudentNicaName() {
		return StudentNicaName;
	}

	public String getGradeCode() {
		return GradeCode;
	}

	public String getGradeName() {
		return GradeName;
	}

	public String getClassCode() {
		return ClassCode;
	}

	public String getClassName() {
		return ClassName;
	}

	public String getSchoolCode() {
		return SchoolCode;
	}

	public String getSchoolName() {
		return SchoolName;
	}

	public String getPoint() {
		return Point;
	}

	public String getStudentSign() {
		return StudentSign;
	}

	public String getStudentPhoto() {
		return StudentPhoto;
	}
}
