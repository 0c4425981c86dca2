/*
 * Holds one comment on a course: the ids of the comment, its sender and its receiver, the sender's
 * name and photo URL, the text and its time, plus the replies under it. Instances are collected in
 * the CommentList list of GetCourseInfoEntity. There is no logic beyond getters and setters, and
 * each value is stored as the String given, unparsed.
 */
package com.zallelin.vk.entity;

import java.util.ArrayList;

/**
 * 课程评论
 */

public class CommentList {

	/**
	 * ID and CommentID are separate fields, and nothing here copies one into the other, so each
	 * must be set on its own.
	 */
	private String          ID;                 //String        评论id
	private String          CommentID;          //String       评论id
	private String          SendPerson;         //String       评论人id
	private String          RecivedPerson;      //String        被评论人id
	private String          SendPersonName;     //String       评论人名称
	private String          SendPersonPhoto;    //String       评论人头像 URL
	private String          Content;            //String       评论内容
	private String          ContentTime;        //String       评论时间
	/**
	 * Starts as an empty list, so a fresh comment reports no replies rather than null.
	 * getReplyList returns this same list, so adding to it changes the comment, and setReplyList
	 * replaces the reference and can set it to null.
	 */
	private ArrayList<ReplyItem> ReplyList = new ArrayList<ReplyItem>();


	public String getID() {
		return ID;
	}

	public void setID(String iD) {
		this.ID = iD;
	}

	public ArrayList<ReplyItem> getReplyList() {
		return ReplyList;
	}

	public void setReplyList(ArrayList<ReplyItem> replyList) {
		this.ReplyList = replyList;
	}

	public String getCommentID() {
		return CommentID;
	}
	public void setCommentID(String commentID) {
		this.CommentID = commentID;
	}
	public String getSendPerson() {
		return SendPerson;
	}
	public void setSendPerson(String sendPerson) {
		this.SendPerson = sendPerson;
	}
	public String getRecivedPerson() {
		return RecivedPerson;
	}
	public void setRecivedPerson(String recivedPerson) {
		this.RecivedPerson = recivedPerson;
	}
	public String getSendPersonName() {
		return SendPersonName;
	}
	public void setSendPersonName(String sendPersonName) {
		this.SendPersonName = sendPersonName;
	}
	public String getSendPersonPhoto() {
		return SendPersonPhoto;
	}
	public void setSendPersonPhoto(String sendPersonPhoto) {
		this.SendPersonPhoto = sendPersonPhoto;
	}
	public String getContent() {
		return Content;
	}
	public void setContent(String content) {
		this.Content = content;
	}
	public String getContentTime() {
		return ContentTime;
	}
	public void setContentTime(String contentTime) {
		this.ContentTime = contentTime;
	}
}
