/*
 * Works out day differences between dates and turns a stored last-refresh time into a short "how
 * long ago" label. The refresh methods read a millisecond timestamp from SharedPreferences and
 * compare it with the current clock. The label's unit is chosen by falling through minute, hour,
 * day, month and year thresholds, using a 30-day month and a 360-day year. Every formatter is
 * created fresh on each call, so none is shared between threads.
 */
package com.zallelin.vk.util;

import android.content.SharedPreferences;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtil {

	public static final long ONE_MINUTE = 60000;
	public static final long ONE_HOUR = 3600000;
	public static final long ONE_DAY = 86400000;
	public static final long ONE_MONTH = 2592000000L;
	public static final long ONE_YEAR = 31104000000L;
	/**
	 * Formats each date and parses it back with a day-only pattern, which drops the time of day,
	 * so two times on the same calendar day give 0. The result is negative when bdate is earlier.
	 * Integer division truncates, so a gap that is one hour short of a full day, as when a
	 * daylight-saving change falls inside it, counts one day less.
	 */
	public static int daysBetween(Date smdate, Date bdate)
			throws ParseException {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		smdate = sdf.parse(sdf.format(smdate));
		bdate = sdf.parse(sdf.format(bdate));
		Calendar cal = Calendar.getInstance();
		cal.setTime(smdate);
		long time1 = cal.getTimeInMillis();
		cal.setTime(bdate);
		long time2 = cal.getTimeInMillis();
		long between_days = (time2 - time1) / ONE_DAY;
		// The round trip through a string throws NumberFormatException if the day count is outside
		// the int range.
		return Integer.parseInt(String.valueOf(between_days));
	}

	/**
	 * Both strings must start with a yyyy-MM-dd date, or ParseException is thrown. Parsing already
	 * gives midnight of each day, so no format round trip is needed here.
	 */
	public static int daysBetween(String smdate, String bdate)
			throws ParseException {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		Calendar cal = Calendar.getInstance();
		cal.setTime(sdf.parse(smdate));
		long time1 = cal.getTimeInMillis();
		cal.setTime(sdf.parse(bdate));
		long time2 = cal.getTimeInMillis();
		long between_days = (time2 - time1) / ONE_DAY;
		return Integer.parseInt(String.valueOf(between_days));
	}

	/**
	 * The key is "updated_at" plus xmlKey. A value of -1 means nothing was ever stored.
	 */
	public static String getRefreshTime(SharedPreferences preferences,
			String xmlKey) {
		long lastUpdateTime = preferences.getLong("updated_at" + xmlKey, -1);
		long currentTime = System.currentTimeMillis();
		long timePassed = currentTime - lastUpdateTime;
		long timeIntoFormat;
		String updateAtValue;

		if (lastUpdateTime == -1) {
			updateAtValue = "\u9996\u6b21\u66f4\u65b0";
		} else if (timePassed < 0) {
			updateAtValue = "\u65f6\u95f4\u51fa\u9519";
		} else if (timePassed < ONE_MINUTE) {
			updateAtValue = "\u521a\u521a";
		} else if (timePassed < ONE_HOUR) {
			// Example: 5400000 ms passed is under ONE_DAY but not under ONE_HOUR, so this is
			// skipped, and the next branch gives 5400000 / 3600000 = 1 followed by the hour
			// suffix.
			timeIntoFormat = timePassed / ONE_MINUTE;
			String value = timeIntoFormat + "\u5206\u949f";
			updateAtValue = value + "\u524d";
		} else if (timePassed < ONE_DAY) {
			timeIntoFormat = timePassed / ONE_HOUR;
			String value = timeIntoFormat + "\u5c0f\u65f6";
			updateAtValue = value + "\u524d";
		} else if (timePassed < ONE_MONTH) {
			timeIntoFormat = timePassed / ONE_DAY;
			String value = timeIntoFormat + "\u5929";
			updateAtValue = value + "\u524d";
		} else if (timePassed < ONE_YEAR) {
			timeIntoFormat = timePassed / ONE_MONTH;
			String value = timeIntoFormat + "\u4e2a\u6708";
			updateAtValue = value + "\u524d";
		} else {
			timeIntoFormat = timePassed / ONE_YEAR;
			String value = timeIntoFormat + "\u5e74";
			updateAtValue = value + "\u524d";
		}

		return updateAtValue;

	}

	/**
	 * 获取当前日期，格式为yyyy-MM-dd HH:mm:ss
	 * 
	 * @return
	 */
	public static String getStringDate() {
		// Formats the current time with the default yyyy-MM-dd HH:mm:ss pattern from dataFormat().
		Date currentTime = new Date();
		SimpleDateFormat formatter = dataFormat();
		String dateString = formatter.format(currentTime);
		return dateString;
	}
	/**
	 * Same as above, but with a pattern chosen by the caller. An invalid pattern makes the
	 * SimpleDateFormat constructor throw IllegalArgumentException.
	 */
	public static String getStringDate(String s) {
		Date currentTime = new Date();
		SimpleDateFormat formatter = dataFormat(s);
		String dateString = formatter.format(currentTime);
		return dateString;
	}

	/**
	 * 格式化
	 * 
	 * @return defined
	 */
	public static SimpleDateFormat dataFormat(String data) {
		// A new instance on every call, because SimpleDateFormat keeps mutable state and must not
		// be shared across threads.
		SimpleDateFormat formatter = new SimpleDateFormat(data);
		return formatter;
	}

	/**
	 * 格式化
	 * 
	 * @return yyyy-MM-dd HH:mm:ss
	 */
	public static SimpleDateFormat dataFormat() {
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		return formatter;
	}
	
	
	/**
	 * Same threshold ladder as getRefreshTime, but the key is xmlKey followed directly by user_id
	 * with no prefix, so each user gets a separate timestamp. A null user_id becomes the text
	 * "null" in the key.
	 */
	public static String getRefreshTimeOther(SharedPreferences preferences,
			String xmlKey,String user_id) {
		long lastUpdateTime = preferences.getLong(xmlKey + user_id, -1);
		long currentTime = System.currentTimeMillis();
		long timePassed = currentTime - lastUpdateTime;
		long timeIntoFormat;
		String updateAtValue;

		if (lastUpdateTime == -1) {
			updateAtValue = "\u9996\u6b21\u66f4\u65b0";
		} else if (timePassed < 0) {
			updateAtValue = "\u65f6\u95f4\u51fa\u9519";
		} else if (timePassed < ONE_MINUTE) {
			updateAtValue = "\u521a\u521a";
		} else if (timePassed < ONE_HOUR) {
			timeIntoFormat = timePassed / ONE_MINUTE;
			String value = timeIntoFormat + "\u5206\u949f";
			updateAtValue = value + "\u524d";
		} else if (timePassed < ONE_DAY) {
			timeIntoFormat = timePassed / ONE_HOUR;
			String value = timeIntoFormat + "\u5c0f\u65f6";
			updateAtValue = value + "\u524d";
		} else if (timePassed < ONE_MONTH) {
			timeIntoFormat = timePassed / ONE_DAY;
			String value = timeIntoFormat + "\u5929";
			updateAtValue = value + "\u524d";
		} else if (timePassed < ONE_YEAR) {
			timeIntoFormat = timePassed / ONE_MONTH;
			String value = timeIntoFormat + "\u4e2a\u6708";
			updateAtValue = value + "\u524d";
		} else {
			timeIntoFormat = timePassed / ONE_YEAR;
			String value = timeIntoFormat + "\u5e74";
			updateAtValue = value + "\u524d";
		}

		return updateAtValue;

	}
	
}
