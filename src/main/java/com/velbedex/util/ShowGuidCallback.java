/*
 * Outcome of a guide or draw check: canShow with a type, or canNotShow.
 */
package com.velbedex.util;

public interface ShowGuidCallback {
	void canShow(int type);
	void canNotShow();
}
