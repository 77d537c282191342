/*
 * Drives the Java side of the engine bridge under Robolectric. Each test starts AppActivity the
 * way the app does, fires one engine entry point through Console.call, and then checks the native
 * calls recorded in Engine.calls, the latest toast, the shown dialogs and the started intents.
 * Console.call idles the main looper until the threads started by the call have ended, which is
 * why the assertions can follow a call directly. Static state is shared across tests, so a test
 * that changes a flag or stops the award server restores it in a finally block.
 */
package cn.sytaNia.call.java;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import award.AwardServer;
import cn.cmgame.billing.api.GameInterface;
import engine.Console;
import engine.Engine;

import com.tellato.SytaNia_bt_andGame3.R;

/** The engine's calls into Java, each on the app as AppActivity starts it, with the award server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class IAPCallJniPayTest {

	private AppActivity activity;
	/**
	 * The engine calls made while the activity started, copied before the shared list is cleared
	 * so each test sees only its own calls.
	 */
	private List<String> startCalls;

	@Before
	public void startApp() throws Exception {
		// start returns at once while a server is already running, so redeemed codes are not
		// reloaded between tests and each code may be used by only one test.
		AwardServer.start();
		Engine.calls.clear();
		// setup() runs create, start and resume, so onCreate has already passed the channel to
		// IAPCallJniPay.
		activity = Robolectric.buildActivity(AppActivity.class).setup().get();
		startCalls = new ArrayList<String>(Engine.calls);
		Engine.calls.clear();
	}

	@Test
	public void startTellsTheEngineItsSettingsAndChannel() {
		// Compared as a list, so any change in the order of the start-up calls into the natives
		// fails this test.
		assertEquals(Arrays.asList("setAuditVer(2)", "setSdkPay(2)", "setQuitPackage(2)", "isShowPayFont(1)",
				"showKefu(0)"), startCalls);
		assertEquals("sytania_and3", IAPCallJniPay.getZzxCid());
	}

	@Test
	public void unpaidPurchaseFails() {
		// GameInterface answers unpaid unless setPaid(true) was called, so with the network up
		// this purchase reports orderFaild and shows the cancel toast.
		Console.call(() -> IAPCallJniPay.callOrderPay(1, 1, 0, 0));
		assertEquals(Arrays.asList("orderFaild()"), Engine.calls);
		assertEquals("购买道具：[雷伊馈赠] 取消！", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void paidPurchaseSucceeds() {
		// The finally block puts the static flag back to unpaid even if the call throws, because
		// later tests share it.
		GameInterface.setPaid(true);
		try {
			Console.call(() -> IAPCallJniPay.callOrderPay(2, 6, 0, 0));
		} finally {
			GameInterface.setPaid(false);
		}
		assertEquals(Arrays.asList("orderSuccess()"), Engine.calls);
		assertEquals("购买道具：[钻石小宝箱]成功", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void purchaseWithoutNetworkCountsAsBought() {
		// With no active network the same unpaid purchase reports orderSuccess and shows no toast
		// at all.
		noNetwork();
		Console.call(() -> IAPCallJniPay.callOrderPay(1, 1, 0, 0));
		assertEquals(Arrays.asList("orderSuccess()"), Engine.calls);
		assertEquals(0, ShadowToast.shownToastCount());
	}

	@Test
	public void payCodeFollowsTypeAndId() {
		// Type 1 maps ids 1 and 10 to different codes, while type 3 gives one code for any id.
		// Unknown pairs such as (2, 3), or type 9, give an empty string rather than null.
		assertEquals("001", IAPCallUtilPay.getMobilePayCode(1, 1));
		assertEquals("003", IAPCallUtilPay.getMobilePayCode(1, 10));
		assertEquals("007", IAPCallUtilPay.getMobilePayCode(2, 7));
		assertEquals("008", IAPCallUtilPay.getMobilePayCode(3, 99));
		assertEquals("009", IAPCallUtilPay.getMobilePayCode(4, 0));
		assertEquals("", IAPCallUtilPay.getMobilePayCode(2, 3));
		assertEquals("", IAPCallUtilPay.getMobilePayCode(9, 1));
	}

	@Test
	public void redeemDialogAsksForACode() {
		// clickCDkey3 leaves the dialog in the static field IAPCallHandlerPay.dialog, and the
		// later clicks reach it through that field.
		Console.call(IAPCallJniPay::clickCDkey3);
		Console.call(() -> IAPCallHandlerPay.dialog.findViewById(R.id.btn_ok).performClick());
		// An empty field keeps the dialog open and shows the prompt in textView1.
		assertEquals("请输入激活码！", shownMessage());
	}

	@Test
	public void validCodeDeliversItsItemsAndClosesTheDialog() {
		redeem("NEWBIE01");
		// The server's answer for this code yields two items, each delivered as one
		// sendDuihuanPackage(id, count) call, in order.
		assertEquals(Arrays.asList("sendDuihuanPackage(1, 100)", "sendDuihuanPackage(2, 5)"), Engine.calls);
		assertEquals("新手礼包：金币x100，钻石x5", ShadowToast.getTextOfLatestToast());
		assertFalse(IAPCallHandlerPay.dialog.isShowing());
	}

	@Test
	public void usedCodeIsRefusedInTheDialog() {
		// The first redemption removes the code from the server's list, so the second gets status
		// 0. The engine then gets no call, and the dialog stays open with the error text.
		redeem("VIP2026");
		Engine.calls.clear();
		redeem("VIP2026");
		assertEquals(Arrays.asList(), Engine.calls);
		assertTrue(IAPCallHandlerPay.dialog.isShowing());
		assertEquals("兑换码无效，请重新输入！", shownMessage());
	}

	@Test
	public void closeButtonClosesTheRedeemDialog() {
		Console.call(IAPCallJniPay::clickCDkey3);
		Console.call(() -> IAPCallHandlerPay.dialog.findViewById(R.id.btn_close).performClick());
		assertFalse(IAPCallHandlerPay.dialog.isShowing());
	}

	@Test
	public void prizeDeliveryNeedsEveryField() {
		// With all four fields filled the engine gets setZPActiveExChange(1). An empty address
		// gives 0, because the server needs every field to be non-blank.
		Console.call(() -> IAPCallJniPay.zpExchange(3, "13800000000", "张三", "北京市"));
		assertEquals("提交成功！", ShadowToast.getTextOfLatestToast());
		Console.call(() -> IAPCallJniPay.zpExchange(3, "13800000000", "张三", ""));
		assertEquals(Arrays.asList("setZPActiveExChange(1)", "setZPActiveExChange(0)"), Engine.calls);
		// The phone number must not reach the log on either path.
		assertFalse(ShadowLog.getLogs().stream().anyMatch(log -> log.msg.contains("13800000000")));
	}

	@Test
	public void prizeClaimAnswersTheEngine() {
		// The server saves an award only for an id above zero, so 5 answers 1 and 0 answers 0.
		Console.call(() -> IAPCallJniPay.zpGetAward(5));
		Console.call(() -> IAPCallJniPay.zpGetAward(0));
		assertEquals(Arrays.asList("setZPActiveGetAwardStatus(1)", "setZPActiveGetAwardStatus(0)"), Engine.calls);
	}

	@Test
	public void activityStatusShowsRedeemAndTurntableProbabilities() {
		Console.call(() -> IAPCallJniPay.getZPAct().getDuiHuanStatus());
		Console.call(() -> IAPCallJniPay.getZPAct().getZPActivityStatus());
		// The four probabilities the server sends for click reach the engine as one comma-joined
		// string.
		assertEquals(Arrays.asList("setShowCDkey(1)", "setZPActiveProbability(40,30,20,10)"), Engine.calls);
	}

	@Test
	public void feedbackNeedsContent() {
		Console.call(() -> IAPCallJniPay.clickFeedback("玩家", "游戏很好玩"));
		Console.call(() -> IAPCallJniPay.clickFeedback("玩家", ""));
		// Blank content makes the server answer "fail", which reaches the engine as status 0.
		assertEquals(Arrays.asList("setFeedbackStatus(1)", "setFeedbackStatus(0)"), Engine.calls);
	}

	@Test
	public void qqConsultOpensTheChat() {
		Console.call(IAPCallJniPay::clickQQConsult);
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		// Robolectric only records the started intent and launches nothing, so the action and data
		// are all that can be checked.
		assertEquals("mqqwpa://im/chat?chat_type=wpa&uin=123456789", intent.getDataString());
	}

	@Test
	public void phoneConsultCallsServiceLine() {
		Console.call(IAPCallJniPay::clickPhoneConsult);
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CALL, intent.getAction());
		assertEquals("tel:10086", intent.getDataString());
	}

	@Test
	public void cancelledExitKeepsPlaying() {
		Console.call(IAPCallJniPay::showQuitDialog);
		AlertDialog exit = (AlertDialog) ShadowDialog.getLatestDialog();
		// The negative button runs onCancelExit, which must leave the activity running.
		Console.call(() -> exit.getButton(AlertDialog.BUTTON_NEGATIVE).performClick());
		assertEquals("取消退出", ShadowToast.getTextOfLatestToast());
		assertFalse(exit.isShowing());
		assertFalse(activity.isFinishing());
	}

	@Test
	public void moreGamesOpensTheSdkPage() {
		Console.call(IAPCallJniPay::clickMoreGame);
		// GameInterface logs viewMoreGames under its own tag, and that log line is the only trace
		// this call leaves.
		assertTrue(ShadowLog.getLogsForTag("GameInterface").stream()
				.anyMatch(log -> log.msg.equals("viewMoreGames")));
	}

	@Test
	public void serverDownIsANetworkError() throws Exception {
		// With the server stopped, the request fails, so the engine gets networkError and
		// isNetwork turns false. The finally block restarts the server, which also reloads the
		// codes file for later tests.
		AwardServer.stop();
		try {
			Console.call(() -> IAPCallJniPay.zpGetAward(5));
		} finally {
			AwardServer.start();
		}
		assertEquals(Arrays.asList("networkError()"), Engine.calls);
		assertFalse(IAPCallJniPay.isNetwork);
	}

	@Test
	public void utilQueriesReadTheApp() {
		assertEquals("1.3", IAPCallUtilPay.getVersion());
		assertEquals(3, IAPCallUtilPay.getVersionCode());
		assertEquals("SytaNia", IAPCallUtilPay.getApplicationName());
		// Set right before the query, so getProvidersID reads this subscriber id.
		shadowOf((TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE)).setSubscriberId("460010123456789");
		assertEquals(6, IAPCallUtilPay.getProvidersID());
		assertEquals("sytania_and3", IAPCallUtilPay.getMetaValue("zzx_cid"));
		assertEquals(null, IAPCallUtilPay.getMetaValue("none"));
		assertTrue(IAPCallUtilPay.getDeviceInfo(activity).contains("\"device_id\""));
		assertEquals("钻石小宝箱", IAPCallUtilPay.getShopName(2, 6));
		assertEquals("", IAPCallUtilPay.getShopName(5, 1));
		assertEquals("英勇布莱克", IAPCallUtilPay.getShopName("16"));
		// getShopPrice and getShopPrice2 differ by a factor of 100 for item (1, 1), "0.1" against
		// 10.0, and an unknown item gives "0" and 0.0.
		assertEquals("0.1", IAPCallUtilPay.getShopPrice(1, 1));
		assertEquals("0", IAPCallUtilPay.getShopPrice(3, 1));
		assertEquals(10.0, IAPCallUtilPay.getShopPrice2(1, 1), 0);
		assertEquals(0.0, IAPCallUtilPay.getShopPrice2(5, 1), 0);
	}

	private void redeem(String code) {
		Console.call(IAPCallJniPay::clickCDkey3);
		((EditText) IAPCallHandlerPay.dialog.findViewById(R.id.et)).setText(code);
		Console.call(() -> IAPCallHandlerPay.dialog.findViewById(R.id.btn_ok).performClick());
	}

	private String shownMessage() {
		TextView message = IAPCallHandlerPay.dialog.findViewById(R.id.textView1);
		// Also requires the message view to be visible, so a hidden leftover text cannot pass.
		assertEquals(View.VISIBLE, message.getVisibility());
		return message.getText().toString();
	}

	private void noNetwork() {
		// Marks the default network inactive, which is the state
		// purchaseWithoutNetworkCountsAsBought depends on.
		shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE))
				.setDefaultNetworkActive(false);
	}
}
