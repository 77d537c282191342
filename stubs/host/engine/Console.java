/*
 * Stand-in for the game's native engine calling into Java: starts the app under Robolectric
 * (MyApplication, then AppActivity) and reads engine calls from standard input, one a line:
 * "NAME ARGS..." calls IAPCallJniPay's public static NAME (else getZPAct()'s NAME), "type TEXT"
 * fills the shown dialog's EditText, "tap NAME" clicks a view of the shown dialog by its R.id name
 * ("tap positive" / "tap negative": an alert's buttons). After each line it prints what came back.
 * The award server stand-in is started first, unless AWARD_SERVER=off.
 */
package engine;

import static org.robolectric.Shadows.shadowOf;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.HandlerThread;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import award.AwardServer;
import cn.sytaNia.call.java.AppActivity;
import cn.sytaNia.call.java.HDActivity;
import cn.sytaNia.call.java.IAPCallJniPay;

import com.tellato.SytaNia_bt_andGame3.R;

@RunWith(RobolectricTestRunner.class)
public class Console {

	/** The SDK stand-ins' log tag, whose lines the console prints. */
	private static final String SDK_TAG = "GameInterface";
	private static final long SETTLE_MILLIS = 10000;

	private AppActivity activity;
	private int toasts, logs;
	private Dialog dialog;
	private String dialogTexts;

	public static void main(String[] args) throws Exception {
		boolean ok = new JUnitCore().run(Console.class).wasSuccessful();
		System.exit(ok ? 0 : 1);
	}

	/** Runs an engine call, then lets the app settle: see {@link #settle(Set)}. */
	public static void call(Runnable engineCall) {
		Set<Thread> before = threads();
		engineCall.run();
		settle(before);
	}

	private static Set<Thread> threads() {
		return new HashSet<Thread>(Thread.getAllStackTraces().keySet());
	}

	/**
	 * Idles the main looper until the threads started since {@code before} (the award server
	 * calls; looper threads aside) have ended and their answers are handled, for at most ten seconds.
	 */
	public static void settle(Set<Thread> before) {
		long end = System.currentTimeMillis() + SETTLE_MILLIS;
		boolean busy;
		do {
			busy = running(before);
			shadowOf(Looper.getMainLooper()).idle();
			if (busy) {
				try {
					Thread.sleep(10);
				} catch (InterruptedException e) {
					return;
				}
			}
		} while ((busy || running(before)) && System.currentTimeMillis() < end);
	}

	private static boolean running(Set<Thread> before) {
		for (Thread thread : Thread.getAllStackTraces().keySet()) {
			if (!before.contains(thread) && thread.isAlive() && !thread.isDaemon()
					&& !(thread instanceof HandlerThread)) {
				return true;
			}
		}
		return false;
	}

	/** The texts (else hints) of the dialog's shown TextViews, EditTexts and buttons included. */
	private static String texts(Dialog dialog) {
		StringBuilder texts = new StringBuilder();
		for (View view : views(dialog.getWindow().getDecorView(), new ArrayList<View>())) {
			if (view.isShown() && view instanceof TextView) {
				TextView textView = (TextView) view;
				CharSequence text = textView.getText().length() > 0 ? textView.getText() : textView.getHint();
				if (text != null && text.length() > 0) {
					texts.append(texts.length() > 0 ? " | " : "").append(text);
				}
			}
		}
		return texts.toString();
	}

	/** The view and all views below it, in layout order. */
	private static List<View> views(View view, List<View> all) {
		all.add(view);
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
			views(((ViewGroup) view).getChildAt(i), all);
		}
		return all;
	}

	@Test
	public void run() throws Exception {
		if (!"off".equals(System.getenv("AWARD_SERVER"))) {
			AwardServer.start();
		}
		call(() -> activity = Robolectric.buildActivity(AppActivity.class).setup().get());
		report();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
		for (String line; (line = in.readLine()) != null;) {
			if (line.trim().isEmpty()) {
				continue;
			}
			Set<Thread> before = threads();
			try {
				execute(line);
				settle(before);
			} catch (Exception e) {
				System.out.println("error: " + (e instanceof InvocationTargetException ? e.getCause() : e));
			}
			report();
		}
	}

	private void execute(String line) throws Exception {
		String[] words = line.split(" ", -1);
		Dialog shown = ShadowDialog.getLatestDialog();
		if (words[0].equals("type")) {
			for (View view : views(shown.getWindow().getDecorView(), new ArrayList<View>())) {
				if (view instanceof EditText) {
					((EditText) view).setText(line.substring(5));
					break;
				}
			}
		} else if (line.equals("tap positive") || line.equals("tap negative")) {
			((AlertDialog) shown).getButton(words[1].equals("positive") ? AlertDialog.BUTTON_POSITIVE
					: AlertDialog.BUTTON_NEGATIVE).performClick();
		} else if (words[0].equals("tap")) {
			shown.findViewById(R.id.class.getField(words[1]).getInt(null)).performClick();
		} else {
			Method method = method(IAPCallJniPay.class, words[0], words.length - 1);
			Object target = null;
			if (method == null || !Modifier.isStatic(method.getModifiers())) {
				method = method(HDActivity.class, words[0], words.length - 1);
				target = IAPCallJniPay.getZPAct();
			}
			if (method == null) {
				throw new NoSuchMethodException(line);
			}
			Object[] args = new Object[words.length - 1];
			for (int i = 0; i < args.length; i++) {
				args[i] = method.getParameterTypes()[i] == int.class ? Integer.valueOf(words[i + 1]) : words[i + 1];
			}
			method.invoke(target, args);
		}
	}

	private static Method method(Class<?> type, String name, int count) {
		for (Method method : type.getMethods()) {
			if (method.getName().equals(name) && method.getParameterTypes().length == count) {
				return method;
			}
		}
		return null;
	}

	/** Prints the toasts, SDK log lines, dialog texts and started activities since the last report. */
	private void report() {
		if (ShadowToast.shownToastCount() > toasts) {
			toasts = ShadowToast.shownToastCount();
			System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
		}
		for (; logs < ShadowLog.getLogsForTag(SDK_TAG).size(); logs++) {
			System.out.println("log: " + SDK_TAG + ": " + ShadowLog.getLogsForTag(SDK_TAG).get(logs).msg);
		}
		Dialog latest = ShadowDialog.getLatestDialog();
		String texts = latest != null && latest.isShowing() ? texts(latest) : null;
		if (latest != dialog || !Objects.equals(texts, dialogTexts)) {
			System.out.println("dialog: " + (texts == null ? "(closed)" : texts));
			dialog = latest;
			dialogTexts = texts;
		}
		for (Intent intent; (intent = shadowOf(activity).getNextStartedActivity()) != null;) {
			System.out.println("activity: " + intent.getAction() + " " + intent.getData());
		}
	}
}
