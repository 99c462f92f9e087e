/*
 * Stand-in for the UC game SDK (a sign-in and billing service, not rebuilt here): only the members
 * that PlatformUC calls. Every call is logged with its arguments, tag "UCGameSDK".
 */
package cn.uc.gamesdk.info;

public class OrderInfo {

	private final String orderId;
	private final float orderAmount;

	public OrderInfo(String orderId, float orderAmount) {
		this.orderId = orderId;
		this.orderAmount = orderAmount;
	}

	public String getOrderId() {
		return orderId;
	}

	public float getOrderAmount() {
		return orderAmount;
	}

	// no pay ways here
	public int getPayWay() {
		return 0;
	}

	public String getPayWayName() {
		return "";
	}
}
