/*
 * Stand-in for the 91 SDK (a sign-in and billing service, not rebuilt here): only the members
 * that Platform91 calls. Every call is logged with its arguments, tag "NdCommplatform".
 */
package com.nd.commplatform;

import android.content.Context;
import android.util.Log;

import com.nd.commplatform.entry.NdAppInfo;

import java.util.UUID;

public class NdCommplatform {

	static final String TAG = "NdCommplatform";
	// the code the next login answers (0 success, -12 cancelled); a test may set another
	public static int loginCode = 0;
	private static final NdCommplatform instance = new NdCommplatform();
	private static int users = 0;

	private String loginUin = null;
	private String sessionId = null;

	public static NdCommplatform getInstance() {
		return instance;
	}

	public void ndSetScreenOrientation(int orientation) {
		Log.i(TAG, "ndSetScreenOrientation " + orientation);
	}

	public void ndInit(Context ctx, NdAppInfo appInfo, OnInitCompleteListener listener) {
		Log.i(TAG, "ndInit appId=" + appInfo.getAppId() + " appKey=" + appInfo.getAppKey());
		listener.complete(0);
	}

	public void setOnSwitchAccountListener(NdMiscCallbackListener.OnSwitchAccountListener listener) {
		Log.i(TAG, "setOnSwitchAccountListener");
	}

	public void setOnPlatformBackground(NdMiscCallbackListener.OnPlatformBackground listener) {
		Log.i(TAG, "setOnPlatformBackground");
	}

	public void ndLogin(Context ctx, NdMiscCallbackListener.OnLoginProcessListener listener) {
		if (loginCode == 0) {
			if (loginUin == null) {
				loginUin = String.valueOf(++users);
			}
			sessionId = UUID.randomUUID().toString();
		}
		Log.i(TAG, "ndLogin -> " + loginCode + " uin=" + loginUin + " session=" + sessionId);
		listener.finishLoginProcess(loginCode);
	}

	public String getLoginUin() {
		return loginUin;
	}

	public String getSessionId() {
		return sessionId;
	}

	// no pay page here: nothing is paid
	public int ndUniPayForCoin(String serial, int coins, String desc, Context ctx) {
		Log.i(TAG, "ndUniPayForCoin serial=" + serial + " coins=" + coins + " desc=" + desc + " -> unpaid");
		return -1;
	}

	public void ndEnterAppCenter(int page, Context ctx) {
		Log.i(TAG, "ndEnterAppCenter " + page);
	}

	public void ndPause(NdPageCallbackListener.OnPauseCompleteListener listener) {
		Log.i(TAG, "ndPause");
		listener.onComplete();
	}

	public void ndExit(NdPageCallbackListener.OnExitCompleteListener listener) {
		Log.i(TAG, "ndExit");
		loginUin = null;
		sessionId = null;
		listener.onComplete();
	}
}
