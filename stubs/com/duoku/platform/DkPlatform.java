/*
 * Stand-in for the Duoku SDK (a sign-in and billing service, not rebuilt here): only the members
 * that PlatformDK calls. Every call is logged with its arguments, tag "DkPlatform".
 */
package com.duoku.platform;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.duoku.platform.entry.DkBaseUserInfo;

import java.util.UUID;

public class DkPlatform {

	private static final String TAG = "DkPlatform";
	// the code the next login answers (1021 success, 1106 cancelled); a test may set another
	public static int loginCode = 1021;
	private static final DkPlatform instance = new DkPlatform();
	private static int users = 0;

	private DkBaseUserInfo user = null;

	public static DkPlatform getInstance() {
		return instance;
	}

	public void init(Context ctx, DkPlatformSettings settings) {
		Log.i(TAG, "init appid=" + settings.getmAppid() + " appkey=" + settings.getmAppkey() + " category=" + settings.getGameCategory());
	}

	public void dkSetScreenOrientation(int orientation) {
		Log.i(TAG, "dkSetScreenOrientation " + orientation);
	}

	public void dkSetOnUserLogoutListener(DkProCallbackListener.OnUserLogoutLister listener) {
		Log.i(TAG, "dkSetOnUserLogoutListener");
	}

	public void dkLogin(Activity activity, DkProCallbackListener.OnLoginProcessListener listener) {
		if (loginCode == 1021) {
			String uid = user == null ? String.valueOf(++users) : user.getUid();
			user = new DkBaseUserInfo(uid, UUID.randomUUID().toString());
		}
		Log.i(TAG, "dkLogin -> " + loginCode + (user == null ? "" : " uid=" + user.getUid() + " session=" + user.getSessionId()));
		listener.onLoginProcess(loginCode);
	}

	public DkBaseUserInfo dkGetMyBaseInfo(Context ctx) {
		return user;
	}

	// no charge centre here: nothing is paid
	public void dkUniPayForCoin(Activity activity, int rate, String productName, String orderSerial, int price,
			String desc, DkProCallbackListener.OnPayProcessListener listener) {
		Log.i(TAG, "dkUniPayForCoin rate=" + rate + " product=" + productName + " order=" + orderSerial + " price=" + price
				+ " desc=" + desc + " -> unpaid");
		if (listener != null) {
			listener.onPayProcess(false, orderSerial);
		}
	}

	public void dkAccountManager(Activity activity) {
		Log.i(TAG, "dkAccountManager");
	}
}
