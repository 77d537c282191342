/*
 * Loads the megjb native library when the application starts, so the native methods of
 * IAPCallJniPay can bind once it has run.
 */
package cn.sytaNia.call.java;

import android.app.Application;

public class MyApplication extends Application {

	@Override
	public void onCreate() {
		System.loadLibrary("megjb");	
	}
}
