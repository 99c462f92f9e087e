/*
 * Stand-in for the UC game SDK (a sign-in and billing service, not rebuilt here): only the members
 * that PlatformUC calls. Every call is logged with its arguments, tag "UCGameSDK".
 */
package cn.uc.gamesdk.info;

public class FeatureSwitch {

	// the stand-in has no screens that these switches would change
	public FeatureSwitch(boolean payHistory, boolean switchAccount) {
	}
}
