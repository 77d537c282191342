/*
 * Reads the zzx_cid value from this app's own manifest meta-data when the activity is created, and
 * hands it, with the activity, to IAPCallJniPay.setParam3.
 */
package cn.sytaNia.call.java;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.os.Bundle;

/**
 * 游戏主界面：引擎负责绘制，这里只把渠道号交给 IAPCallJniPay
 */
public class AppActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Stays empty only when NameNotFoundException is caught.
		String zzx_cid = "";
		try {
			zzx_cid = getPackageManager().getApplicationInfo(getPackageName(),
					PackageManager.GET_META_DATA).metaData.getString("zzx_cid");
		} catch (NameNotFoundException e) {
			e.printStackTrace();
		}
		IAPCallJniPay.setParam3(this, this, zzx_cid);
	}
}
