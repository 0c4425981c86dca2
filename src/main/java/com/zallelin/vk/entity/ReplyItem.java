/*
 * One reply in a comment thread, holding its own ID, the ID it answers, both names and the text.
 * ParentID may name the comment itself or another reply, so replies can chain, as the adapter
 * tests expect. Getters only.
 */
package com.zallelin.vk.entity;

/**
 * 评论的回复
 */
public class ReplyItem {

	private String ID;                //String        回复id
	private String ParentID;          //String        被回复的评论或回复id
	private String Name;              //String        回复人名称
	private String ParentName;        //String        被回复人名称
	private String ReplyContent;      //String        回复内容

	public String getID() {
		return ID;
	}

	public String getParentID() {
		return ParentID;
	}

	public String getName() {
		return Name;
	}

	public String getParentName() {
		return ParentName;
	}

	public String getReplyContent() {
		return ReplyContent;
	}
}
