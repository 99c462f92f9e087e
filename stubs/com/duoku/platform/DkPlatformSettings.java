/*
 * Stand-in for the Duoku SDK (a sign-in and billing service, not rebuilt here): only the members
 * that PlatformDK calls. Every call is logged with its arguments, tag "DkPlatform".
 */
package com.duoku.platform;

public class DkPlatformSettings {

	public static final int SCREEN_ORIENTATION_LANDSCAPE = 0;

	public enum GameCategory {
		ONLINE_Game
	}

	private GameCategory gameCategory;
	private String mAppid;
	private String mAppkey;

	public void setGameCategory(GameCategory gameCategory) {
		this.gameCategory = gameCategory;
	}

	public GameCategory getGameCategory() {
		return gameCategory;
	}

	public void setmAppid(String mAppid) {
		this.mAppid = mAppid;
	}

	public String getmAppid() {
		return mAppid;
	}

	public void setmAppkey(String mAppkey) {
		this.mAppkey = mAppkey;
	}

	public String getmAppkey() {
		return mAppkey;
	}

	// the stand-in signs nothing, so it keeps no secret
	public void setmApp_secret(String mApp_secret) {
	}
}
