/*
 * Stand-in for the Duoku SDK (a sign-in and billing service, not rebuilt here): only the members
 * that PlatformDK calls. Every call is logged with its arguments, tag "DkPlatform".
 */
package com.duoku.platform;

public class DkProCallbackListener {

	public interface OnUserLogoutLister {
		void onUserLogout();
	}

	public interface OnLoginProcessListener {
		void onLoginProcess(int code);
	}

	public interface OnPayProcessListener {
		void onPayProcess(boolean paid, String orderSerial);
	}
}
