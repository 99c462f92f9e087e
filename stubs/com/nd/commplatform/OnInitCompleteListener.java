/*
 * Stand-in for the 91 SDK (a sign-in and billing service, not rebuilt here): only the members
 * that Platform91 calls. Every call is logged with its arguments, tag "NdCommplatform".
 */
package com.nd.commplatform;

public abstract class OnInitCompleteListener {

	private boolean destroyed = false;

	protected abstract void onComplete(int resID);

	void complete(int resID) {
		if (!destroyed) {
			onComplete(resID);
		}
	}

	public void destroy() {
		destroyed = true;
	}
}
