/*
 * Reads and writes int values in the private shared-preferences file velbedex; a missing key
 * returns the given default, and apply writes to disk asynchronously.
 */
package com.velbedex.util;

import android.content.Context;

public class SPUtil {
	public static int getValue(Context context, String key, int defValue) {
		return context.getSharedPreferences("velbedex", Context.MODE_PRIVATE).getInt(key, defValue);
	}

	public static void putValue(Context context, String key, int value) {
		context.getSharedPreferences("velbedex", Context.MODE_PRIVATE).edit().putInt(key, value).apply();
	}
}
