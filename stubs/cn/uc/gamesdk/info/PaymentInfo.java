/*
 * Stand-in for the UC game SDK (a sign-in and billing service, not rebuilt here): only the members
 * that PlatformUC calls. Every call is logged with its arguments, tag "UCGameSDK".
 */
package cn.uc.gamesdk.info;

public class PaymentInfo {

	private String customInfo;
	private float amount;
	private int serverId;

	public void setCustomInfo(String customInfo) {
		this.customInfo = customInfo;
	}

	public String getCustomInfo() {
		return customInfo;
	}

	public void setAmount(float amount) {
		this.amount = amount;
	}

	public float getAmount() {
		return amount;
	}

	public void setServerId(int serverId) {
		this.serverId = serverId;
	}

	public int getServerId() {
		return serverId;
	}
}
