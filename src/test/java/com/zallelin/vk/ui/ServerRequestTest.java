/*
 * Integration tests that send real HTTP requests through MyHttpUtils to a JDK HttpServer on a free
 * loopback port. Each test registers one path that stores the request line, content type and body
 * in received. It then checks the callback events in order and the parsed result. awaitEnd sleeps
 * and idles the main looper so callbacks can run.
 */
package com.zallelin.vk.ui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.sun.net.httpserver.HttpServer;
import com.zallelin.vk.entity.GetUpdateInfoEntity;
import com.zallelin.vk.entity.LoginEntity;
import com.zallelin.vk.network.MyHttpRequestVo;
import com.zallelin.vk.network.MyHttpUtils;
import com.zallelin.vk.util.CacheNameUtil;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/** Requests through MyHttpUtils and the xUtils stand-in, against a server on 127.0.0.1. */
@RunWith(RobolectricTestRunner.class)
public class ServerRequestTest {
	private final Context context = RuntimeEnvironment.getApplication();
	/**
	 * Event names in arrival order; runs of progress calls collapse to one entry.
	 */
	private final List<String> events = new ArrayList<String>();
	private HttpServer server;
	/**
	 * volatile because the server's handler thread writes it while the test thread reads it.
	 */
	private volatile String received;
	private Object result;

	@Before
	public void startServer() throws Exception {
		// Port 0 lets the system choose a free port, which serve reads back; backlog 0 takes the
		// default.
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.start();
	}

	@After
	public void stopServer() {
		server.stop(0);
	}

	/** Answers path with status and body, and keeps the request line, content type and body it got. */
	private String serve(String path, final int status, final byte[] body) {
		server.createContext(path, exchange -> {
			// The body is read fully before replying, so the client's upload completes.
			byte[] request = exchange.getRequestBody().readAllBytes();
			received = exchange.getRequestMethod() + " " + exchange.getRequestURI() + "\n"
					+ exchange.getRequestHeaders().getFirst("Content-Type") + "\n" + new String(request, "UTF-8");
			// A positive length sets a fixed Content-Length; for the empty 500 body, length 0
			// makes HttpServer use chunked encoding.
			exchange.sendResponseHeaders(status, body.length);
			exchange.getResponseBody().write(body);
			exchange.close();
		});
		return "http://127.0.0.1:" + server.getAddress().getPort() + path;
	}

	/**
	 * Sets the URL, the entity class to parse into and the context; the download test passes null
	 * for both URL and class.
	 */
	private MyHttpRequestVo vo(String url, Class type) {
		MyHttpRequestVo vo = new MyHttpRequestVo();
		vo.requestUrl = url;
		vo.type = type;
		vo.context = context;
		return vo;
	}

	private MyHttpUtils.MyRequestCallBack callBack() {
		return new MyHttpUtils.MyRequestCallBack() {
			public void onStart() {
				events.add("start");
			}

			public void onLoading(long total, long current, boolean isUploading) {
				// Keeps the event list independent of chunk count; it relies on onStart running
				// first, since an empty list would throw here.
				if (!events.get(events.size() - 1).equals("loading")) {
					events.add("loading");
				}
			}

			public void onSuccess(Object responseInfo) {
				result = responseInfo;
				events.add("success");
			}

			public void onFailure(HttpException error, String msg) {
				events.add("failure " + msg);
			}
		};
	}

	/**
	 * Offline and listener failures are recorded apart from the callback's own failure, so their
	 * order can be checked.
	 */
	private void send(int method, MyHttpRequestVo vo) {
		MyHttpUtils.sendRequest(method, vo, callBack(), new MyHttpUtils.RequestListener() {
			public void onNetWorkNOtAccess() {
				events.add("offline");
			}

			public void onFailure(HttpException error, String msg) {
				events.add("listener failure");
			}
		}, context);
	}

