/*
 * Adapter over a comment list that reports its count and items but returns null from getView, so
 * it builds no row views; every item ID is 0.
 */
package com.zallelin.vk.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.zallelin.vk.entity.CommentList;

import java.util.ArrayList;

/***
 * 评论列表adapter
 * 
 */
class MyCommentListAdapter extends BaseAdapter {
	ArrayList<CommentList> CommentList;

	public MyCommentListAdapter(ArrayList<CommentList> list) {
		this.CommentList = list;
	}

	@Override
	public int getCount() {

		return CommentList.size();
	}

	@Override
	public Object getItem(int position) {

		return CommentList.get(position);
	}

	@Override
	public long getItemId(int position) {

		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		return null;
	}
}
