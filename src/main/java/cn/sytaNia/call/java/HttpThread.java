/*
 * Carries one request's fields from HDActivity to HttpSend. The setters fill it on the caller's
 * thread, and run then builds the JSON body on the worker thread and hands it to the HttpSend from
 * IAPCallJniPay.getHttp(). Every body carries the device identifiers, version code, activity type,
 * a fixed userType of 2 and the channel id, and the key decides which extra fields are added. The
 * setters must be called before the thread is started, because Thread.start is what makes those
 * writes visible to run.
 */
package cn.sytaNia.call.java;

public class HttpThread implements Runnable {
	private int _awardId;
	private String _address;
	private String _userName;
	private String _awardCode;
	private String _phoneNum;
	private String _content;
	private String _key;
	private String _actType;

	public HttpThread() {
		super();

	}

	@Override
	public void run() {
		try {
			org.json.JSONObject json = new org.json.JSONObject();
			json.put("IMEI", IAPCallUtilPay.getIMEI());
			json.put("IMSI", IAPCallUtilPay.getIMSI());
			json.put("MAC", IAPCallUtilPay.getLocalMacAddress());
			json.put("versionCode", IAPCallUtilPay.getVersionCode());
			json.put("ActivityType", _actType);
			json.put("userType", 2);
			json.put("channelid",IAPCallJniPay.getZzxCid());

			// The key is compared with the same literals HDActivity passes as constants; a key
			// matching none of them, such as status or click, sends only the common fields.
			if (_key == "getAward") {
				json.put("AwardID", _awardId);
			}
			if (_key == "exchange") {// 兑换
				json.put("AwardID", _awardId);
				json.put("PhoneNum", _phoneNum);
				json.put("UserName", _userName);
				json.put("Address",  _address );
			}
			if (_key == "getCode") { // 礼券兑换
				json.put("awardCode", _awardCode);
			}

			// Feedback sends the phone and name fields under lowercase names and repeats the IMEI.
			if (_key == "feedback") { // 反馈
				json.put("phone", _phoneNum);
				json.put("name", _userName);
				json.put("content", _content);
				json.put("imei", IAPCallUtilPay.getIMEI());
			}

			IAPCallJniPay.getHttp().httpSubmit(_actType, _key, json.toString());

		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	public void setActType(String type) {
		_actType = type;
	}

	public void setAddress(String address) {
		_address = address;
	}

	public void setUserName(String userName) {
		_userName = userName;
	}

	public void setAwardCode(String awardCode) {
		_awardCode = awardCode;
	}

	public void setPhoneNum(String phoneNum) {
		_phoneNum = phoneNum;
	}

	public void setContent(String content) {
		_content = content;
	}

	public void setKey(String key) {
		_key = key;
	}

	public void setAwardId(int awardId) {
		_awardId = awardId;
	}

}
