/*
 * Posts a JSON body to the activity server and turns the reply into calls on IAPCallJniPay and
 * messages for its handler. httpSubmit runs on the caller's thread, an HttpThread worker, and
 * blocks until the response arrives. A missing network, a non-200 status or an I/O failure each go
 * to an IAPCallJniPay error callback instead of parseResult. parseResult dispatches on the act
 * key: feedback expects the plain text ok, and the other keys expect a JSON object with
 * key-specific fields.
 */
package cn.sytaNia.call.java;

import android.os.Message;
import android.util.Log;

import java.io.IOException;
import java.io.UnsupportedEncodingException;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;

public class HttpSend {
	private static final String url = "https://award.example:9448/act/award.php";
	private static final String ts_url = "https://award.example:9448/complain/index.php";

	public HttpSend() {
	}

	public void httpSubmit(String actType, String key, String content) {
		if (!IAPCallUtilPay.isNetworkAvailable()) {
			IAPCallJniPay.networkError();
		} else {

			// The act key travels as a query parameter; feedback alone is posted to the second
			// endpoint, while a key such as status goes to the first with ?act=status appended.
			String urlStr = url + "?act=" + key;
			if (key.equals("feedback")) {
				urlStr = ts_url + "?act=" + key;
			}
			Log.e("httpSubmit-url", urlStr);

			HttpPost httpPost = new HttpPost(urlStr);
			httpPost.addHeader("charset", "UTF-8");
			DefaultHttpClient client = new DefaultHttpClient();
			try {

				// The body is encoded as UTF-8 by this entity.
				StringEntity entity = new StringEntity(content, "UTF-8");
				httpPost.setEntity(entity);

				HttpResponse response = client.execute(httpPost);
				if (response.getStatusLine().getStatusCode() == 200) {

					String result = EntityUtils.toString(response.getEntity());
					Log.e("httpSubmit-result", result);
					parseResult(actType, key, result);
				} else {
					IAPCallJniPay.networkError1();
				}
			} catch (UnsupportedEncodingException e) {
				IAPCallJniPay.networkError1();
				e.printStackTrace();
			} catch (IOException e) {
				IAPCallJniPay.networkError1();
				e.printStackTrace();
			} finally {
				// Shuts down the connection manager on every path, success or failure; each call
				// builds its own client.
				client.getConnectionManager().shutdown();
			}
		}
	}

	public void parseResult(String actType, String key, String result) {

		// The feedback reply is plain text, so status is 1 only for an exact "ok"; the JSON parse
		// below then throws on that text, and the catch only prints it.
		if (key == "feedback") {
			if (result.equals("ok")) {
				IAPCallJniPay.setFeedbackStatus(1);
			} else {
				IAPCallJniPay.setFeedbackStatus(0);
			}
		}

		// Any parse failure or missing field throws and is only printed, so no callback for that
		// key fires; for example, a status reply without ActivityEnabled reports nothing.
		try {
			org.json.JSONObject json = new org.json.JSONObject(result);

			if (key == "status") {
				boolean status = json.getBoolean("ActivityEnabled");

				// For the wheel, only an enabled activity triggers the follow-up click request,
				// and a false status reports nothing; for the exchange activity, the flag goes
				// straight to setShowCDkey as 1 or 0.
				if (actType == HDActivity.Act_Zhuanpan) {
					if (status) {
						IAPCallJniPay.getZPAct().getZPEnabled();
					}
				} else if (actType == HDActivity.Act_DuiHuan) {
					IAPCallJniPay.setShowCDkey(status ? 1 : 0);

				}
			} else if (key == "click") {
				int userEnabled = json.getInt("UserEnabled");
				// Only UserEnabled -1 passes the probabilities on; any other value produces no
				// callback.
				if (userEnabled == -1) {
					// 转动
					JSONArray array = json.getJSONArray("Probability");
					String str = "";
					// Joins the array as comma-separated ints, cutting the trailing comma, so
					// [10,20,70] gives "10,20,70"; optInt turns non-numeric entries into 0.
					for (int i = 0; i < array.length(); i++) {
						str += array.optInt(i) + ",";
					}
					Log.e("httpSubmit-parseResult:",
							str.substring(0, str.length() - 1));
					IAPCallJniPay.setZPActiveProbability(str.substring(0,
							str.length() - 1));
				}
			} else if (key == "getAward") {
				boolean status = json.getBoolean("SaveSuccessful");
				IAPCallJniPay.setZPActiveGetAwardStatus(status ? 1 : 0);
			} else if (key == "exchange") {
				boolean status = json.getBoolean("Successful");
				IAPCallJniPay.setZPActiveExChange(status ? 1 : 0);
				// A successful exchange also posts SUNMIT to the IAP handler, which calls
				// showSunmitHint on the handler's looper thread.
				if (status) {
					Message msg = IAPCallJniPay.getIAPHandler().obtainMessage(
							IAPCallHandlerPay.SUNMIT);
					IAPCallJniPay.getIAPHandler().sendMessage(msg);

				}
			} else if (key == "getCode") {
				// status arrives as a string and is parsed to an int; a non-numeric value throws
				// into the catch, so neither the close nor the error message happens.
				int status = Integer.valueOf(json.getString("status"));
				Log.e("httpSubmit-getCode1:", String.valueOf(status));
				if (status == 1) {
					String awardCode = json.getString("code");
					// An empty code counts as failure: status is reset to 0, which drives the
					// error branch below.
					if (awardCode != null && awardCode.length() > 0) {
						String awardNote = json.getString("note");
						// 显示奖励内容
						Message msg = IAPCallJniPay.getIAPHandler()
								.obtainMessage(IAPCallHandlerPay.DUIHUANSUCCESS);
						msg.obj = awardNote;
						IAPCallJniPay.getIAPHandler().sendMessage(msg);
						Log.e("httpSubmit-awardCode:", awardCode);
						// 发奖
						String[] awardCodes = awardCode.split("\\|");
						if (awardCodes.length > 0) {
							for (int i = 0; i < awardCodes.length; i++) {
								Log.e("httpSubmit-awardInfo:", awardCodes[i]);
								String[] infos = awardCodes[i].split(",");
								if (infos.length == 2) {
									Log.e("httpSubmit-sendAward:", infos[0]);
									IAPCallJniPay.sendDuihuanPackage(
											Integer.valueOf(infos[0]),
											Integer.valueOf(infos[1]));
								}
							}
						}
					} else {
						status = 0;
					}
				}

				// Success closes the static redeem dialog; any other status sends the invalid-code
				// text with arg1 set to 1, which makes the handler show its text view.
				if (status == 1) {
					IAPCallHandlerPay.winClose();
				} else {
					Message msg = IAPCallJniPay.getIAPHandler().obtainMessage(
							IAPCallHandlerPay.MSGSTR);
					msg.obj = "兑换码无效，请重新输入！";
					msg.arg1 = 1;
					IAPCallJniPay.getIAPHandler().sendMessage(msg);
				}

			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
