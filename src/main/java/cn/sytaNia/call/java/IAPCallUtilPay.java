/*
 * Static helpers for the payment bridge: device and network queries that read the context held by
 * IAPCallJniPay, and lookup tables that turn a pair of item tags into a billing code, a display
 * name or a price. Every helper that uses the context needs IAPCallJniPay.setParam3 to have stored
 * one first. Most queries catch their exceptions and fall back to a default such as an empty
 * string, null, 0 or false, so callers get a value rather than an error. The tag tables are
 * separate switch statements, so a pair can have a code but no name or price.
 */
package cn.sytaNia.call.java;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

public class IAPCallUtilPay {

	/**
	 * 返回当前程序版本名
	 */
	public static String getVersion() {
		// Falls back to "unknow" when the package lookup fails.
		String versionName = "unknow";
		try {
			PackageManager pm = IAPCallJniPay.getContext()
					.getPackageManager();
			PackageInfo pi = pm.getPackageInfo(IAPCallJniPay.getContext()
					.getPackageName(), 0);
			versionName = pi.versionName;
		} catch (NameNotFoundException e) {
			e.printStackTrace();
		}
		return versionName;
	}

	/**
	 * 返回当前程序版本号
	 */
	public static int getVersionCode() {
		// Stays 0 when the package lookup fails.
		int versionCode = 0;
		try {
			PackageManager pm = IAPCallJniPay.getContext()
					.getPackageManager();
			PackageInfo pi = pm.getPackageInfo(IAPCallJniPay.getContext()
					.getPackageName(), 0);
			versionCode = pi.versionCode;
		} catch (NameNotFoundException e) {
			e.printStackTrace();
		}
		return versionCode;
	}

	/**
	 * 返回当前程序名称
	 */
	public static String getApplicationName() {
		PackageManager packageManager = null;
		ApplicationInfo applicationInfo = null;
		try {
			packageManager = IAPCallJniPay.getContext()
					.getApplicationContext().getPackageManager();
			applicationInfo = packageManager.getApplicationInfo(IAPCallJniPay
					.getContext().getPackageName(), 0);
		} catch (NameNotFoundException e) {
		}
		return (String) packageManager.getApplicationLabel(applicationInfo);
	}

	// -------------------------------------------------------------------
	public static int getProvidersID() {
		// Defaults to 1 when no IMSI is available or its prefix matches none of the cases.
		int _providerID = 1;
		if (getIMSI().length() > 0) {
			// The first five IMSI digits identify the network, and the cases sort them into
			// operator types 5, 6 and 7; for example an IMSI starting with 46001 gives 6.
			int mimsi = Integer.parseInt(getIMSI().substring(0, 5));
			switch (mimsi) {
			case 46000:
			case 46002:
			case 46007:
			case 46020:// 中国移动
				_providerID = 5;
				break;
			case 46001:
			case 46006:// 中国联通
				_providerID = 6;
				break;
			case 46003:
			case 46005:// 中国电信
				_providerID = 7;
				break;
			default:
				break;

			}
		}
		return _providerID;
	}

	/******** IMEI：用来获取手机的IMEI(设备ID) *********/
	public static String getIMEI() {
		String srResult = "";
		/*
		 * 需要读取系统的READ_PHONE_STATE权限
		 */
		try {
			TelephonyManager tm = (TelephonyManager) IAPCallJniPay.getContext()
					.getSystemService(Context.TELEPHONY_SERVICE);
			// Stays empty if the telephony service throws, for example when the phone-state
			// permission is not granted.
			srResult = tm.getDeviceId();
		} catch (Exception e) {

		}
		return srResult;
	}

