/*
 * Stand-in for the 91 SDK (a sign-in and billing service, not rebuilt here): only the members
 * that Platform91 calls. Every call is logged with its arguments, tag "NdCommplatform".
 */
package com.nd.commplatform.gc.widget;

import android.content.Context;
import android.util.Log;

public class NdToolBar {

	private final int place;

	private NdToolBar(int place) {
		this.place = place;
	}

	/**
	 * Ignores the context and draws nothing, unlike the 91 SDK, which shows a toolbar on screen.
	 */
	public static NdToolBar create(Context ctx, int place) {
		return new NdToolBar(place);
	}

	public void show() {
		Log.i("NdCommplatform", "toolbar shown at " + place);
	}

	public void recycle() {
		Log.i("NdCommplatform", "toolbar recycled");
	}
}
