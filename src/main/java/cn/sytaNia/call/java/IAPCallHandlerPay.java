/*
 * Runs UI work for the payment and redeem-code flows on the handler's looper. Other classes post
 * messages with the what codes declared here, and handleMessage routes each one either to
 * IAPCallJniPay or to a local dialog method. The redeem dialog is kept in a static field and its
 * text view in an instance field, so showDialog must run before a MSGSTR message or a winClose
 * call arrives. All buttons share one static touch listener, which tints their background while
 * pressed and resets it on release.
 */
package cn.sytaNia.call.java;

import android.app.Dialog;
import android.content.Context;
import android.graphics.ColorMatrixColorFilter;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.InputType;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.tellato.SytaNia_bt_andGame3.R;

/**
 * 接收处理更改UI的消息 在这里完成对UI的修改 向主线程发送消息，处理各类消息，修改主界面UI
 * 
 * @类名称 ：IAPCallHandlerPay
 */
public class IAPCallHandlerPay extends Handler {

	/**
	 * These are the what codes for handleMessage; each must stay unique, because the switch picks
	 * its branch by value alone.
	 */
	public static final int BILL_FINISH = 10001;
	public static final int BUYFAILD = 10006;
	public static final int BUYSUCCESS = 10005;
	public static final int CALL_TEL = 50002;
	public static final int CONFIRM_PAY = 40002;
	public static final int EXIT_GAME = 50003;

	public static final int INIT_FINISH = 10000;
	public static final int MSGSTR = 11002;

	public static final int NETWORK = 40001;
	public static final int OPEN_QQ = 50001;
	public static final int ORDER = 10007;
	public static final int QUERY_FINISH = 10002;
	public static final int SHOW_QUIT_DIALOG = 10004;
	public static final int SHOWDIALOG = 11001;
	public static final int SHOWDIALOG2 = 11003;
	public static final int STAT_DATA = 11000;
	public static final int SUNMIT = 20001;
	public static final int UNSUB_FINISH = 10003;
	public static final int DUIHUANSUCCESS = 30001;

	/**
	 * Twenty floats in the 4x5 layout that ColorMatrixColorFilter takes, applied to a button's
	 * background while it is held down.
	 */
	private static final float BUTTON_PRESSED[] = new float[] { 2, 0, 0, 0,

	// RED GREEN BLUE ALPHA
			-50, 0, 2, 0, 0, -50,

			0, 0, 2, 0, -50,

			0, 0, 0, 5, 0 };

	/**
	 * Applied on release; with ones on the diagonal and zeros elsewhere, it leaves the colours
	 * unchanged.
	 */
	private static final float BUTTON_RELEASED[] = new float[] { 1, 0, 0, 0,

	// RED GREEN BLUE ALPHA
			0, 0, 1, 0, 0, 0,

			0, 0, 1, 0, 0,

			0, 0, 0, 1, 0 };

	private static final View.OnTouchListener touchListener1 = new View.OnTouchListener() {
		@SuppressWarnings("deprecation")
		@Override
		public boolean onTouch(View v, MotionEvent event) {
			// The filter is put on the view's own background drawable, which is then set back to
			// refresh the view; returning false lets the view still handle the touch, so click
			// listeners keep firing.
			if (event.getAction() == MotionEvent.ACTION_DOWN) {
				// 按下时加亮背景
				v.getBackground().setColorFilter(
						new ColorMatrixColorFilter(BUTTON_PRESSED));
				v.setBackgroundDrawable(v.getBackground());
			} else if (event.getAction() == MotionEvent.ACTION_UP) {
				v.getBackground().setColorFilter(
						new ColorMatrixColorFilter(BUTTON_RELEASED));
				v.setBackgroundDrawable(v.getBackground());
			}
			return false;
		}
	};
	/**
	 * Static so that winClose, called from HttpSend without an instance, can cancel the latest
	 * dialog; each call to showDialog or showDialog2 replaces it.
	 */
	public static Dialog dialog; // 消息dialog
	public EditText editTextName;

	private AppActivity context;
	public TextView textView;

	/**
	 * Without a looper argument, the handler binds to the looper of the thread that constructs it,
	 * so it must be built on a thread that has one.
	 */
	public IAPCallHandlerPay(AppActivity context) {
		this.context = context;
	}

	public IAPCallHandlerPay(AppActivity context, Looper looper) {
		super(looper);
		this.context = context;
	}

	public static void main(String[] args) {

	}

	/**
	 * show equal to 1 makes the text visible, and any other value hides it while still setting the
	 * text; textView is assigned only in showDialog, so that dialog must have been built first.
	 */
	private void msgStrShow(String str, int show) {
		if (show == 1) {
			textView.setVisibility(View.VISIBLE);
		} else {
			textView.setVisibility(View.INVISIBLE);
		}
		Log.e("msgStr", str);

		textView.setText(str);
	}

