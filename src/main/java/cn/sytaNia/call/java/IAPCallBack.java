/*
 * Receives the billing SDK's payment result once, turns it into a success or cancel message for
 * the IAP handler, and shows the same text as a short toast. Result codes 1 to 3 count as success;
 * every other code, including unknown ones, counts as cancelled.
 */
package cn.sytaNia.call.java;

import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import cn.cmgame.billing.api.GameInterface;

public class IAPCallBack implements GameInterface.IPayCallback {

	// 为true表示处理过
	private volatile boolean isCallback = false;
	AppActivity activity;
	IAPCallHandlerPay iapHandler;

	public IAPCallBack(AppActivity activity, IAPCallHandlerPay handler) {
		this.activity = activity;
		this.iapHandler = handler;
	}

	@Override
	public void onResult(int resultID, String billID, Object arg2) {
		// isCallback makes the callback one-shot: after the first result every later call is
		// ignored, so one instance serves a single purchase.
		if (isCallback){
			return;
		}
		isCallback = true;

		Log.i("result", billID);
		String msg = "";

		// Codes 1, 2 and 3 share the success branch; any other resultID, for example 0 or 4, is
		// reported as cancelled.
		switch (resultID) {
		// 购买道具：[道具名称] 成功！
		case 1:
		case 2:
		case 3:
			msg = "购买道具：[" + IAPCallUtilPay.getShopName(billID) + "]成功";
			Message msgSuccess = iapHandler.obtainMessage();
			msgSuccess.what = IAPCallHandlerPay.BUYSUCCESS;
			msgSuccess.obj = msg;
			iapHandler.sendMessage(msgSuccess);
			break;
		// 购买道具：[道具名称] 取消！
		default:

			msg = "购买道具：[" + IAPCallUtilPay.getShopName(billID) + "] 取消！";
			Message msgFaild = iapHandler.obtainMessage();
			msgFaild.what = IAPCallHandlerPay.BUYFAILD;
			msgFaild.obj = msg;
			iapHandler.sendMessage(msgFaild);
			break;
		}

		Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
	}

}
