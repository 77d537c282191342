/*
 * Starts one background request per user action for the promotional activities. Each method fills
 * a fresh HttpThread with an act key, an activity type and any form fields, runs it on a new
 * thread, and returns at once. Results never come back through these methods: HttpSend parses the
 * server reply and pushes it to the game side through IAPCallJniPay. The key picks both the
 * request URL and which extra fields HttpThread adds to the JSON body.
 */
package cn.sytaNia.call.java;

public class HDActivity {

	// 活动名称
	public final static String Act_Zhuanpan = "ZhuanPan";
	public final static String Act_DuiHuan = "DuiHuan";
	public final static String Act_Kefu = "kefu";
	// 反馈接口：act = feedback
	public final static String Pose_Feedback = "feedback";
	// 领取兑换码接口：act = getCode，用户提交兑换码
	public final static String Post_getCode = "getCode";
	// 兑换奖品信息接口 post：act = exchange
	// 用户提交 获得奖品的id+用户填写的收货信息
	public final static String Post_exchange = "exchange";
	// 保存结果接口 post:act = getAward post：用户提交奖品ID数字
	public final static String Post_getAward = "getAward";
	// 活动状态接口：act = status
	public final static String Post_status = "status";
	// 点击转盘接口（POST）：act = click
	public final static String Post_click = "click";

	// 反馈
	public void Feedback(String name, String content) {
		// Feedback is the only request sent under the kefu activity type, and its key routes it to
		// a separate endpoint in HttpSend.
		HttpThread http = new HttpThread();
		http.setKey(Pose_Feedback);
		http.setActType(Act_Kefu);
		http.setUserName(name);
		http.setContent(content);
		new Thread(http).start();
	}

	// 兑换
	public void exchange(int prizeId, String phone, String name, String address) {
		HttpThread http = new HttpThread();
		http.setKey(Post_exchange);
		http.setActType(Act_Zhuanpan);
		http.setAwardId(prizeId);
		http.setUserName(name);
		http.setPhoneNum(phone);
		http.setAddress(address);
		new Thread(http).start();
	}

	// 领取奖励
	public void getAward(int prizeId) {
		HttpThread http = new HttpThread();
		http.setKey(Post_getAward);
		http.setActType(Act_Zhuanpan);
		http.setAwardId(prizeId);
		new Thread(http).start();
	}

	// 领礼券
	public void getCode(String awardCode) {
		HttpThread http = new HttpThread();
		http.setKey(Post_getCode);
		http.setActType(Act_Zhuanpan);
		http.setAwardCode(awardCode);
		new Thread(http).start();
	}

	// 兑换活动状态
	public void getDuiHuanStatus() {
		HttpThread http = new HttpThread();
		http.setKey(Post_status);
		http.setActType(Act_DuiHuan);
		new Thread(http).start();
	}

	// 转盘活动状态
	public void getZPActivityStatus() {
		// When the reply reports ActivityEnabled true, HttpSend follows up with getZPEnabled on
		// the object from IAPCallJniPay.getZPAct(), so the status request always precedes the
		// click request.
		HttpThread http = new HttpThread();
		http.setKey(Post_status);
		http.setActType(Act_Zhuanpan);
		new Thread(http).start();
	}

	// 转盘是否可以转动
	public void getZPEnabled() {
		// Sends the click key; only a reply with UserEnabled equal to -1 delivers the wheel
		// probabilities to the game.
		HttpThread http = new HttpThread();
		http.setKey(Post_click);
		http.setActType(Act_Zhuanpan);
		new Thread(http).start();
	}

	public HDActivity() {
	}

}