	public static void setButtonStateChangeListener1(View view) {
		view.setOnTouchListener(touchListener1);
	}

	/**
	 * 取兑换码
	 */
	private void showDialog() {

		dialog = new Dialog(IAPCallJniPay.getAppActivity(),
				R.style.dialog);
		LayoutInflater inflater = (LayoutInflater) IAPCallJniPay.getContext()
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View view = inflater.inflate(R.layout.shrew_exit_dialog, null);

		editTextName = view.findViewById(R.id.et);
		ImageButton btnOk = view.findViewById(R.id.btn_ok);
		ImageButton btnClose = view.findViewById(R.id.btn_close);
		ImageView jhmbg = view.findViewById(R.id.jhmbg);

		// The password variation masks the typed code.
		editTextName.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);

		textView = view.findViewById(R.id.textView1);
		// Without network, the warning shows at once; otherwise the invalid-code text is preset
		// but stays hidden until a MSGSTR message with arg1 set to 1 reveals it.
		if (!IAPCallJniPay.isNetwork) {
			textView.setText("无法连接网络！");
			textView.setVisibility(View.VISIBLE);
		} else {
			textView.setText("兑换码无效，请重新输入！");
			textView.setVisibility(View.INVISIBLE);
		}

		setButtonStateChangeListener1(btnOk);
		btnOk.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				Log.e("editTextName", editTextName.getText().toString());
				// An empty entry is answered locally; only non-empty text is passed to
				// checkAwardCode3.
				if (editTextName.getText().toString().isEmpty()) {
					textView.setVisibility(View.VISIBLE);
					textView.setText("请输入激活码！");

				} else {
					IAPCallJniPay.checkAwardCode3(editTextName.getText()
							.toString());
				}
			}
		});

		setButtonStateChangeListener1(btnClose);
		btnClose.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				dialog.cancel();
			}
		});

		dialog.setContentView(view);
		dialog.show();
	}

	/**
	 * 取兑换码窗口 2
	 */
	private void showDialog2() {

		dialog = new Dialog(IAPCallJniPay.getAppActivity(),
				R.style.dialog);
		LayoutInflater inflater = (LayoutInflater) IAPCallJniPay.getContext()
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// No listeners are attached to this layout's views here; winClose cancels it through the
		// shared static field.
		View view = inflater.inflate(R.layout.shrew_exit_dialog_2, null);

		dialog.setContentView(view);
		dialog.show();
	}

	/***
	 * 退出游戏
	 * 
	 */
	private void showQuit() {

		Log.i("IAPJni", "退出游戏对话框");

		// Kills the app's own process right away, so no dialog is shown and nothing after this
		// call runs.
		android.os.Process.killProcess(android.os.Process.myPid());
	}

	public static void winClose() {
		dialog.cancel();
	}

	@Override
	public void handleMessage(Message msg) {

		super.handleMessage(msg);

		// Codes not listed here fall to default and are ignored, including INIT_FINISH,
		// BILL_FINISH, QUERY_FINISH, UNSUB_FINISH, CONFIRM_PAY and NETWORK.
		switch (msg.what) {

		case SHOW_QUIT_DIALOG:
			showQuit();
			break;
		case BUYSUCCESS:
			IAPCallJniPay.orderSuccessByIAPTag();

			break;
		case BUYFAILD:
			IAPCallJniPay.orderFailedByIAPTag();

			break;

		case ORDER:
			// ORDER carries its two ints in arg1 and arg2, while STAT_DATA and DUIHUANSUCCESS
			// carry a String in obj.
			IAPCallJniPay.order(msg.arg1, msg.arg2);
			break;
		case STAT_DATA:
			IAPCallJniPay.statData((String) msg.obj);
			break;
		case SHOWDIALOG:
			showDialog();
			break;
		case MSGSTR:
			msgStrShow((String) msg.obj, msg.arg1);
			break;
		case SHOWDIALOG2:
			showDialog2();
			break;

		case SUNMIT:
			IAPCallJniPay.showSunmitHint();
			break;
		case DUIHUANSUCCESS:
			Toast.makeText(IAPCallJniPay.getContext(), (String) msg.obj,
					Toast.LENGTH_LONG).show();
			break;
		case OPEN_QQ:
			IAPCallJniPay.openQQ();
			break;
		case CALL_TEL:
			IAPCallJniPay.callTel();
			break;
		case EXIT_GAME:
			IAPCallJniPay.exitGame();

			break;
		default:
			break;
		}
	}

	public void showDialog(String title, String message) {

	}

	/**
	 * titile存放标题，message存放内容
	 */
	public static class DialogMessage {
		/**
		 * A plain holder that pairs a title with a message; the field spelled titile receives the
		 * title argument.
		 */
		public String message;
		public String titile;

		public DialogMessage(String title, String message) {
			this.titile = title;
			this.message = message;
		}
	}

}
