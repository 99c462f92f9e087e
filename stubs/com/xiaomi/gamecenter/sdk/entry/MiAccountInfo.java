/*
 * Stand-in for the Xiaomi game centre SDK (a sign-in and billing service, not rebuilt here): only
 * the members that PlatformXM calls. Every call is logged with its arguments, tag "MiCommplatform".
 */
package com.xiaomi.gamecenter.sdk.entry;

public class MiAccountInfo {

	private final long uid;
	private final String sessionId;

	public MiAccountInfo(long uid, String sessionId) {
		this.uid = uid;
		this.sessionId = sessionId;
	}

	public long getUid() {
		return uid;
	}

	public String getSessionId() {
		return sessionId;
	}
}
