/*
 * Exit dialog choices: onExit before the activity finishes, else onCancel.
 */
package com.velbedex.p;

public interface ExitListener {
	void onExit();
	void onCancel();
}
