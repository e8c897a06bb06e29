/*
 * Single-string callback; McSdkManager starts the channel from it.
 */
package com.velbedex.p;

public interface TakeValueListener {
	void doCallBack(String s);
}
