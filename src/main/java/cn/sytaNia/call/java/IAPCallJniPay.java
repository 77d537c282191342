/*
 * Bridges the native game layer and Android: the native methods push settings and order results
 * into native code, while the static Java methods that native code calls either act directly or
 * post a message to a main-looper handler. setParam3 must run first. It stores the activity,
 * context and channel id, builds the handler, HttpSend and HDActivity objects, pushes the starting
 * flags to native code, initializes GameInterface and, when online, asks GudaPayUtils whether
 * billing is on. order then reads isNetwork and _isBilling to choose between
 * GameInterface.doBilling and reporting success straight away. All state is static and shared by
 * every caller.
 */
package cn.sytaNia.call.java;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import cn.cmgame.billing.api.GameInterface;

import com.sdk.gudagame.GudaPayCallback;
import com.sdk.gudagame.GudaPayUtils;

public class IAPCallJniPay {
	public static final String MM_APPID = "";
	
	private static AppActivity _activity;

	private static Context _context;

	/**
	 * Handler bound to the main looper and created in setParam3; every method that posts a message
	 * dereferences it, so all of them need setParam3 to have run.
	 */
	private static IAPCallHandlerPay _iapHandler;
	
	private static HttpSend _http;
	
	private static HDActivity _zpAct;//转盘活动的一个类;
	
	/**
	 * Channel id passed to setParam3 and only read back through getZzxCid.
	 */
	private static String _zzx_cid;
	
	// /////////////////应用数据/////////////////////
	// 运营商类型 5中国移动
	public static int _operator = 5;

	// 是否有网络
	public static boolean isNetwork = true;

	public static String _qq_number = "123456789";

	public static String _phone_number = "10086";

	// 移动版本计费点是否成功
	public static boolean _isBilling = true;
	
	/**
	 * 支付相关
	 */
	public static native void orderSuccess3();
	/**
	 * Java-side entry that reports a successful order through the native orderSuccess; order uses
	 * it on every path that does not go through doBilling.
	 */
	public static void orderSuccessByIAPTag() {
		orderSuccess();
	}
	public static native void orderFaild3();
	/**
	 * Counterpart that reports a failed order through the native orderFaild.
	 */
	public static void orderFailedByIAPTag() {
		orderFaild();
	}
	public static native void orderFaild();
	public static native void orderSuccess();
	/**
	 * 设置是否显示购买问题界面
	 */
	public static native void isShowPayFont3(int a);
	public static native void isShowPayFont(int a);
	/**
	 * 显示客服按钮
	 */
	public static native void showKefu3(int a);//0不显示 1 显示
	public static native void showKefu(int a);//0不显示 1 显示
	/**
	 * 设置支付sdk类型
	 */
	public static native void setSdkPay3(int a);
	public static native void setSdkPay(int a);
	/**
	 * 发送兑换礼包
	 */
	public static native void sendDuihuanPackage3(int id,int count);
	public static native void sendDuihuanPackage(int id,int count);
	/**
	 * 设置兑换状态
	 */
	public static native void setDuihuanPackageStatus3(int a);//0失败 1 成功
	public static native void setDuihuanPackageStatus(int a);//0失败 1 成功
	/**
	 * 设置显示CDKey状态
	 */
	public static native void setShowCDkey3(int a);//0不显示 1 显示
	public static native void setShowCDkey(int a);//0不显示 1 显示
	/**
	 * 设置显示微信商店状态
	 */
	public static native void setShowWeixinShop3(int a);//0不显示 1 显示
	public static native void setShowWeixinShop(int a);//0不显示 1 显示
	/**
	 * 设置留言状态
	 */
	public static native void setFeedbackStatus3(int a);
	public static native void setFeedbackStatus(int a);
	/**
	 *设置审核包包名
	 */
	public static native void setAuditPackageA(int pos);
	public static native void setAuditPackageA3(int pos);
	
	public static native void setAuditPackageB(int pos);
	public static native void setAuditPackageB3(int pos);
	
	public static native void setAuditVer(int pos);
	public static native void setAuditVer3(int pos);

	/**
	 * 网络错误，释放屏幕
	 */
	public static native void networkError3();
	
	public static	native void networkError();
	
