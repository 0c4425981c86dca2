/*
 * Holds one section of a course: its id, number, name and the id, URL and time of its video.
 * GetCourseInfoEntity keeps these in SectionList. All values are Strings stored exactly as set,
 * with no logic.
 */
package com.zallelin.vk.entity;

public class SectionList {

	private String SectionID;             //String       小节ID
	/**
	 * The section number is a String. Ordering sections by it as text puts "10" before "2", so a
	 * caller must parse it to get numeric order.
	 */
	private String SectionNumber;         //String       小节序号
	private String SectionName;           //String       小节名称
	private String VedioID;               //String       视频id
	private String VedioUrl;              //String       视频url
	/**
	 * The time is kept in whatever text format it was set with. Nothing here parses or checks it.
	 */
	private String VedioTime;              //String       视频时间


	public String getSectionID() {
		return SectionID;
	}

	public void setSectionID(String sectionID) {
		this.SectionID = sectionID;
	}

	public String getSectionNumber() {
		return SectionNumber;
	}

	public void setSectionNumber(String sectionNumber) {
		this.SectionNumber = sectionNumber;
	}

	public String getSectionName() {
		return SectionName;
	}

	public void setSectionName(String sectionName) {
		this.SectionName = sectionName;
	}

	public String getVedioID() {
		return VedioID;
	}

	public void setVedioID(String vedioID) {
		this.VedioID = vedioID;
	}

	public String getVedioUrl() {
		return VedioUrl;
	}

	public void setVedioUrl(String vedioUrl) {
		this.VedioUrl = vedioUrl;
	}

	public String getVedioTime() {
		return VedioTime;
	}

	public void setVedioTime(String vedioTime) {
		this.VedioTime = vedioTime;
	}
}
