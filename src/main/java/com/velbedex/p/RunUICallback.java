/*
 * Work that McUIManager.runUiThead runs later on the main thread.
 */
package com.velbedex.p;

public interface RunUICallback {
	void uiCallBack();
}