	/**
	 * Marks the network as absent before telling native code, so isNetwork reads false until order
	 * or setParam3 checks it again.
	 */
	public static void networkError1(){
		IAPCallJniPay.isNetwork = false;
		networkError();
	}
	/**
	 * 设置退出的包名
	 */
	public static native void setQuitPackage3(int pos);
	public static native void setQuitPackage(int pos);
	/**
	 * 设置兑换包
	 */
	public static native void setDuihuanPackage3(int pos);
	public static native void setDuihuanPackage(int pos);
	/**
	 * 识别活动兑换状态
	 */
	public static native void setZPActiveExChange3(int pos);	
	public static native void setZPActiveExChange(int pos);
	/**
	 * 是否开启活动
	 */
	public static native void setShowAtivity3(int pos);	
	public static native void setShowAtivity(int pos);

	/**
	 * 转盘活动概率
	 */
	public static native void  setZPActiveProbability(String probabilities);
	public static native void setZPActiveProbability3(String probabilities);
	/**
	 * 在转盘活动中可以领取奖品
	 */
	public static native void setZPActiveGetAwardStatus(int pos);
	public static native void setZPActiveGetAwardStatus3(int pos);
	
	public static void Stat3(int a,int b,int c ,int d)
	{	
		// Joins the four values with commas, so 1, 2, 3, 4 become "1,2,3,4", and hands the string
		// to the handler as STAT_DATA to be processed on the main thread.
		String strData = String.valueOf(a)+","+String.valueOf(b)+","+String.valueOf(c)+","+String.valueOf(d);
		
		Message msg = _iapHandler.obtainMessage(IAPCallHandlerPay.STAT_DATA); 
		msg.obj = strData;
		_iapHandler.sendMessage(msg);
	}
	
	public static void setParam3(AppActivity act, Context context,String zzx_cid) {
		_activity = act;
		_context = context;
		_zzx_cid = zzx_cid;
		
		// Bound to the main looper so messages posted from any thread are handled on the UI
		// thread.
		_iapHandler = new IAPCallHandlerPay(act, Looper.getMainLooper());
		// Must come after the context is stored, because isNetworkAvailable reads it through
		// getContext.
		isNetwork = IAPCallUtilPay.isNetworkAvailable();	
		_http=new HttpSend();
		_zpAct=new HDActivity();
		setAuditVer(2);
		
		setSdkPay(2);//告诉cpp是什么类型的sdk
		setQuitPackage(2);
		isShowPayFont(1);
		//移动专用	
		IAPCallUtilPay.getIMSI();		
		showKefu(0);
		GameInterface.initializeApp(_activity);

		// Without a network the billing query is skipped and _isBilling keeps its default of true.
		if(isNetwork)
		GudaPayUtils.isBilling(_context, new GudaPayCallback() {
				
				@Override
				public void onResult(boolean isBilling, Object obj) {
					
					// Set only when the SDK callback fires, so until then order sees the earlier
					// value.
					_isBilling = isBilling;
				}
			});
	}

	// cpp传来2个参数，int x、int y
	public static void showInputBox3(int x, int y) {
	}

	// 兑换码输入
	public static void clickCDkey3() {

		// Shows the CD-key dialog through the handler rather than directly, so it works when
		// called off the UI thread.
		Message msg = _iapHandler.obtainMessage(IAPCallHandlerPay.SHOWDIALOG);

		_iapHandler.sendMessage(msg);

	}

	public static void exitGame() {
		// Confirming finishes the activity and then ends the process; cancelling only shows a
		// toast and leaves the game running.
		GameInterface.exit(_activity, new GameInterface.GameExitCallback() {
			@Override
			public void onConfirmExit() {
				// 确认退出，结束游戏
				_activity.finish();
				 System.exit(0);
			}

			@Override
			public void onCancelExit() {
				// 取消退出,继续游戏
				Toast.makeText(_activity, "取消退出", Toast.LENGTH_SHORT).show();
			}
		});
        
	}

	/**
	 * 显示等更多游戏界面
	 */
	public static void clickMoreGame() {
		Log.e("starcat","moregameclick");
		GameInterface.viewMoreGames(_context);  
	}

	/** 打开QQ聊天窗口 */
	public static void clickQQConsult() {
        Log.e("clickQQConsult", "clickQQConsult");
        
		Message msg = new Message();
        msg.what = IAPCallHandlerPay.OPEN_QQ;

        _iapHandler.sendMessage(msg);
	}

	/** 打开电话对话框 */
	public static void clickPhoneConsult() {
        Log.e("clickPhoneConsult", "clickPhoneConsult");
        
		Message msg = new Message();
        msg.what = IAPCallHandlerPay.CALL_TEL;

        _iapHandler.sendMessage(msg);
	}

