/*
 * Robolectric tests for the comment, teacher and section adapters. Each test builds a row through
 * getView and reads its child views by resource id. Comments come from JSON parsed by Gson into
 * CommentList, so the JSON keys must match the entity's field names. Teachers and sections are
 * built through setters. Taps are recorded as strings to check which name and id each one reports.
 */
package com.zallelin.vk.adapter;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sollario.website.R;
import com.zallelin.vk.entity.CommentList;
import com.zallelin.vk.entity.SectionList;
import com.zallelin.vk.entity.TechaerList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The comment, teacher and section lists. */
@RunWith(RobolectricTestRunner.class)
public class ListAdapterTest {
	/**
	 * The Robolectric application serves as a real Context for inflating rows and resolving
	 * resources.
	 */
	private final Context context = RuntimeEnvironment.getApplication();

	/**
	 * Reads a TextView's text; throws ClassCastException if the id names another kind of view.
	 */
	private static String text(View view, int id) {
		return ((TextView) view.findViewById(id)).getText().toString();
	}

	@Test
	public void commentRowShowsWholeReplyThreadAndReportsTaps() {
		// The replies arrive out of order, one answers another reply, and one belongs to a
		// different comment. The adapter must therefore order the thread by ParentID and leave the
		// stray reply out. The content is percent-encoded, and the photo is empty.
		String json = "[{\"ID\":\"C1\",\"SendPersonName\":\"张三\",\"SendPersonPhoto\":\"\","
				+ "\"Content\":\"%E4%BD%A0%E5%A5%BD\",\"ContentTime\":\"2024-05-01 10:20:30\",\"ReplyList\":["
				+ "{\"ID\":\"R2\",\"ParentID\":\"R1\",\"Name\":\"王五\",\"ParentName\":\"李四\",\"ReplyContent\":\"%E5%97%AF\"},"
				+ "{\"ID\":\"R1\",\"ParentID\":\"C1\",\"Name\":\"李四\",\"ParentName\":\"张三\",\"ReplyContent\":\"ok\"},"
				+ "{\"ID\":\"R9\",\"ParentID\":\"C7\",\"Name\":\"赵六\",\"ParentName\":\"某人\",\"ReplyContent\":\"no\"},"
				+ "{\"ID\":\"R3\",\"ParentID\":\"C1\",\"Name\":\"钱七\",\"ParentName\":\"张三\",\"ReplyContent\":\"yes\"}]}]";
		ArrayList<CommentList> comments = new Gson().fromJson(json, new TypeToken<ArrayList<CommentList>>() {}.getType());
		final List<String> taps = new ArrayList<String>();
		// The listener gets the tapped view, a name and an id; each tap is stored as name/id.
		MessageListAdapter adapter = new MessageListAdapter(comments, context,
				(v, name, id) -> taps.add(name + "/" + id));

		// A null convertView makes the adapter build a new row.
		View row = adapter.getView(0, null, new LinearLayout(context));
		assertEquals("张三", text(row, R.id.tv_messagel_sendName));
		assertEquals("你好", text(row, R.id.tv_messagel_sendContent));
		assertEquals("2024-05-01 10:20:30", text(row, R.id.tv_messagel_sendTime));
		ImageView avatar = (ImageView) row.findViewById(R.id.iv_messagelist_img);
		// An empty photo URL must leave the error drawable in place, checked through the resource
		// it was created from.
		assertEquals(R.drawable.ic_teacher_error, shadowOf(avatar.getDrawable()).getCreatedFromResId());

		LinearLayout replies = (LinearLayout) row.findViewById(R.id.tv_messagel_replyContent);
		List<String> shown = new ArrayList<String>();
		for (int i = 0; i < replies.getChildCount(); i++) {
			shown.add(((TextView) replies.getChildAt(i)).getText().toString());
		}
		// The thread is shown depth-first: R1 answers C1, R2 answers R1, then R3 answers C1. R9
		// belongs to C7, so only three lines appear.
		assertEquals(Arrays.asList("李四 回复张三: ok", "王五 回复李四: 嗯", "钱七 回复张三: yes"), shown);

		// The header tap reports the sender with the comment id; the second reply line reports
		// that reply's author and id, not its parent's.
		row.findViewById(R.id.rl_message_top).performClick();
		replies.getChildAt(1).performClick();
		assertEquals(Arrays.asList("张三/C1", "王五/R2"), taps);
	}

