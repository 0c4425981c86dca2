/*
 * Binds a list of comments to rows showing an avatar, the sender name, URL-decoded content, a
 * reformatted time and every reply nested under the comment. For each row, getView puts the
 * comment's flat reply list into selectList. selectItem then walks that list depth-first from the
 * comment's ID and collects the matching replies into this position's ReplyList. Each collected
 * reply becomes a clickable TextView in the row's reply container. Clicks on the row header or on
 * a reply pass a name and an ID to the listener. selectItem relies on getView having set
 * selectList and grown replylist to the position first.
 */
package com.zallelin.vk.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sollario.website.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.zallelin.vk.entity.CommentList;
import com.zallelin.vk.entity.ReplyItem;
import com.zallelin.vk.util.CommonUtil;
import com.zallelin.vk.util.FormatUtil;
import com.zallelin.vk.util.MyApplication;
import com.zallelin.vk.widget.CircleBitmapDisplayer;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

/*** 
 * 评论列表
 * 
 *
 */
public class MessageListAdapter extends BaseAdapter{
	/**
	 * Replaced at the start of each getView by the current comment's reply list, so it only holds
	 * the replies of the row being bound; the comment's own list is never changed through it.
	 */
	private ArrayList<ReplyItem> selectList = new ArrayList<ReplyItem>();
	/**
	 * Holds the caller's list itself rather than a copy, so items the caller adds appear on the
	 * next bind.
	 */
	private ArrayList<CommentList> all = new ArrayList<CommentList>();
	private Context context;
	/**
	 * Five dp converted to pixels, applied above and below each reply line.
	 */
	private int paddingsize;//padding值
	private replyItemClickListener replyitemclicklistener;
	private ArrayList<View> views = new ArrayList<View>();
	/**
	 * Used both to parse and to format the comment time, so the time is shown in this same
	 * pattern.
	 */
	private SimpleDateFormat dataformat;
	/**
	 * One entry per adapter position, appended lazily in getView; a position's entry is cleared
	 * before each bind fills it again.
	 */
	private ArrayList<ReplyList> replylist = new ArrayList<MessageListAdapter.ReplyList>();
	
	private ImageLoader imageLoader;
	private DisplayImageOptions options;
	
	/**
	 * Receives the clicked view, the name being answered and the ID the new reply should hang
	 * under.
	 */
	public interface replyItemClickListener
	{
		public void itemClick(View v,String replyname,String parentID);
	}
	public MessageListAdapter(ArrayList<CommentList> allCommentList, Context context,replyItemClickListener replyitemclicklistener)
	{
		this.all = allCommentList;
		this.context = context;
		paddingsize = CommonUtil.dip2px(context, 5);//统一padding值
		this.replyitemclicklistener = replyitemclicklistener;
		
		dataformat = FormatUtil.dataFormat();
		imageLoader = MyApplication.getImageLoader(context);
		
		// Loading, empty-URI and failure cases all show the same placeholder drawable.
		// resetViewBeforeLoading clears a recycled ImageView so it does not show the previous
		// row's avatar.
		options = new DisplayImageOptions.Builder()
		.showImageOnLoading(R.drawable.ic_teacher_error)
		.showImageForEmptyUri(R.drawable.ic_teacher_error)
		.showImageOnFail(R.drawable.ic_teacher_error)
		.resetViewBeforeLoading(true)
		.cacheOnDisk(true)
		.cacheInMemory(true)
		.cacheOnDisc(true)
		.bitmapConfig(Bitmap.Config.RGB_565)
		.considerExifParams(true)
		.displayer(new CircleBitmapDisplayer())
		.build();
		
	}
	
	@Override
	public int getCount() {
		return all.size();
	}
	
	@Override
	public Object getItem(int position) {
		return all.get(position);
	}

	@Override
	public long getItemId(int position) {
		
		return 0;
	}
	/**
	 * setBackground on the reply TextView needs API 16, hence the lint suppression.
	 */
	@SuppressLint("NewApi") 
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if(convertView==null){
			convertView = LayoutInflater.from(context).inflate(R.layout.item_videoinfo_messagelist, null);
			holder = new ViewHolder();
			holder.iv_img = (ImageView) convertView.findViewById(R.id.iv_messagelist_img);//头像
			holder.rl_message_top = (RelativeLayout) convertView.findViewById(R.id.rl_message_top);//评论列表顶部
			holder.tv_sname = (TextView) convertView.findViewById(R.id.tv_messagel_sendName);//评论人
			holder.tv_scontent = (TextView) convertView.findViewById(R.id.tv_messagel_sendContent);//评论内容
			holder.tv_stime = (TextView) convertView.findViewById(R.id.tv_messagel_sendTime);//评论时间
			holder.tv_reply = (LinearLayout) convertView.findViewById(R.id.tv_messagel_replyContent);//回复内容,会显示该条评论的所有回复
			convertView.setTag(holder);
		}else{
			holder = (ViewHolder) convertView.getTag();
		}
		
