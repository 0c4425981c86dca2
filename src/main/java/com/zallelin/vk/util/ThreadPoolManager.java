/*
 * Shares one cached thread pool app-wide through a singleton; each task runs on an idle pooled
 * thread or on a newly created one.
 */
package com.zallelin.vk.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 全局线程池
 */
public class ThreadPoolManager {

	private static ThreadPoolManager instance = new ThreadPoolManager();
	private ExecutorService pool = Executors.newCachedThreadPool();

	private ThreadPoolManager() {
	}

	public static ThreadPoolManager getInstance() {
		return instance;
	}

	public void addTask(Runnable task) {
		pool.execute(task);
	}
}
