/*
 * Callbacks an ad call reports through: shown, failed, rewarded, closed, clicked.
 */
package com.velbedex.p;

/**
 * 广告回调
 */
public interface AdListener {
	void onGgShow();
	void onFailed(String str);
	void onCompleteAward();
	void onClose(boolean isEnd);
	void onClick();
}
