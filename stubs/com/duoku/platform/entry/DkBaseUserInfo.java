/*
 * Stand-in for the Duoku SDK (a sign-in and billing service, not rebuilt here): only the members
 * that PlatformDK calls. Every call is logged with its arguments, tag "DkPlatform".
 */
package com.duoku.platform.entry;

public class DkBaseUserInfo {

	private final String uid;
	private final String sessionId;

	public DkBaseUserInfo(String uid, String sessionId) {
		this.uid = uid;
		this.sessionId = sessionId;
	}

	public String getUid() {
		return uid;
	}

	public String getSessionId() {
		return sessionId;
	}
}
