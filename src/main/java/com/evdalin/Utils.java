/*
 * Keeps the one current activity in a static field, so code without a Context can reach the app.
 * That includes checkNetwork and the exit and restart calls. GameLoaderActivity.onCreate sets it,
 * and every other method dereferences it.
 */
package com.evdalin;

import android.app.Activity;
import android.content.Intent;

public class Utils {

	/**
	 * This is null until a game screen is created, and exitApplication and restartPackage then
	 * throw.
	 */
	private static Activity activity = null;

	// the game screen makes itself the current activity
	public static void setActivity(Activity act) {
		activity = act;
	}

	public static Activity getActivity() {
		return activity;
	}

	// ends the app: every activity of its task
	public static void exitApplication() {
		activity.finishAffinity();
	}

	// ends the app and starts it again at its launcher
	public static void restartPackage() {
		Intent intent = activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName());
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
		// The intent is built before the finish. NEW_TASK with CLEAR_TASK starts the launcher in a
		// fresh task, even though this activity is finishing.
		exitApplication();
		activity.startActivity(intent);
	}
}
