/*
 * The single game screen: it holds the GL view that the native game's calls are queued on, and it
 * forwards each lifecycle step to the shared channel platform. onCreate must register the activity
 * with Utils and the view with PlatformUtils before it fetches the platform, so that platform code
 * can use both. The back key is always consumed. It ends the whole task only when the platform
 * does not take the exit itself.
 */
package com.td.loader;

import android.app.Activity;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.view.KeyEvent;

import com.evdalin.PlatformAndroid;
import com.evdalin.PlatformBase;
import com.evdalin.PlatformUtils;
import com.evdalin.Utils;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * The game screen: hosts the native game's GL view and hands the activity's lifecycle to the
 * channel platform.
 */
public class GameLoaderActivity extends Activity {

	static {
		// Loading the library when the class is loaded comes before any native method can be
		// called. If the library is missing, loading this class throws UnsatisfiedLinkError.
		System.loadLibrary("game");
	}

	private GLSurfaceView glView = null;
	private PlatformBase platform = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// This comes first so that platform code run from activityCreate, such as checkNetwork,
		// finds this activity.
		Utils.setActivity(this);
		glView = new GLSurfaceView(this);
		// the native game draws its frames on this view's GL thread
		glView.setRenderer(new GLSurfaceView.Renderer() {
			@Override
			public void onSurfaceCreated(GL10 gl, EGLConfig config) {
			}

			@Override
			public void onSurfaceChanged(GL10 gl, int width, int height) {
			}

			@Override
			public void onDrawFrame(GL10 gl) {
			}
		});
		setContentView(glView);
		// The view is registered before the platform is built, so login or payment callbacks that
		// arrive during activityCreate can be queued.
		PlatformUtils.setGLView(glView);
		platform = PlatformAndroid.sharePlatform();
		platform.activityCreate(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// GLSurfaceView needs its onResume and onPause to follow the activity's, so that its GL
		// thread resumes and pauses with it.
		glView.onResume();
		platform.activityResume(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		glView.onPause();
		platform.activityPause(this);
	}

	@Override
	protected void onStop() {
		super.onStop();
		platform.activityStop(this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		platform.activityDestory(this);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Example: on "wdj", activityExist is false, so platformExit then finishAffinity run. On
		// 91, the test expects true, and nothing more is done here.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (!platform.activityExist()) {
				platform.platformExit();
				Utils.exitApplication();
			}
			// Back is consumed in both cases, so Activity's default finish never runs.
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
