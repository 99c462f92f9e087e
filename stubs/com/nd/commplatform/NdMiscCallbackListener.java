/*
 * Stand-in for the 91 SDK (a sign-in and billing service, not rebuilt here): only the members
 * that Platform91 calls. Every call is logged with its arguments, tag "NdCommplatform".
 */
package com.nd.commplatform;

public class NdMiscCallbackListener {

	public interface OnSwitchAccountListener {
		void onSwitchAccount(int resultCode);
	}

	public interface OnPlatformBackground {
		void onPlatformBackground();
	}

	public interface OnLoginProcessListener {
		void finishLoginProcess(int code);
	}
}
