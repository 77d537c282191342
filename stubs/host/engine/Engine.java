/*
 * Stand-in for the game's native engine (libmegjb): a Robolectric shadow of the natives of
 * IAPCallJniPay that the Java side calls. Each call prints "engine: name(args)" and is kept in
 * order in Engine.calls.
 */
package engine;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import cn.sytaNia.call.java.IAPCallJniPay;

@Implements(IAPCallJniPay.class)
public class Engine {

	public static final List<String> calls = Collections.synchronizedList(new ArrayList<String>());

	private static void call(String name, Object... args) {
		StringBuilder line = new StringBuilder(name).append('(');
		for (int i = 0; i < args.length; i++) {
			line.append(i > 0 ? ", " : "").append(args[i]);
		}
		calls.add(line.append(')').toString());
		System.out.println("engine: " + line);
	}

	@Implementation
	protected static void orderFaild() {
		call("orderFaild");
	}

	@Implementation
	protected static void orderSuccess() {
		call("orderSuccess");
	}

	@Implementation
	protected static void isShowPayFont(int a) {
		call("isShowPayFont", a);
	}

	@Implementation
	protected static void showKefu(int a) {
		call("showKefu", a);
	}

	@Implementation
	protected static void setSdkPay(int a) {
		call("setSdkPay", a);
	}

	@Implementation
	protected static void sendDuihuanPackage(int id, int count) {
		call("sendDuihuanPackage", id, count);
	}

	@Implementation
	protected static void setShowCDkey(int a) {
		call("setShowCDkey", a);
	}

	@Implementation
	protected static void setFeedbackStatus(int a) {
		call("setFeedbackStatus", a);
	}

	@Implementation
	protected static void setAuditVer(int pos) {
		call("setAuditVer", pos);
	}

	@Implementation
	protected static void networkError() {
		call("networkError");
	}

	@Implementation
	protected static void setQuitPackage(int pos) {
		call("setQuitPackage", pos);
	}

	@Implementation
	protected static void setZPActiveExChange(int pos) {
		call("setZPActiveExChange", pos);
	}

	@Implementation
	protected static void setZPActiveProbability(String probabilities) {
		call("setZPActiveProbability", probabilities);
	}

	@Implementation
	protected static void setZPActiveGetAwardStatus(int pos) {
		call("setZPActiveGetAwardStatus", pos);
	}
}
