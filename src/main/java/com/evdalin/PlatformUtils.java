/*
 * Holds the game's GL view so that login and payment results can reach the native game on the GL
 * thread. GameLoaderActivity must call setGLView in onCreate before either InOpenGLThread method
 * is used. Each of those methods wraps its native call in a Runnable and queues it on the view,
 * and the GL thread runs the queued calls in order.
 */
package com.evdalin;

import android.opengl.GLSurfaceView;

/**
 * The Java bridge to the native game.
 */
public class PlatformUtils {

	/**
	 * This stays null until setGLView runs, and the queueing methods would then throw a
	 * NullPointerException.
	 */
	private static GLSurfaceView glView = null;

	// the game's GL view, whose thread the *InOpenGLThread calls run on
	public static void setGLView(GLSurfaceView view) {
		glView = view;
	}

	public static native void nativeSetPlatform(String platform);

	public static native void nativeShowCharge(String show);

	public static native void nativeLogin(String name, String password, String sessionID);

	public static native void nativeOnPayFinished(boolean ok, String msg);

	public static void nativeLoginInOpenGLThread(final String name, final String password, final String sessionID) {
		// The arguments are captured as finals because the call runs later, on the GL thread and
		// not on the caller's thread.
		glView.queueEvent(new Runnable() {
			@Override
			public void run() {
				nativeLogin(name, password, sessionID);
			}
		});
	}

	public static void nativeOnPayFinishedInOpenGLThread(final boolean ok, final String msg) {
		// Results queued after a login run after it, because the GL thread takes queued events in
		// order.
		glView.queueEvent(new Runnable() {
			@Override
			public void run() {
				nativeOnPayFinished(ok, msg);
			}
		});
	}
}
