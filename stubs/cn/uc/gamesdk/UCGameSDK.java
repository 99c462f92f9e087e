/*
 * Stand-in for the UC game SDK (a sign-in and billing service, not rebuilt here): only the members
 * that PlatformUC calls. Every call is logged with its arguments, tag "UCGameSDK".
 */
package cn.uc.gamesdk;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import cn.uc.gamesdk.info.GameParamInfo;
import cn.uc.gamesdk.info.OrderInfo;
import cn.uc.gamesdk.info.PaymentInfo;

import org.json.JSONObject;

import java.util.UUID;

public class UCGameSDK {

	private static final String TAG = "UCGameSDK";
	// the code the next login answers (0 success); a test may set another
	public static int loginCode = 0;
	// pay answers unpaid unless a test sets this
	public static boolean paid = false;
	private static final UCGameSDK sdk = new UCGameSDK();

	private UCCallbackListener<String> logoutNotifyListener = null;
	private String sid = null;

	public static UCGameSDK defaultSDK() {
		return sdk;
	}

	private static void check(Object listener) throws UCCallbackListenerNullException {
		if (listener == null) {
			throw new UCCallbackListenerNullException();
		}
	}

	public void setLogoutNotifyListener(UCCallbackListener<String> listener) throws UCCallbackListenerNullException {
		check(listener);
		Log.i(TAG, "setLogoutNotifyListener");
		logoutNotifyListener = listener;
	}

	public void setOrientation(UCOrientation orientation) {
		Log.i(TAG, "setOrientation " + orientation);
	}

	public void setLoginUISwitch(UCLoginFaceType type) {
		Log.i(TAG, "setLoginUISwitch " + type);
	}

	public void initSDK(Context ctx, UCLogLevel level, boolean debug, GameParamInfo info,
			UCCallbackListener<String> listener) throws UCCallbackListenerNullException {
		check(listener);
		Log.i(TAG, "initSDK cpId=" + info.getCpId() + " gameId=" + info.getGameId() + " serverId=" + info.getServerId());
		listener.callback(0, "init ok");
	}

	/**
	 * Unlike the UC SDK, this stub shows no login screen: it answers at once with loginCode, and
	 * makes a fresh random sid only when that code is 0.
	 */
	public void login(Activity activity, UCCallbackListener<String> listener) throws UCCallbackListenerNullException {
		check(listener);
		if (loginCode == 0) {
			sid = UUID.randomUUID().toString();
		}
		Log.i(TAG, "login -> " + loginCode + " sid=" + sid);
		listener.callback(loginCode, sid);
	}

	public String getSid() {
		return sid;
	}

	public void logout() throws UCCallbackListenerNullException {
		check(logoutNotifyListener);
		Log.i(TAG, "logout");
		sid = null;
		logoutNotifyListener.callback(0, "logout");
	}

	public void exitSDK() {
		Log.i(TAG, "exitSDK");
		sid = null;
	}

	public void createFloatButton(Activity activity, UCCallbackListener<String> listener)
			throws UCCallbackListenerNullException, UCFloatButtonCreateException {
		check(listener);
		if (sid == null) {
			throw new UCFloatButtonCreateException();
		}
		Log.i(TAG, "createFloatButton");
	}

	public void showFloatButton(Activity activity, double x, double y, boolean visible) {
		Log.i(TAG, "showFloatButton " + x + "," + y + " " + visible);
	}

	public void destoryFloatButton(Activity activity) {
		Log.i(TAG, "destoryFloatButton");
	}

	/**
	 * Only logs here, while the UC SDK opens its user centre.
	 */
	public void enterUserCenter(Activity activity, UCCallbackListener<String> listener) throws UCCallbackListenerNullException {
		check(listener);
		Log.i(TAG, "enterUserCenter");
	}

	/**
	 * No payment screen opens here, unlike the UC SDK: the listener hears at once, with a random
	 * order id only when paid is set.
	 */
	public void pay(Context ctx, PaymentInfo info, UCCallbackListener<OrderInfo> listener) throws UCCallbackListenerNullException {
		check(listener);
		Log.i(TAG, "pay amount=" + info.getAmount() + " serverId=" + info.getServerId() + " customInfo=" + info.getCustomInfo()
				+ (paid ? " -> paid" : " -> unpaid"));
		if (paid) {
			listener.callback(0, new OrderInfo(UUID.randomUUID().toString(), info.getAmount()));
		} else {
			listener.callback(-500, null);
		}
	}

	public void notifyZone(String zone, String roleId, String roleName) {
		Log.i(TAG, "notifyZone " + zone + " " + roleId + " " + roleName);
	}

	public void submitExtendData(String type, JSONObject data) {
		Log.i(TAG, "submitExtendData " + type + " " + data);
	}
}