	public static String getMobilePayCode(int firstTag, int secondTag) {
		String pay_code = ""; // 移动Mm结算支付代码
		// firstTag picks a category and secondTag an item in it, except that categories 3 and 4
		// ignore secondTag, so (3, anything) gives "008". Every unknown pair, and every item in
		// category 5, gives an empty string.
		switch (firstTag) {
		// 新兵宝箱
		case 1:
			switch (secondTag) {
			case 1: // 新兵宝箱
				pay_code = "001";
				break;
			case 2: // 闯关GG宝箱
				pay_code = "010";
				break;
			case 3: // 限时大宝箱
				pay_code = "011";
				break;
			case 4: // 五灵大礼包
				pay_code = "012";
				break;
			case 5: // 水晶大礼袋
				pay_code = "015";
				break;
			case 6: // 召金猪猪侠
				pay_code = "013";
				break;
			case 7: // 召金菲菲
				pay_code = "014";
				break;
			case 8: // 召金波比
				pay_code = "016";
				break;
			case 9: // 限时礼包
				pay_code = "002";
				break;
			case 10:
				pay_code = "003";
				break;

			default:
				break;
			}
			break;
		// 宝箱 金币购买
		case 2:
			switch (secondTag) {
			case 1: // 金币小宝箱
				pay_code = "004";
				break;
			case 2: // 金币中宝箱
				pay_code = "005";
				break;
			case 6: // 钻石小宝箱
				pay_code = "006";
				break;
			case 7: // 砖石中宝箱
				pay_code = "007";
				break;

			default:
				break;
			}
			break;
		case 3: // 立即复活
			pay_code = "008";
			break;
		case 4: // XBOX一键升20级
			pay_code = "009";
			break;
		case 5:
			switch (secondTag) {
			case 1:
				pay_code = "";
				break;
			case 2:
				pay_code = "";
				break;
			case 3:
				pay_code = "";
				break;
			case 4:
				pay_code = "";
				break;

			default:
				break;
			}
			break;

		default:
			break;
		}

		return pay_code;
	}

	public static String getTeleComPayCode(int firstTag, int secondTag) {
		return null;
	}