	/** Idles the main looper until a request has ended, for at most 10 s. */
	private void awaitEnd() throws InterruptedException {
		// Any joined event containing success or failure ends the loop, including listener
		// failure.
		for (int i = 0; i < 100 && !String.join(",", events).matches(".*(success|failure).*"); i++) {
			Thread.sleep(100);
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	@Test
	public void getSendsQueryAndParsesReply() throws Exception {
		String url = serve("/get", 200, "{\"Result\":\"0001\",\"ResultDesc\":\"ok\",\"SessionID\":\"S1\"}".getBytes("UTF-8"));
		MyHttpRequestVo vo = vo(url, LoginEntity.class);
		vo.requestDataMap = new HashMap<String, String>();
		// A space and non-ASCII text test encoding, and the empty value tests that empty
		// parameters are still sent.
		vo.requestDataMap.put("name", "张 三");
		vo.requestDataMap.put("empty", "");
		HelperActivity activity = Robolectric.buildActivity(HelperActivity.class).setup().get();
		activity.getDataFromServer(MyHttpUtils.GET_METHOD, vo, callBack());
		awaitEnd();

		assertEquals("[start, loading, success]", events.toString());
		assertTrue(received, received.startsWith("GET /get?"));
		// UTF-8 percent-encoding with the space as a plus sign, as form encoding writes it.
		assertTrue(received, received.contains("name=%E5%BC%A0+%E4%B8%89"));
		// empty= must be a whole parameter: at the start or after &, and followed by & or the end
		// of the query.
		assertTrue(received, received.matches("(?s)GET /get\\?(.*&)?empty=(&.*)?\\n.*"));
		LoginEntity entity = (LoginEntity) result;
		assertEquals("0001", entity.getResult());
		assertEquals("ok", entity.getResultDesc());
		assertEquals("S1", entity.getSessionID());
	}

	@Test
	public void postSendsParamsFieldsAndFiles() throws Exception {
		String url = serve("/post", 200, "{\"Result\":\"0001\",\"VersionName\":\"1.0.1\"}".getBytes("UTF-8"));
		MyHttpRequestVo vo = vo(url, GetUpdateInfoEntity.class);
		// requestJson becomes a params field, map entries become their own fields, and files go
		// under FileList, all in one multipart body.
		vo.requestJson = new JSONObject().put("StudentID", "7");
		vo.requestDataMap = new HashMap<String, String>();
		vo.requestDataMap.put("k", "v");
		File upload = new File(context.getCacheDir(), "hello.txt");
		FileOutputStream out = new FileOutputStream(upload);
		out.write("file-body".getBytes("UTF-8"));
		out.close();
		vo.fileList.add(upload);
		send(MyHttpUtils.POST_METHOD, vo);
		awaitEnd();

		assertEquals("[start, loading, success]", events.toString());
		assertTrue(received, received.startsWith("POST /post\nmultipart/form-data"));
		// Part headers end with a blank CRLF line, hence the CRLF pairs around each field value.
		assertTrue(received, received.contains("name=\"params\"\r\n\r\n{\"StudentID\":\"7\"}\r\n"));
		assertTrue(received, received.contains("name=\"k\"\r\n\r\nv\r\n"));
		assertTrue(received, received.contains("name=\"FileList\"; filename=\"hello.txt\""));
		assertTrue(received, received.contains("file-body"));
		assertEquals("1.0.1", ((GetUpdateInfoEntity) result).getVersionName());
	}

	@Test
	public void screenPostSendsParamsAsForm() throws Exception {
		String url = serve("/form", 200, "{\"Result\":\"0002\"}".getBytes("UTF-8"));
		MyHttpRequestVo vo = vo(url, LoginEntity.class);
		vo.requestJson = new JSONObject().put("UserName", "u");
		HelperActivity activity = Robolectric.buildActivity(HelperActivity.class).setup().get();
		// The two-argument screen helper posts a URL-encoded form holding only params, unlike the
		// multipart POST of sendRequest.
		activity.getDataFromServer(vo, callBack());
		awaitEnd();

		assertTrue(received, received.startsWith("POST /form\napplication/x-www-form-urlencoded"));
		assertTrue(received, received.endsWith("\nparams=%7B%22UserName%22%3A%22u%22%7D"));
		assertEquals("0002", ((LoginEntity) result).getResult());
	}

	@Test
	public void downloadWritesCacheFile() throws Exception {
		String url = serve("/file.bin", 200, "0123456789".getBytes("UTF-8"));
		MyHttpRequestVo vo = vo(null, null);
		vo.fileUrl = url;
		send(MyHttpUtils.DOWNFILE_METHOD, vo);
		awaitEnd();

		assertEquals("[start, loading, success]", events.toString());
		// A download returns the raw ResponseInfo wrapping a File, not a parsed entity.
		File file = (File) ((ResponseInfo<?>) result).result;
		// The file lands at the cache path derived from the source URL, so equal URLs reuse one
		// file.
		assertEquals(CacheNameUtil.getCachePath(context, url), file.getPath());
		assertEquals("0123456789", new String(Files.readAllBytes(file.toPath()), "UTF-8"));
	}

	@Test
	public void failureReachesListenerThenCallback() throws Exception {
		send(MyHttpUtils.GET_METHOD, vo(serve("/fail", 500, new byte[0]), LoginEntity.class));
		awaitEnd();
		// A 500 reaches the listener first, then the callback with the status line as its message,
		// and no loading event appears.
		assertEquals("[start, listener failure, failure 500 Internal Server Error]", events.toString());
	}

	@Test
	public void offlineToldToListenerInsteadOfStart() throws Exception {
		ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		// Without an active network the request reports offline to the listener instead of
		// starting.
		shadowOf(manager).setActiveNetworkInfo(null);
		send(MyHttpUtils.GET_METHOD, vo(serve("/get", 200, "{}".getBytes("UTF-8")), LoginEntity.class));
		// No success or failure arrives here, so awaitEnd waits its full limit.
		awaitEnd();
		assertEquals("offline", events.get(0));
		assertFalse(events.contains("start"));
	}

	@Test
	public void unknownMethodSendsNothing() throws Exception {
		// An unrecognized method code must neither call back nor reach the server.
		send(9, vo(serve("/none", 200, new byte[0]), LoginEntity.class));
		// A fixed short wait stands in for awaitEnd, which would spin its whole limit since no end
		// event comes.
		Thread.sleep(300);
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(events.isEmpty());
		assertNull(received);
	}
}
