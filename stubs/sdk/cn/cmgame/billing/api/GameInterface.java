/*
 * Stand-in for the carrier billing SDK's GameInterface: only the members the game calls.
 * doBilling answers unpaid; only a test's own call to setPaid(true) makes it answer paid.
 */
package cn.cmgame.billing.api;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;

public class GameInterface {

	public interface IPayCallback {
		void onResult(int resultCode, String billingIndex, Object obj);
	}

	public interface GameExitCallback {
		void onConfirmExit();

		void onCancelExit();
	}

	public static final int BILLING_RESULT_SUCCESS = 1;
	public static final int BILLING_RESULT_UNPAID = 0;
	private static final String TAG = "GameInterface";
	private static boolean paid = false;

	/** For tests only. */
	public static void setPaid(boolean isPaid) {
		paid = isPaid;
	}

	public static void initializeApp(Activity activity) {
		Log.i(TAG, "initializeApp");
	}

	public static void doBilling(Context context, boolean useSms, boolean isRepeated,
			String billingIndex, String cpParam, IPayCallback callback) {
		callback.onResult(paid ? BILLING_RESULT_SUCCESS : BILLING_RESULT_UNPAID, billingIndex, cpParam);
	}

	public static void exit(Context context, final GameExitCallback callback) {
		new AlertDialog.Builder(context).setMessage("确定退出游戏吗？")
				.setPositiveButton("退出", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						callback.onConfirmExit();
					}
				}).setNegativeButton("取消", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						callback.onCancelExit();
					}
				}).show();
	}

	public static void viewMoreGames(Context context) {
		Log.i(TAG, "viewMoreGames");
	}
}
