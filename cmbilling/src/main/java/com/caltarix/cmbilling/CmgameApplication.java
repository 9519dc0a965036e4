/*
 * Loads the native library megjb when the Android application process starts.
 */
package com.caltarix.cmbilling;

import android.app.Application;

public class CmgameApplication extends Application {
	@Override
	public void onCreate() {
		/* 初始化移动基地 */
		System.loadLibrary("megjb");
	}
}
