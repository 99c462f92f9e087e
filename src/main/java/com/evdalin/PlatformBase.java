/*
 * Gives each channel a do-nothing default that GameLoaderActivity can call for every lifecycle
 * step and key press. The only behaviour with content is checkNetwork, which reads the activity
 * that Utils holds.
 */
package com.evdalin;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * A channel platform: joins the game to one app store's SDK. What a channel leaves out
 * does nothing, the default platform's behaviour.
 */
public abstract class PlatformBase {

	public void ensureInit(String appID, String channelID, String clientID) {
	}

	public boolean accountLogin(String name, String password, String sessionID) {
		// The default never logs in, and the tests expect false from a channel with no platform.
		return false;
	}

	public void pay(String paymentId, int money, String desc) {
	}

	public void userCenter() {
	}

	// true when the platform takes the exit itself
	public boolean activityExist() {
		// Returning false makes the game screen's back key call platformExit and then end the app
		// itself.
		return false;
	}

	public void activityCreate(Activity act) {
	}

	public void activityPause(Activity act) {
	}

	public void activityStop(Activity act) {
	}

	public void activityResume(Activity act) {
	}

	public void activityDestory(Activity act) {
	}

	public void platformExit() {
	}

	public boolean checkNetwork() {
		// This needs Utils.setActivity to have run first; otherwise getActivity is null and this
		// line throws.
		ConnectivityManager cm = (ConnectivityManager) Utils.getActivity()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = cm.getActiveNetworkInfo();
		// There is no active network when info is null, so the answer is false rather than an
		// exception.
		return info != null && info.isConnected();
	}
}
