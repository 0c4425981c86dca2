/*
 * Stand-in for xUtils 2's HttpUtils, which no registry here serves: the members MyHttpUtils calls.
 * Each call returns at once; the request runs over HttpURLConnection on a background thread,
 * retrying a failed connection up to the configured count, and every callback is delivered on the
 * main looper: onStart first, onLoading as bytes move, then onSuccess or onFailure.
 */
package com.lidroid.xutils;

import android.os.Handler;
import android.os.Looper;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest.HttpMethod;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class HttpUtils {

	private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
	private final Handler handler = new Handler(Looper.getMainLooper());
	private int retryCount = 3;

	private interface Request<T> {
		T perform() throws IOException, HttpException;
	}

	public void configRequestRetryCount(int count) {
		retryCount = count;
	}

	/**
	 * In this stub send and download return nothing, so a request cannot be cancelled, whereas in
	 * xUtils 2 both return an HttpHandler that can cancel it.
	 */
	public <T> void send(HttpMethod method, String url, RequestCallBack<T> callBack) {
		send(method, url, null, callBack);
	}

	public <T> void send(final HttpMethod method, final String url, final RequestParams params,
			final RequestCallBack<T> callBack) {
		execute(callBack, new Request<T>() {
			@SuppressWarnings("unchecked")
			@Override
			public T perform() throws IOException, HttpException {
				HttpURLConnection conn = open(url, method, params, 0, callBack);
				ByteArrayOutputStream body = new ByteArrayOutputStream();
				copy(conn, body, 0, callBack);
				return (T) body.toString("UTF-8");
			}
		});
	}

	/**
	 * Streams url to target. With autoResume an existing file is continued by a Range request (a
	 * 416 reply means it is already whole); with autoRename the file takes the name that the
	 * server gives in Content-Disposition.
	 */
	public void download(final String url, final String target, final boolean autoResume,
			final boolean autoRename, final RequestCallBack<File> callBack) {
		execute(callBack, new Request<File>() {
			@Override
			public File perform() throws IOException, HttpException {
				File file = new File(target);
				long existing = autoResume && file.exists() ? file.length() : 0;
				HttpURLConnection conn = open(url, HttpMethod.GET, null, existing, callBack);
				int code = conn.getResponseCode();
				if (code != 416) {
					file.getParentFile().mkdirs();
					OutputStream out = new FileOutputStream(file, code == 206);
					try {
						copy(conn, out, code == 206 ? existing : 0, callBack);
					} finally {
						out.close();
					}
				}
				String disposition = conn.getHeaderField("Content-Disposition");
				if (autoRename && disposition != null && disposition.contains("filename=")) {
					String name = disposition.substring(disposition.indexOf("filename=") + 9)
							.replace("\"", "").trim();
					File renamed = new File(file.getParentFile(), new File(name).getName());
					if (file.renameTo(renamed)) {
						file = renamed;
					}
				}
				return file;
			}
		});
	}

	private <T> void execute(final RequestCallBack<T> callBack, final Request<T> request) {
		handler.post(new Runnable() {
			@Override
			public void run() {
				callBack.onStart();
			}
		});
		EXECUTOR.execute(new Runnable() {
			@Override
			public void run() {
				try {
					final T result = request.perform();
					handler.post(new Runnable() {
						@Override
						public void run() {
							callBack.onSuccess(new ResponseInfo<T>(result));
						}
					});
				} catch (Exception e) {
					final HttpException error = e instanceof HttpException ? (HttpException) e
							: new HttpException(e);
					handler.post(new Runnable() {
						@Override
						public void run() {
							callBack.onFailure(error, error.getMessage());
						}
					});
				}
			}
		});
	}

	private HttpURLConnection open(String url, HttpMethod method, RequestParams params,
			long resumeFrom, RequestCallBack<?> callBack) throws IOException, HttpException {
		IOException failure = null;
		for (int attempt = 0; attempt <= retryCount; attempt++) {
			try {
				HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
				conn.setRequestMethod(method.name());
				if (resumeFrom > 0) {
					conn.setRequestProperty("Range", "bytes=" + resumeFrom + "-");
				}
				if (method == HttpMethod.POST) {
					byte[] body = params == null ? new byte[0] : params.getBody();
					conn.setDoOutput(true);
					conn.setFixedLengthStreamingMode(body.length);
					conn.setRequestProperty("Content-Type",
							params == null ? "application/x-www-form-urlencoded" : params.getContentType());
					OutputStream out = conn.getOutputStream();
					out.write(body);
					out.close();
					loading(callBack, body.length, body.length, true);
				}
				int code = conn.getResponseCode();
				if (code >= 300 && !(code == 416 && resumeFrom > 0)) {
					throw new HttpException(code + " " + conn.getResponseMessage());
				}
				return conn;
			} catch (IOException e) {
				failure = e;
			}
		}
		throw failure;
	}

	private void copy(HttpURLConnection conn, OutputStream out, long current,
			RequestCallBack<?> callBack) throws IOException {
		long total = conn.getContentLength() < 0 ? -1 : current + conn.getContentLength();
		InputStream in = conn.getInputStream();
		try {
			byte[] buffer = new byte[8192];
			for (int n; (n = in.read(buffer)) != -1;) {
				out.write(buffer, 0, n);
				current += n;
				loading(callBack, total, current, false);
			}
		} finally {
			in.close();
		}
	}

	private void loading(final RequestCallBack<?> callBack, final long total, final long current,
			final boolean isUploading) {
		handler.post(new Runnable() {
			@Override
			public void run() {
				callBack.onLoading(total, current, isUploading);
			}
		});
	}
}
