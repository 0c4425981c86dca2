/*
 * Robolectric tests of MyApplication's startup work. They save login fields in the "config"
 * preferences and check that the static getters give them back. They check that the image loader
 * is one initialised instance with its disk cache in CacheNameUtil's folder and the expected
 * placeholder drawables. They check that the crash handler logs, writes crash.log and passes the
 * throwable on, and that FuHuaDBHelper creates both tables. Some tests call app.onCreate() again
 * on the running application and reset static fields of MyApplication, Constant and LogUtil, so
 * each check starts from a known value.
 */
package com.zallelin.vk.util;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.sollario.website.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/** The local database, MyApplication's session and images, the crash handler. */
@RunWith(RobolectricTestRunner.class)
public class ApplicationTest {
	/**
	 * The cast holds only when the test application is a MyApplication, so any other application
	 * class makes every test here fail at construction.
	 */
	private final MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
	/**
	 * The same preferences file from which MyApplication is expected to read saved login data.
	 */
	private final SharedPreferences config = app.getSharedPreferences("config", Context.MODE_PRIVATE);

	@Test
	public void autoLoginAndIdsFromSavedConfig() {
		MyApplication.isAutoLogin = null;
		// With isAutoLogin cleared and nothing saved under config, getAutoLogin is expected to
		// report false.
		assertFalse("nothing saved", MyApplication.getAutoLogin());

		config.edit().putString("UserName", "u").putString("UserPwd", "p")
				.putString("StudentID", "S9").putString("SessionID", "X1").commit();
		// onCreate runs after the commit so the saved values are read, and the statics are then
		// cleared so the getters below must produce S9 and X1 from what was saved.
		app.onCreate();
		MyApplication.isAutoLogin = null;
		MyApplication.StudentID = null;
		MyApplication.SessionID = "";
		assertTrue(MyApplication.getAutoLogin());
		assertEquals("S9", MyApplication.getStudentID());
		assertEquals("X1", MyApplication.getSessionID());
	}

	@Test
	public void imageLoaderAndOptions() {
		ImageLoader loader = MyApplication.getImageLoader(app);
		// Asking twice must give the same instance, so the loader is built once and then reused.
		assertSame(loader, MyApplication.getImageLoader(app));
		assertTrue(loader.isInited());
		// Only the last path parts are compared, so the test does not depend on how the full paths
		// are spelled.
		assertEquals(new File(CacheNameUtil.getCacheDir(app)).getName(), loader.getDiskCache().getDirectory().getName());

		Resources res = app.getResources();
		DisplayImageOptions options = MyApplication.getImageOptions(app);
		// ic_error serves both while loading and on failure, and ic_empty for an empty URI;
		// shadowOf exposes the resource id each drawable was made from.
		assertEquals(R.drawable.ic_error, shadowOf(options.getImageOnLoading(res)).getCreatedFromResId());
		assertEquals(R.drawable.ic_empty, shadowOf(options.getImageForEmptyUri(res)).getCreatedFromResId());
		assertEquals(R.drawable.ic_error, shadowOf(options.getImageOnFail(res)).getCreatedFromResId());
	}

	@Test
	public void crashHandlerLogsWritesAndHandsOn() throws Exception {
		// The process-wide default handler is replaced by a recorder and restored in finally, so
		// later tests get the original back.
		Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
		final List<Throwable> handedOn = new ArrayList<Throwable>();
		Thread.setDefaultUncaughtExceptionHandler((thread, error) -> handedOn.add(error));
		// The log check at the end needs LogUtil's logging on, and switching Constant.ISDEBUG off
		// below must not have turned it off.
		assertTrue("LogUtil takes its flag before the switch below", LogUtil.DEBUG);
		// With ISDEBUG false, onCreate is expected to install the crash handler, which keeps the
		// recorder set above as the handler to pass crashes on to.
		Constant.ISDEBUG = false;
		try {
			app.onCreate();
			RuntimeException crash = new RuntimeException("boom");
			// Calling the handler directly on this thread crashes nothing; it should hand this
			// exact throwable to the recorder once.
			Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), crash);
			assertEquals(1, handedOn.size());
			assertSame(crash, handedOn.get(0));
		} finally {
			Constant.ISDEBUG = true;
			Thread.setDefaultUncaughtExceptionHandler(previous);
		}
		// These checks come after finally so handler and flag are restored even if they fail; the
		// first CrashHandler log entry carries the message and crash.log holds the stack trace
		// text.
		assertTrue(ShadowLog.getLogsForTag("CrashHandler").get(0).msg.contains("boom"));
		File log = new File(CacheNameUtil.getCacheDir(app), "crash.log");
		assertTrue(new String(Files.readAllBytes(log.toPath()), "UTF-8").contains("java.lang.RuntimeException: boom"));
	}

	@Test
	public void databaseTablesAndShoppingCarInit() {
		// Opening for writing runs table creation, so both names must appear in sqlite_master,
		// giving a count of 2.
		FuHuaDBHelper helper = new FuHuaDBHelper(app);
		SQLiteDatabase db = helper.getWritableDatabase();
		Cursor tables = db.rawQuery("SELECT name FROM sqlite_master WHERE type = 'table' AND name IN (?, ?)",
				new String[] { "shoppingCarTab", "cityList" });
		assertEquals(2, tables.getCount());
		tables.close();

		// initShoppingCarTable leaves the earlier handle closed, so a new one is opened; one
		// insert then giving a count of 1 shows the table exists and was empty.
		helper.initShoppingCarTable();
		assertFalse(db.isOpen());
		SQLiteDatabase again = helper.getWritableDatabase();
		again.execSQL("INSERT INTO shoppingCarTab (CourseId, CourseName) VALUES (?, ?)", new Object[] { 1, "数学" });
		assertEquals(1, again.rawQuery("SELECT * FROM shoppingCarTab", null).getCount());
		again.close();
	}
}
