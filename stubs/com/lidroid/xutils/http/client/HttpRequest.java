/*
 * Stand-in for xUtils 2 (not served by any registry here): only the request methods it names.
 */
package com.lidroid.xutils.http.client;

public class HttpRequest {

	public enum HttpMethod {
		GET, POST
	}
}