	public static void callTel() {
		// ACTION_CALL dials at once instead of opening the dialer, which requires the call-phone
		// permission.
		Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:"
				+ _phone_number));
		_activity.startActivity(intent);
	}
	/** 打开业务退出对话框 */
	public static void showQuitDialog() {
		Message msg = _iapHandler.obtainMessage();
		msg.what = IAPCallHandlerPay.EXIT_GAME; // 游戏的退出序号
		_iapHandler.sendMessage(msg);
	}
	public static void openQQ() {		
		// Opens a QQ chat with _qq_number through its own URI scheme; startActivity throws if no
		// installed app handles that scheme.
		Intent _intent  = new Intent(Intent.ACTION_VIEW,Uri.parse("mqqwpa://im/chat?chat_type=wpa&uin="+_qq_number));  		
		_activity.startActivity(_intent);
	}
	
	/** 转盘活动兑换CDK */
	public static void zpExchange(int prizeId,String phone,String name,String address)
	{
		// This method and the turntable, code and feedback wrappers below forward straight to the
		// HDActivity built in setParam3, so each one needs setParam3 to have run.
		_zpAct.exchange(prizeId,phone,name,address);
	}
	/** 转盘领取奖品*/
	public static void zpGetAward(int prizeId)
	{
		_zpAct.getAward(prizeId);
	}
	
	/** 兑换礼包 */
	public static void duihuanPackage3()
	{
		Log.e("点击礼包","......");
	}
	/**
	 * 检验命令码
	 * @param code 用户输入兑换码
	 */
	public static void checkAwardCode3(String code){
		_zpAct.getCode(code);
	}
	/**
	 * 留言
	 */
	public static void clickFeedback(String title ,String content)
	{
		_zpAct.Feedback(title, content);
	}
	public static Handler getIAPHandler() {
		return _iapHandler;
	}
	public static AppActivity getAppActivity() {
		return _activity;
	}

	public static Context getContext() {
		return _context;
	}
	public static void statData(String strData)
	{
	}
	

	public static HDActivity getZPAct()
	{
		return _zpAct;
	}
	
	public static HttpSend getHttp()
	{
		return _http;
	}
	
	public static String getZzxCid() {
		return _zzx_cid;
	}

	public static void order(final int firstTag, final int secondTag) {
		
		// Network state is checked again on every order instead of relying on the value from
		// setParam3.
		isNetwork = IAPCallUtilPay.isNetworkAvailable();
		// 无网络时直接按成功处理
		if (isNetwork == false) {
			Toast.makeText(_context, "", Toast.LENGTH_LONG);
			orderSuccessByIAPTag();
		} else if (_isBilling) {
			// Maps the two tags to a billing code; for example firstTag 2 and secondTag 6 give
			// "006", and pairs with no entry give an empty code.
			String pay_ID = IAPCallUtilPay.getMobilePayCode(firstTag,
					secondTag);
			// The outcome arrives later through IAPCallBack, which holds the activity and the
			// handler, not through this method's return.
			GameInterface.doBilling(_activity, true, true, pay_ID, null,
					new IAPCallBack(_activity, _iapHandler));
		} else {
			// When the billing query reported false, the order is reported as successful without
			// calling the billing SDK.
			orderSuccessByIAPTag();
		}
	}
	
	/** 充值 */
	public static void callOrderPay(int type,int id,int i2,int i3)//区分游戏中心游戏内 充金币 元宝等
	{
		// Only type and id travel in the message; i2 and i3 are not passed on.
		Message msg = _iapHandler.obtainMessage(IAPCallHandlerPay.ORDER); 
		msg.arg1 = type;
		msg.arg2 = id;
		_iapHandler.sendMessage(msg);
	}

	public static void showSunmitHint() {
		Toast.makeText(_context, "提交成功！", Toast.LENGTH_LONG).show();
	}

	public void cocos2dTest() {
		Log.e("cocos2dTest", "cocos2dTest");
	}

	public void cocos2dTest1() {
		Log.e("cocos2dTest1", "cocos2dTest");
	}

	public void cocos2dTest2() {
		Log.e("cocos2dTest2", "cocos2dTest");
	}

	public void cocos2dTest3() {
		Log.e("cocos2dTest3", "cocos2dTest");
	}

	public void cocos2dTest4() {
		Log.e("cocos2dTest4", "cocos2dTest");
	}
}
