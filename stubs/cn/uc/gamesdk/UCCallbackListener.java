/*
 * Stand-in for the UC game SDK (a sign-in and billing service, not rebuilt here): only the members
 * that PlatformUC calls. Every call is logged with its arguments, tag "UCGameSDK".
 */
package cn.uc.gamesdk;

public interface UCCallbackListener<T> {
	void callback(int code, T data);
}
