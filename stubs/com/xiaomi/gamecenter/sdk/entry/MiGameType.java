/*
 * Stand-in for the Xiaomi game centre SDK (a sign-in and billing service, not rebuilt here): only
 * the members that PlatformXM calls. Every call is logged with its arguments, tag "MiCommplatform".
 */
package com.xiaomi.gamecenter.sdk.entry;

public enum MiGameType {
	online
}
