/*
 * Stand-in for the 91 SDK (a sign-in and billing service, not rebuilt here): only the members
 * that Platform91 calls. Every call is logged with its arguments, tag "NdCommplatform".
 */
package com.nd.commplatform.entry;

import android.content.Context;

public class NdAppInfo {

	private int appId;
	private String appKey;

	// the stand-in needs no context
	public void setCtx(Context ctx) {
	}

	public void setAppId(int appId) {
		this.appId = appId;
	}

	public int getAppId() {
		return appId;
	}

	public void setAppKey(String appKey) {
		this.appKey = appKey;
	}

	public String getAppKey() {
		return appKey;
	}
}
