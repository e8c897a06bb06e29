/*
 * Lazily created singleton whose Handler is bound to the main looper, so runUiThead returns at
 * once and the callback runs later on the main thread, whatever thread posted it.
 */
package com.velbedex;

import android.os.Handler;
import android.os.Looper;

import com.velbedex.p.RunUICallback;

public class McUIManager {
	private static McUIManager instance;
	private Handler handler = new Handler(Looper.getMainLooper());

	public static McUIManager getInstance() {
		if (instance == null) {
			instance = new McUIManager();
		}
		return instance;
	}

	//在主线程执行
	public void runUiThead(final RunUICallback callback) {
		handler.post(new Runnable() {
			@Override
			public void run() {
				callback.uiCallBack();
			}
		});
	}
}
