/*
 * Payment and order-query outcomes, each carrying an int code.
 */
package com.velbedex.p;

public interface PayListener {
	void onSuccess(int code);
	void onFalse(int code);
	void onCancel(int code);
}
