/*
 * Stand-in for the 91 SDK (a sign-in and billing service, not rebuilt here): only the members
 * that Platform91 calls. Every call is logged with its arguments, tag "NdCommplatform".
 */
package com.nd.commplatform;

import android.content.Context;

public class NdPageCallbackListener {

	public static abstract class OnExitCompleteListener {
		public OnExitCompleteListener(Context ctx) {
		}

		public abstract void onComplete();
	}

	public static abstract class OnPauseCompleteListener {
		public OnPauseCompleteListener(Context ctx) {
		}

		public abstract void onComplete();
	}
}