	/**
	 * 返回当前用户是否能发短信
	 */
	public static boolean isCanUseSim() {
		try {
			TelephonyManager mgr = (TelephonyManager) IAPCallJniPay
					.getContext().getSystemService(Context.TELEPHONY_SERVICE);
			// True only when the SIM reports SIM_STATE_READY; any exception counts as unusable.
			return (TelephonyManager.SIM_STATE_READY == mgr.getSimState());
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * <pre>
	 * 需要获取权限读取业务键值
	 * <uses-permission id="android.permission.READ_PHONE_STATE" />
	 * 
	 * Obtaining the international mobile subscriber identity
	 * 
	 * @return SIM卡不可用时返回""，获取失败时返回""，或者为null
	 */
	public static String getIMSI() {
		/*
		 * 需要读取系统的READ_PHONE_STATE权限
		 */

		if (!isCanUseSim()) {
			// Skips the subscriber query when the SIM is not ready, so callers get an empty string
			// rather than an exception.
			return "";
		}
		String result = "";
		try {
			TelephonyManager mTelephonyMgr = (TelephonyManager) IAPCallJniPay
					.getContext().getSystemService(Context.TELEPHONY_SERVICE);
			result = mTelephonyMgr.getSubscriberId();
		} catch (Exception e) {
		}
		return result;
	}

	// //////////////////网络管理工具//////////////////////////

	public static String getLocalMacAddress() {

		// Stays null when the Wi-Fi service is unavailable or throws.
		String address = null;
		try {
			WifiManager wifiManager = (WifiManager) IAPCallJniPay.getContext()
					.getSystemService(Context.WIFI_SERVICE);
			WifiInfo info = wifiManager.getConnectionInfo();
			address = info.getMacAddress();
		} catch (Exception e) {
		}
		return address;

	}

	/*
	 * 有已连接的网络时返回 true
	 */
	public static boolean isNetworkAvailable() {
		boolean result = false;
		try {
			ConnectivityManager cm = (ConnectivityManager) IAPCallJniPay
					.getContext()
					.getSystemService(Context.CONNECTIVITY_SERVICE);
			if (cm != null) {
				// Scans every network the manager reports and stops at the first one in CONNECTED
				// state; a device whose interfaces are all disconnected returns false.
				NetworkInfo[] infos = cm.getAllNetworkInfo();
				if (infos != null) {
					for (int i = 0; i < infos.length; i++) {
						if (infos[i].getState() == NetworkInfo.State.CONNECTED) {
							result = true;
							break;
						}
					}
				}
			}

		} catch (Exception ex) {
		}
		return result;
	}

	/**
	 * 获取设备信息（mac 和设备 id）
	 * 
	 * @param ctx
	 *            当前activity
	 * @return JSON 字符串，出错时为 null
	 */
	public static String getDeviceInfo(Context ctx) {

		try {
			org.json.JSONObject json = new org.json.JSONObject();

			TelephonyManager tm = (TelephonyManager) ctx
					.getSystemService(Context.TELEPHONY_SERVICE);
			String device_id = tm.getDeviceId();
			WifiManager wm = (WifiManager) ctx
					.getSystemService(Context.WIFI_SERVICE);
			String mac = wm.getConnectionInfo().getMacAddress();
			json.put("mac", mac);
			// The device id falls back first to the MAC address and then to the Android ID, so the
			// JSON holds the first non-empty of the three.
			if (TextUtils.isEmpty(device_id)) {

				device_id = mac;
			}

			if (TextUtils.isEmpty(device_id)) {

				device_id = Settings.Secure.getString(
						ctx.getContentResolver(),
						Settings.Secure.ANDROID_ID);
			}

			json.put("device_id", device_id);
			return json.toString();
		} catch (Exception e) {
			e.printStackTrace();

		}
		// Any exception, such as a missing permission, makes the whole result null.
		return null;
	}

	/**
	 * manifest.xml 文件中获取 其中代码中所获取 name 为其键值，而中所显示的 value 则为其键值所对应的值
	 */
	public static String getMetaValue(String metaKey) {
		// 应用信息中的 Meta-data
		String metaValue = "";
		try {
			ApplicationInfo appinfo = IAPCallJniPay
					.getContext()
					.getPackageManager()
					.getApplicationInfo(
							IAPCallJniPay.getContext().getPackageName(),
							PackageManager.GET_META_DATA);
			// A missing metaData bundle throws inside the try and leaves the empty-string default,
			// while a missing key gives null.
			metaValue = appinfo.metaData.getString(metaKey);
		} catch (Exception e) {
		}
		return metaValue;
	}

	/**
	 * Uses the same tag layout as getMobilePayCode but covers other pairs; for example (2, 3) has
	 * a name here but no billing code there, and unknown pairs give an empty string.
	 */
	public static String getShopName(int firstTag, int secondTag) {
		String shopName = ""; // 商品名
		switch (firstTag) {
		// 新兵宝箱
		case 1:
			switch (secondTag) {
			case 1: // 新兵宝箱
				shopName = "新兵宝箱";
				break;
			case 2: // 闯关GG宝箱
				shopName = "通关GG宝箱";
				break;
			case 3: // 限时大宝箱
				shopName = "限时大宝箱";
				break;
			case 4: // 五灵大礼包
				shopName = "五灵大礼包";
				break;
			case 5: // 水晶大礼袋
				shopName = "晶体大礼袋";
				break;
			case 6: // 召金猪猪侠
				shopName = "召唤猪猪侠";
				break;
			case 7: // 召金菲菲
				shopName = "召唤菲菲";
				break;
			case 8: // 召金波比
				shopName = "召唤波比";
				break;
			case 9: // 限时礼包
				shopName = "限时礼包";
				break;

			default:
				break;
			}
			break;
		// 宝箱 金币购买
		case 2:
			switch (secondTag) {
			case 1: // 金币小宝箱
				shopName = "金币小宝箱";
				break;
			case 2: // 金币中宝箱
				shopName = "金币中宝箱";
				break;
			case 3: // 金币大宝箱
				shopName = "金币大宝箱";
				break;
			case 6: // 钻石小宝箱
				shopName = "钻石小宝箱";
				break;
			case 7: // 砖石中宝箱
				shopName = "钻石中宝箱";
				break;
			default:
				break;
			}
			break;
		case 3: // 立即复活
			shopName = "立即复活";
			break;
		case 4: // XBOX一键升20级
			shopName = "一键20级";
			break;

		default:
			break;
		}

		return shopName;
	
	}

	public static String getShopName(String tag) {
		String shopName = ""; // 商品名
		// Parses the tag as an integer, so text that is not a number throws NumberFormatException,
		// and numbers outside 1 to 16 give an empty name.
		switch (Integer.parseInt(tag)) {
		case 1:
			shopName = "雷伊馈赠";
			break;
		case 2:
			shopName = "限时礼包";
			break;
		case 3:
			shopName = "战神无敌护盾";
			break;
		case 4:
			shopName = "赛尔豆小宝箱";
			break;
		case 5:
			shopName = "赛尔豆补给包";
			break;
		case 6:
			shopName = "钻石小宝箱";
			break;
		case 7:
			shopName = "钻石补给包";
			break;
		case 8:
			shopName = "立即复活";
			break;
		case 9:
			shopName = "一键20级";
			break;
		case 10:
			shopName = "王者荣耀包";
			break;
		case 11:
			shopName = "战神无敌包";
			break;
		case 12:
			shopName = "限时大宝箱";
			break;
		case 13:
			shopName = "雷伊大礼盒";
			break;
		case 14:
			shopName = "缪斯精英包";
			break;
		case 15:
			shopName = "泰坦大宝盒";
			break;
		case 16:
			shopName = "英勇布莱克";
			break;

		default:
			break;
		}

		return shopName;
	}
	/**
	 * 提示数据价格
	 * @return
	 */
	public static String getShopPrice(int firstTag, int secondTag) {
			// Categories 3 and 4 have no entries here, so they and every unknown pair return "0".
			String price = "0"; // 商品价格

			switch (firstTag) {
			// 新兵宝箱
			case 1:
				switch (secondTag) {
				case 1: // 新兵宝箱
					price = "0.1";
					break;
				case 2: // 闯关GG宝箱
					price = "29";
					break;
				case 3: // 限时大宝箱
					price = "20";
					break;
				case 4: // 五灵大礼包
					price = "10";
					break;
				case 5: // 水晶大礼袋
					price = "20";
					break;
				case 6: // 召金猪猪侠
					price = "29";
					break;
				case 7: // 召金菲菲
					price = "10";
					break;
				case 8: // 召金波比
					price = "20";
					break;
				case 9: // 限时礼包
					price = "0.01";
					break;

				default:
					break;
				}
				break;
			// 宝箱 金币购买
			case 2:
				switch (secondTag) {
				case 1: // 金币小宝箱
					price = "6";
					break;
				case 2: // 金币中宝箱
					price = "20";
					break;
				case 3: // 金币大宝箱
					price = "29";
					break;
				case 6: // 钻石小宝箱
					price = "6";
					break;
				case 7: // 砖石中宝箱
					price = "20";
					break;

				default:
					break;
				}
				break;
			
			default:
				break;
			}

			return price;
		}
	/**
	 * 提示数据价格
	 * @return
	 */
	public static double getShopPrice2(int firstTag, int secondTag) {
			// A numeric table separate from getShopPrice whose values differ for the same pair;
			// for example (1, 1) is 10.0 here and "0.1" there. Category 4 gives 2 for any
			// secondTag, while categories 5 to 7 and all unknown pairs give 0.
			double price = 0.0; // 商品价格
			
			switch (firstTag) {
			// 新兵宝箱
			case 1:
				switch (secondTag) {
				case 1: // 新兵宝箱
					price = 10.0;
					break;
				case 2: // 闯关GG宝箱
					price = 6.0;
					break;
				case 3: // 限时大宝箱
					price = 2.0;
					break;
				case 4: // 五灵大礼包
					price = 2.0;
					break;
				case 5: // 水晶大礼袋
					price = 6.0;
					break;
				case 6: // 召金猪猪侠
					price = 4.0;
					break;

				default:
					break;
				}
				break;

			// 宝箱 金币购买
			case 2:
				switch (secondTag) {
				case 1: // 金币小宝箱
					price = 10.0;
					break;
				case 2: // 金币中宝箱
					price = 6.0;
					break;
				case 3: // 金币大宝箱
					price = 2.0;
					break;
				case 4:
					price = 4.0;
					break;
				default:
					break;
				}
				break;
			case 3:
				switch (secondTag) {
				case 2:
					price = 6.0;
					break;
				case 3:
					price = 10.0;
					break;
				case 4:
					price = 10.0;
					break;
				case 5:
					price = 30.0;
					break;
				default:
					break;
				}
				break;
			case 4:
				price = 2;
				break;
			case 5:
				// 禁止计费
				price = 0;
				break;
			case 6:
				// 禁止计费
				price = 0;
				break;
			case 7:
				// 禁止计费
				price = 0;
				break;

			default:
				break;
			}
			Log.e("price", String.valueOf(price));
			return price;
		}

}