		final View topView = holder.rl_message_top;
		//响应评论列表顶部点击事件,复用
		holder.rl_message_top.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				replyitemclicklistener.itemClick(topView, all.get(position).getSendPersonName(),all.get(position).getID());
			}
		});
		
		//初始化最近的回复列表
		// This dereferences the item before the null check below, so a null comment fails here
		// rather than returning early.
		selectList = all.get(position).getReplyList();
		
		//注意all.get(position)可能为空,虽然现在没发现为空的评论
		if (all.get(position) == null) {
			return convertView;
		} 
		else {
			
			//将数据装载进控件
			if(all.get(position)!=null){
				
				holder.tv_sname.setText(all.get(position).getSendPersonName());//发送者名称
				holder.tv_sname.setTextSize(14f);
				
				// The raw content is shown first and then replaced by the decoded text, so the raw
				// text stays if decoding throws. A ParseException skips only the time.
				try{
					holder.tv_scontent.setText(all.get(position).getContent());//发送内容
					try {
						holder.tv_scontent.setText(URLDecoder.decode(all.get(position).getContent(), "UTF-8"));
					} catch (UnsupportedEncodingException e) {
						e.printStackTrace();
					}
					holder.tv_stime.setText(dataformat.format((dataformat.parse(all.get(position).getContentTime()))));//发送时间
				}catch (ParseException e){
					e.printStackTrace();
				}
			
			}
			
			//装载数据
			imageLoader.displayImage(all.get(position).getSendPersonPhoto(), holder.iv_img,options);
			
			// Grows replylist until it has an entry for this position, whatever order rows are bound in.
			while (position > replylist.size()-1) {
				replylist.add(new ReplyList());
			}
					
			//回复的回复,回复的回复的回复.以此类推
			if (all.get(position).getReplyList() != null && all.get(position).getReplyList().size()>0) {
				// Cleared first, or each rebind of the row would append the same replies again.
				replylist.get(position).entityList.clear();
				selectItem(all.get(position).getID(),position);
				// Empties the container a recycled view may still hold from another comment.
				holder.tv_reply.removeAllViews();
				for (int i = 0; i < replylist.get(position).entityList.size(); i++) {
					final ReplyItem item = replylist.get(position).entityList.get(i);
					
					final TextView textView = new TextView(context);
					textView.setPadding(0, paddingsize, 0, paddingsize);
					textView.setTextSize(14f);
					textView.setBackground(context.getResources().getDrawable(R.drawable.bg_liuyan));
					try {
						// The name is shown in blue before "回复", the parent name and the decoded
						// text. For example, name A, parent B and "hi%20there" give "A 回复B: hi
						// there".
						textView.setText(Html.fromHtml( 
				                "<font color='#1b7bd4'>"+item.getName()+"</font>"+" 回复"+ item.getParentName() + ": "  
				                        + URLDecoder.decode(item.getReplyContent(),"UTF-8")));
					} catch (UnsupportedEncodingException e) {
						e.printStackTrace();
					}
					
					textView.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							// Passes the reply's own ID, so an answer is attached under this reply
							// rather than under the comment.
							replyitemclicklistener.itemClick(textView, item.getName(),item.getID());
						}
					});
					holder.tv_reply.addView(textView);
				}
			}else {
				holder.tv_reply.removeAllViews();
			}
			
		}

		return convertView;
	}

	
	
	
	/**
	 * 全局回复
	 */
	public void selectItem(String MessageID,int position)
	{
		// Each reply whose parent is MessageID is appended and then recursed into, so children
		// follow their parent directly. For example, with R1 and R3 under comment C and R2 under
		// R1, the order is R1, R2, R3.
		for(int i=0;i<selectList.size();i++)
		{
			if(selectList.get(i).getParentID().equals(MessageID))
			{
				replylist.get(position).entityList.add(selectList.get(i));
				selectItem(selectList.get(i).getID(),position);
			}
		}
		
	}
	
	/**
	 * Stored as the row view's tag so recycled rows skip findViewById.
	 */
	public final class ViewHolder{
		public ImageView iv_img;//头像
		public RelativeLayout rl_message_top;//评论列表顶部
		public TextView tv_sname;//评论人
		public TextView tv_scontent;//评论内容
		public TextView tv_stime;//评论时间
		public  LinearLayout tv_reply;//回复内容,会显示该条评论的所有回复
		
	}
	
	/**
	 * Replies gathered for one position, in the order selectItem visits them.
	 */
	public class ReplyList {
		ArrayList<ReplyItem> entityList = new ArrayList<ReplyItem>();
	}
	
}