	@Test
	public void commentRowsKeepTheirRepliesOnRebindInAnyOrder() {
		// One comment with a reply, one with an empty list and one with a null list must all bind
		// without error.
		String json = "[{\"ID\":\"C1\",\"SendPersonName\":\"a\",\"Content\":\"x\",\"ContentTime\":\"2024-05-01 10:20:30\",\"ReplyList\":["
				+ "{\"ID\":\"R1\",\"ParentID\":\"C1\",\"Name\":\"b\",\"ParentName\":\"a\",\"ReplyContent\":\"ok\"}]},"
				+ "{\"ID\":\"C2\",\"SendPersonName\":\"c\",\"Content\":\"y\",\"ContentTime\":\"2024-05-01 10:20:30\",\"ReplyList\":[]},"
				+ "{\"ID\":\"C3\",\"SendPersonName\":\"d\",\"Content\":\"z\",\"ContentTime\":\"2024-05-01 10:20:30\",\"ReplyList\":null}]";
		ArrayList<CommentList> comments = new Gson().fromJson(json, new TypeToken<ArrayList<CommentList>>() {}.getType());
		MessageListAdapter adapter = new MessageListAdapter(comments, context, (v, name, id) -> {});
		LinearLayout parent = new LinearLayout(context);

		// Binding in the order 2, 0, 1 checks that rows share no state between binds.
		adapter.getView(2, null, parent);
		adapter.getView(0, null, parent);
		adapter.getView(1, null, parent);
		// The source list still holds one reply, so binding must not add to it in place.
		assertEquals(1, comments.get(0).getReplyList().size());
		// A fresh rebind of row 0 must show one reply line, not one per earlier bind.
		View row = adapter.getView(0, null, parent);
		assertEquals(1, ((LinearLayout) row.findViewById(R.id.tv_messagel_replyContent)).getChildCount());
	}

	@Test
	public void teacherRowShowsNameProfileAndFocusCount() {
		TechaerList teacher = new TechaerList();
		teacher.setTeacherName("王老师");
		teacher.setTeacherPro("数学");
		teacher.setFocusNumber("12");
		// The teacher adapter must accept a null parent.
		View row = new TeacherListAdapter(context, new ArrayList<TechaerList>(Arrays.asList(teacher)))
				.getView(0, null, null);
		assertEquals("王老师", text(row, R.id.tv_sy_msname));
		assertEquals("数学", text(row, R.id.tv_sy_mscontent));
		assertEquals("12", text(row, R.id.tv_sy_sc));
		// Only requires some avatar drawable, not a particular one.
		assertNotNull(((ImageView) row.findViewById(R.id.imgv_sy_ms)).getDrawable());
	}

	@Test
	public void sectionRowsMarkTheSelectedOne() {
		ArrayList<SectionList> sections = new ArrayList<SectionList>();
		for (String id : new String[] { "v1", "v2" }) {
			SectionList section = new SectionList();
			section.setSectionName("第" + id + "节");
			section.setVedioID(id);
			sections.add(section);
		}
		// The middle argument 1 marks the second section as selected.
		SectionListAdapter adapter = new SectionListAdapter(sections, 1, context);
		TextView plain = (TextView) adapter.getView(0, null, null);
		TextView selected = (TextView) adapter.getView(1, null, null);
		assertEquals("第v2节", selected.getText().toString());
		assertEquals("v2", selected.getTag());
		// Colors are compared as resolved ints: only the selected row uses blue_little, the others
		// gray_middle.
		assertEquals(context.getResources().getColor(R.color.blue_little), selected.getCurrentTextColor());
		assertEquals(context.getResources().getColor(R.color.gray_middle), plain.getCurrentTextColor());
	}
}
