/*
 * Stand-in for xUtils 2 (not served by any registry here): body fields of a POST, sent as a
 * url-encoded form, or as multipart/form-data once a file is added.
 */
package com.lidroid.xutils.http;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

public class RequestParams {

	/**
	 * The boundary is fixed in this stub, whereas xUtils 2's multipart entity generates a random
	 * one for each body.
	 */
	private static final String BOUNDARY = "----xUtilsStandInBoundary";
	private final List<Object[]> bodyParams = new ArrayList<Object[]>();
	private boolean multipart;

	public void addBodyParameter(String name, String value) {
		bodyParams.add(new Object[] { name, value == null ? "" : value });
	}

	public void addBodyParameter(String name, File file) {
		bodyParams.add(new Object[] { name, file });
		multipart = true;
	}

	public String getContentType() {
		return multipart ? "multipart/form-data; boundary=" + BOUNDARY
				: "application/x-www-form-urlencoded; charset=UTF-8";
	}

	public byte[] getBody() throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		for (Object[] param : bodyParams) {
			String name = (String) param[0];
			if (!multipart) {
				String pair = URLEncoder.encode(name, "UTF-8") + "="
						+ URLEncoder.encode((String) param[1], "UTF-8");
				out.write(((out.size() > 0 ? "&" : "") + pair).getBytes("UTF-8"));
			} else if (param[1] instanceof File) {
				File file = (File) param[1];
				out.write(("--" + BOUNDARY + "\r\nContent-Disposition: form-data; name=\"" + name
						+ "\"; filename=\"" + file.getName()
						+ "\"\r\nContent-Type: application/octet-stream\r\n\r\n").getBytes("UTF-8"));
				FileInputStream in = new FileInputStream(file);
				try {
					byte[] buffer = new byte[8192];
					for (int n; (n = in.read(buffer)) != -1;) {
						out.write(buffer, 0, n);
					}
				} finally {
					in.close();
				}
				out.write("\r\n".getBytes("UTF-8"));
			} else {
				out.write(("--" + BOUNDARY + "\r\nContent-Disposition: form-data; name=\"" + name
						+ "\"\r\n\r\n" + param[1] + "\r\n").getBytes("UTF-8"));
			}
		}
		if (multipart) {
			out.write(("--" + BOUNDARY + "--\r\n").getBytes("UTF-8"));
		}
		return out.toByteArray();
	}
}
