/*
 * Stand-in for the analytics SDK (class com.a.a.d), which can't be had here: the two calls
 * that every activity makes, recording nothing.
 */
package com.a.a;

import android.content.Context;

public class d {
	public static void onPause(Context context) {
	}

	public static void onResume(Context context) {
	}
}
