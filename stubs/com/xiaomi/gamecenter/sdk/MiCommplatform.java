/*
 * Stand-in for the Xiaomi game centre SDK (a sign-in and billing service, not rebuilt here): only
 * the members that PlatformXM calls. Every call is logged with its arguments, tag "MiCommplatform".
 */
package com.xiaomi.gamecenter.sdk;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;
import com.xiaomi.gamecenter.sdk.entry.MiAppInfo;
import com.xiaomi.gamecenter.sdk.entry.MiBuyInfoOnline;

import java.util.UUID;

public class MiCommplatform {

	private static final String TAG = "MiCommplatform";
	// the code the next login answers (0 success); a test may set another
	public static int loginCode = 0;
	// pay answers unpaid (-18003) unless a test sets this
	public static boolean paid = false;
	private static MiCommplatform instance = null;
	private static long users = 0;

	private MiAccountInfo account = null;

	public static void Init(Context ctx, MiAppInfo appInfo) {
		Log.i(TAG, "Init appId=" + appInfo.getAppId() + " appKey=" + appInfo.getAppKey() + " type=" + appInfo.getAppType());
		instance = new MiCommplatform();
	}

	public static MiCommplatform getInstance() {
		return instance;
	}

	/**
	 * Calls the listener at once on the caller's thread without any login screen, unlike the
	 * Xiaomi SDK. It keeps the same uid across repeated logins until miLogout.
	 */
	public void miLogin(Activity activity, OnLoginProcessListener listener) {
		if (loginCode == 0) {
			long uid = account == null ? ++users : account.getUid();
			account = new MiAccountInfo(uid, UUID.randomUUID().toString());
		}
		Log.i(TAG, "miLogin -> " + loginCode + (account == null ? "" : " uid=" + account.getUid() + " session=" + account.getSessionId()));
		listener.finishLoginProcess(loginCode, account);
	}

	public int miUniPayOnline(Activity activity, MiBuyInfoOnline info, Bundle extra, OnPayProcessListener listener) {
		int code = paid ? 0 : -18003;
		Log.i(TAG, "miUniPayOnline order=" + info.getCpOrderId() + " userInfo=" + info.getCpUserInfo() + " mibi=" + info.getMiBi()
				+ " " + extra + " -> " + code);
		listener.finishPayProcess(code);
		return 0;
	}

	// the account entrance opens for a logged-in user
	public boolean canOpenEntrancePage() {
		Log.i(TAG, "canOpenEntrancePage -> " + (account != null));
		return account != null;
	}

	public void miLogout(OnLoginProcessListener listener) {
		Log.i(TAG, "miLogout");
		account = null;
		listener.finishLoginProcess(0, null);
	}
}
