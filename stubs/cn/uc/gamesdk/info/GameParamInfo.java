/*
 * Stand-in for the UC game SDK (a sign-in and billing service, not rebuilt here): only the members
 * that PlatformUC calls. Every call is logged with its arguments, tag "UCGameSDK".
 */
package cn.uc.gamesdk.info;

public class GameParamInfo {

	private int cpId;
	private int gameId;
	private int serverId;

	public void setCpId(int cpId) {
		this.cpId = cpId;
	}

	public int getCpId() {
		return cpId;
	}

	public void setGameId(int gameId) {
		this.gameId = gameId;
	}

	public int getGameId() {
		return gameId;
	}

	public void setServerId(int serverId) {
		this.serverId = serverId;
	}

	public int getServerId() {
		return serverId;
	}

	public void setFeatureSwitch(FeatureSwitch featureSwitch) {
	}
}
