/*
 * Shows each section as a freshly built indented TextView with the section name, tagged with its
 * video ID. The row whose position equals selectedItem is drawn in blue and every other row in
 * gray. No row views are recycled.
 */
package com.zallelin.vk.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.sollario.website.R;
import com.zallelin.vk.entity.SectionList;

import java.util.ArrayList;

/**
 * 课程列表
 *
 */
public class SectionListAdapter extends BaseAdapter {
	ArrayList<SectionList> list = new ArrayList<SectionList>();
	Context context;
	/**
	 * Position to highlight, set by the constructor; it is compared with each position in getView.
	 */
	int selectedItem;
	
	public SectionListAdapter(ArrayList<SectionList> list, int selectedItem, Context context){
		this.list = list;
		this.context = context;
		this.selectedItem = selectedItem;
	}
	

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Built new on every call; convertView is ignored.
		TextView cb_name=new TextView(context);
		cb_name.setPadding(60, 10, 0, 10);
		cb_name.setTextSize(14F);
		cb_name.setText(list.get(position).getSectionName());
		// The video ID rides on the view's tag so whoever handles a click can read it from the
		// row.
		cb_name.setTag(list.get(position).getVedioID());
		if (selectedItem==position) {
			cb_name.setTextColor(context.getResources().getColor(R.color.blue_little));
		}else {
			cb_name.setTextColor(context.getResources().getColor(R.color.gray_middle));
		}
		return cb_name;
	}

}
