/*
 * Runs the app end to end once: it launches the splash, advances the main looper clock three
 * seconds so the splash starts the game screen, then builds that screen from the started intent.
 * On the shared channel platform it calls ensureInit, accountLogin, pay and userCenter, then
 * presses back. A latch queued on the GL view's thread then waits until every call queued there
 * before it has run.
 */
package com.evdalin;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.opengl.GLSurfaceView;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.ViewGroup;

import com.td.loader.GameLoaderActivity;

import java.time.Duration;
import java.util.concurrent.CountDownLatch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/**
 * The start: runs the app under Robolectric and does the hosts' part, no more. Android's: launch
 * GameActivity, let the splash hand over, start what it started. The game's: on the chosen channel
 * ensureInit, accountLogin, pay, userCenter, then the back key. Input: -Dchannel, -Dname, -Dpassword,
 * -Dorder, -Damount, -Ddesc. What reaches the SDK stand-ins and the game is printed as it comes.
 */
@RunWith(RobolectricTestRunner.class)
public class Example {

	@Test
	public void start() throws Exception {
		ShadowLog.stream = System.out;
		// With no -Dchannel this passes an empty string, which leaves the channel to
		// PlatformAndroid.
		PlatformAndroid.setPlatform(System.getProperty("channel", ""));
		// setup() runs create, start, resume and visible, so the splash is fully shown before time
		// moves.
		ActivityController<GameActivity> splash = Robolectric.buildActivity(GameActivity.class).setup();
		// Moves the main looper's clock on three seconds and runs whatever falls due. The test's
		// splash check shows that 2900 ms is too early and 3000 ms is enough.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		Intent started = shadowOf(splash.get()).getNextStartedActivity();
		System.out.println("splash started " + started.getComponent().getClassName() + ", finishing: " + splash.get().isFinishing());
		splash.pause().stop().destroy();

		// The game screen is given the splash's own intent, so it sees whatever extras the splash
		// put on it.
		ActivityController<GameLoaderActivity> controller = Robolectric.buildActivity(GameLoaderActivity.class, started).setup();
		GameLoaderActivity game = controller.get();
		// This is the same object that the game screen fetched for itself in onCreate.
		PlatformBase platform = PlatformAndroid.sharePlatform();
		System.out.println("channel " + PlatformAndroid.currPlatform + ": " + platform.getClass().getName());
		platform.ensureInit("", "", "");
		platform.accountLogin(System.getProperty("name", "player"), System.getProperty("password", "secret"), "");
		// A -Damount value that is not an integer makes parseInt throw NumberFormatException
		// before pay is called.
		platform.pay(System.getProperty("order", "order-1"), Integer.parseInt(System.getProperty("amount", "10")),
				System.getProperty("desc", "gems"));
		platform.userCenter();
		// A platform that does not take the exit gets platformExit, and then the whole task is
		// finished.
		game.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));

		// let the game's GL thread run what was queued on it
		CountDownLatch latch = new CountDownLatch(1);
		// The GL view is the content view's only child, because GameLoaderActivity set it as the
		// content view.
		ViewGroup content = game.findViewById(android.R.id.content);
		((GLSurfaceView) content.getChildAt(0)).queueEvent(latch::countDown);
		// This blocks with no timeout, so it hangs if the GL thread never runs.
		latch.await();
		// Runs main-thread work posted by the callbacks, such as toasts, before the results are
		// read.
		shadowOf(Looper.getMainLooper()).idle();
		System.out.println("last toast: " + ShadowToast.getTextOfLatestToast());
		System.out.println("game screen finishing: " + game.isFinishing());
		// The screen is destroyed only if the back key finished it, so its onDestroy reaches the
		// platform.
		if (game.isFinishing()) {
			controller.pause().stop().destroy();
		}
	}
}
