/*
 * Robolectric tests of the small helpers: DateUtil's day differences, refresh-age labels and
 * current-date strings, FormatUtil's grouped number format, RegexUtil's password rule, and
 * LogUtil's levels, DEBUG switch and file output. Refresh times are stored relative to the current
 * clock, so each offset sits a second past the start of its band rather than at an exact edge.
 */
package com.zallelin.vk.util;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** DateUtil, FormatUtil, RegexUtil and LogUtil. */
@RunWith(RobolectricTestRunner.class)
public class UtilTest {

	@Test
	public void daysBetweenCountsCalendarDays() throws Exception {
		// The pairs straddle midnight to show that calendar dates are compared, not 24-hour spans:
		// 22 hours on one date gives 0, 2 hours across midnight gives 1, and a second date two
		// days earlier gives -2.
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
		assertEquals(0, DateUtil.daysBetween(format.parse("2024-03-01 01:00"), format.parse("2024-03-01 23:00")));
		assertEquals(1, DateUtil.daysBetween(format.parse("2024-03-01 23:00"), format.parse("2024-03-02 01:00")));
		assertEquals(-2, DateUtil.daysBetween(format.parse("2024-03-03 12:00"), format.parse("2024-03-01 12:00")));
		// The string form takes yyyy-MM-dd; 2024-02-27 to 2024-03-01 crosses 29 February of a leap
		// year, so the count is 3, not 2.
		assertEquals(3, DateUtil.daysBetween("2024-02-27", "2024-03-01"));
	}

	@Test
	public void refreshLabelsForEachThreshold() {
		SharedPreferences preferences = RuntimeEnvironment.getApplication().getSharedPreferences("t", Context.MODE_PRIVATE);
		// Offsets back from now: the negative one puts the saved time a minute in the future, and
		// 5 minutes plus 1 second, for example, must give "5分钟前".
		long[] ago = { -60000, 30000, 5 * DateUtil.ONE_MINUTE + 1000, 3 * DateUtil.ONE_HOUR + 1000,
				2 * DateUtil.ONE_DAY + 1000, 2 * DateUtil.ONE_MONTH + 1000, 2 * DateUtil.ONE_YEAR + 1000 };
		List<String> labels = new ArrayList<String>();
		// Before any time is stored the label is "首次更新".
		labels.add(DateUtil.getRefreshTime(preferences, "list"));
		for (long passed : ago) {
			// The key is "updated_at" followed directly by the list name, so "list" reads from
			// "updated_atlist".
			preferences.edit().putLong("updated_atlist", System.currentTimeMillis() - passed).commit();
			labels.add(DateUtil.getRefreshTime(preferences, "list"));
		}
		assertEquals(Arrays.asList("首次更新", "时间出错", "刚刚", "5分钟前", "3小时前", "2天前", "2个月前", "2年前"), labels);

		// Here the key is the name and the user id joined directly, "listU1"; a user with nothing
		// saved, such as U2, gets the first-update label.
		preferences.edit().putLong("listU1", System.currentTimeMillis() - 3 * DateUtil.ONE_HOUR).commit();
		assertEquals("3小时前", DateUtil.getRefreshTimeOther(preferences, "list", "U1"));
		assertEquals("首次更新", DateUtil.getRefreshTimeOther(preferences, "list", "U2"));
	}

	@Test
	public void currentDateStringsAndNumberFormat() {
		// Without a pattern the result holds the date and the time to the second.
		assertTrue(DateUtil.getStringDate().matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
		assertEquals(new SimpleDateFormat("yyyy").format(new java.util.Date()), DateUtil.getStringDate("yyyy"));
		// Thousands are grouped and exactly two decimals are kept: 1234567.891 gives 1,234,567.89
		// and 0 gives 0.00.
		assertEquals("1,234,567.89", FormatUtil.numfFormat().format(1234567.891));
		assertEquals("0.00", FormatUtil.numfFormat().format(0));
	}

	@Test
	public void passwordLengthAndLetterPlusDigitRule() {
		// Lengths 6 to 14 pass while 5 and 15 fail; the password needs both a letter and a digit,
		// and any other character such as "!" rejects it.
		assertFalse(RegexUtil.isOkPassword("abc12"));
		assertTrue(RegexUtil.isOkPassword("abc123"));
		assertTrue(RegexUtil.isOkPassword("1bcdefghijklmn"));
		assertFalse(RegexUtil.isOkPassword("1bcdefghijklmno"));
		assertFalse(RegexUtil.isOkPassword("abcdefgh"));
		assertFalse(RegexUtil.isOkPassword("12345678"));
		assertFalse(RegexUtil.isOkPassword("abc123!"));
	}

	@Test
	public void logLevelsFollowDebugFlag() {
		// The tag is the caller's simple class name, so all five entries come under "UtilTest",
		// each at its own level in call order.
		LogUtil.e(this, "e");
		LogUtil.w(this, "w");
		LogUtil.i(this, "i");
		LogUtil.d(this, "d");
		LogUtil.v(this, "v");
		List<Integer> levels = new ArrayList<Integer>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("UtilTest")) {
			levels.add(item.type);
		}
		assertEquals(Arrays.asList(Log.ERROR, Log.WARN, Log.INFO, Log.DEBUG, Log.VERBOSE), levels);

		// With DEBUG off even error is dropped, so the count stays 5; finally restores the static
		// flag that other tests rely on.
		LogUtil.DEBUG = false;
		try {
			LogUtil.e(this, "hidden");
		} finally {
			LogUtil.DEBUG = true;
		}
		assertEquals(5, ShadowLog.getLogsForTag("UtilTest").size());
	}

	@Test
	public void fileLogAppendsOrOverrides() throws Exception {
		// Each message is written with a trailing newline; false appends to the file, giving
		// "a\nb\n", and true replaces its contents, leaving "c\n".
		File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "log.txt");
		LogUtil.f(file.getPath(), "a", false);
		LogUtil.f(file.getPath(), "b", false);
		assertEquals("a\nb\n", new String(Files.readAllBytes(file.toPath()), "UTF-8"));
		LogUtil.f(file.getPath(), "c", true);
		assertEquals("c\n", new String(Files.readAllBytes(file.toPath()), "UTF-8"));
	}
}
