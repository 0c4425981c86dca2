/*
 * Shows teachers as rows with a circular photo, a name, a second text line and a focus count. Rows
 * are inflated once and then reused through a ViewHolder stored as the view tag. Photos load
 * through the shared image loader with a placeholder drawable.
 */
package com.zallelin.vk.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.sollario.website.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.zallelin.vk.entity.TechaerList;
import com.zallelin.vk.util.MyApplication;
import com.zallelin.vk.widget.CircleBitmapDisplayer;

import java.util.ArrayList;

public class TeacherListAdapter extends BaseAdapter{

	Context context;

	/**
	 * Untyped list; getView casts each element to TechaerList, so any other element type throws
	 * ClassCastException.
	 */
	ArrayList list;
	
	/**
	 * Overwritten on every getView; it only ever holds the most recently bound teacher.
	 */
	TechaerList entity;

	ImageLoader imageLoader;
	DisplayImageOptions options;

	public TeacherListAdapter(Context context,ArrayList list) {
		this.list = list;
		this.context = context;
		
		imageLoader = MyApplication.getImageLoader(context);
		// Loading, empty-URI and failure cases all show the same placeholder; images are cached in
		// memory and on disk and drawn as circles.
		options = new DisplayImageOptions.Builder()
		.showImageOnLoading(R.drawable.ic_teacher_error)
		.showImageForEmptyUri(R.drawable.ic_teacher_error)
		.showImageOnFail(R.drawable.ic_teacher_error)
		.resetViewBeforeLoading(true)
		.cacheOnDisk(true)
		.cacheInMemory(true)
		.bitmapConfig(Bitmap.Config.RGB_565)
		.considerExifParams(true)
		.displayer(new CircleBitmapDisplayer())
		.build();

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
		// Returns the position as the ID, unlike the other adapters, which return 0.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		entity = (TechaerList) list.get(position);
		if (convertView == null) {
			convertView = View.inflate(context, R.layout.listitem_index_ms,
					null);
			ViewHolder holder = new ViewHolder();
			holder.imgv_sy_ms = (ImageView) convertView
					.findViewById(R.id.imgv_sy_ms);
			holder.tv_sy_msname = (TextView) convertView
					.findViewById(R.id.tv_sy_msname);
			holder.tv_sy_mscontent = (TextView) convertView
					.findViewById(R.id.tv_sy_mscontent);
			holder.tv_sy_sc = (TextView) convertView
					.findViewById(R.id.tv_sy_sc);
			convertView.setTag(holder);
		}
		// Read after the if so both freshly inflated and recycled rows bind through the same
		// holder.
		ViewHolder holder = (ViewHolder) convertView.getTag();
		imageLoader.displayImage(entity.getTeacherPhoto(),holder.imgv_sy_ms,options);
		holder.tv_sy_msname.setText(entity.getTeacherName());
		holder.tv_sy_mscontent.setText(entity.getTeacherPro());
		holder.tv_sy_sc.setText(entity.getFocusNumber());
		return convertView;
	}

	class ViewHolder {
		ImageView imgv_sy_ms;
		TextView tv_sy_msname;
		TextView tv_sy_mscontent;
		TextView tv_sy_sc;
	}
	
	

}
