package com.evdalin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.opengl.GLSurfaceView;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.ViewGroup;

import cn.uc.gamesdk.UCGameSDK;

import com.duoku.platform.DkPlatform;
import com.duoku.platform.entry.DkBaseUserInfo;
import com.nd.commplatform.NdCommplatform;
import com.td.loader.GameLoaderActivity;
import com.xiaomi.gamecenter.sdk.MiCommplatform;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GameShellTest {

	/**
	 * The controller is kept so that a test can drive the screen's later lifecycle steps, as the
	 * UC test does with destroy.
	 */
	private ActivityController<GameLoaderActivity> controller;

	@Before
	public void reset() throws Exception {
		// Reflection sets the private static field named platform back to null, so sharePlatform
		// in this test does not return a platform built for an earlier channel.
		Field platform = PlatformAndroid.class.getDeclaredField("platform");
		platform.setAccessible(true);
		platform.set(null, null);
		PlatformAndroid.setPlatform("");
		NdCommplatform.loginCode = 0;
		DkPlatform.loginCode = 1021;
		MiCommplatform.paid = false;
	}

	// the game screen on a channel, as the splash starts it
	private GameLoaderActivity launch(String channel) {
		PlatformAndroid.setPlatform(channel);
		// Built without an intent, unlike the splash's hand-over; setup runs create through
		// resume.
		controller = Robolectric.buildActivity(GameLoaderActivity.class).setup();
		return controller.get();
	}

	// what reached the game, once the GL thread has run what was queued on it
	private List<String> game(Activity activity) throws InterruptedException {
		// The countdown is queued behind every native call already queued on the GL thread, so
		// once it fires those calls have run.
		CountDownLatch latch = new CountDownLatch(1);
		ViewGroup content = activity.findViewById(android.R.id.content);
		((GLSurfaceView) content.getChildAt(0)).queueEvent(latch::countDown);
		// If this five-second wait runs out, the test fails instead of hanging.
		assertTrue(latch.await(5, TimeUnit.SECONDS));
		// Runs toasts and other work posted to the main thread by the callbacks.
		shadowOf(Looper.getMainLooper()).idle();
		// Returns every line tagged "game" since the last ShadowLog reset, not only the new ones.
		return messages("game");
	}

	private static List<String> messages(String tag) {
		List<String> out = new ArrayList<>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			out.add(item.msg);
		}
		return out;
	}

	@Test
	public void splashHandsOverToTheGameScreenAfterThreeSeconds() {
		GameActivity splash = Robolectric.buildActivity(GameActivity.class).setup().get();
		// 2900 ms is just under the hand-over delay, so nothing must have started yet.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
		assertNull(shadowOf(splash).getNextStartedActivity());
		// The extra 100 ms reaches 3000 ms, where the game screen is started and the splash is
		// finishing.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		Intent next = shadowOf(splash).getNextStartedActivity();
		assertEquals(GameLoaderActivity.class.getName(), next.getComponent().getClassName());
		assertTrue(splash.isFinishing());
	}

	@Test
	public void gameScreenBuildsTheChannelPlatformAndTellsTheGame() throws Exception {
		GameLoaderActivity activity = launch("91");
		assertTrue(Utils.getActivity() == activity);
		assertTrue(PlatformAndroid.sharePlatform() instanceof Platform91);
		assertTrue(game(activity).contains("nativeSetPlatform 91  "));
	}

	@Test
	public void channelComesFromSetPlatformElseFromMetaData() {
		launch("");
		// With an empty channel set, the current channel is expected to be "91".
		assertEquals("91", PlatformAndroid.getCurrentPlatform());
		PlatformAndroid.setPlatform("uc");
		assertEquals("uc", PlatformAndroid.getCurrentPlatform());
		assertFalse(PlatformAndroid.isNeedDownload());
	}

	@Test
	public void unknownChannelGetsTheDefaultPlatform() {
		launch("nochannel");
		PlatformBase platform = PlatformAndroid.sharePlatform();
		// A channel with no class of its own is expected to get an anonymous PlatformBase, which
		// refuses login.
		assertTrue(platform.getClass().isAnonymousClass());
		assertFalse(platform.accountLogin("name", "password", ""));
	}

	@Test
	public void backKeyEndsTheAppWhereThePlatformDoesNotTakeTheExit() {
		// PlatformWdj overrides nothing, so activityExist is false and back ends the app.
		GameLoaderActivity activity = launch("wdj");
		assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		assertTrue(activity.isFinishing());
	}

	@Test
	public void restartPackageStartsTheLauncherAgain() {
		GameLoaderActivity activity = launch("wdj");
		Utils.restartPackage();
		Intent next = shadowOf(activity).getNextStartedActivity();
		// The package's launcher is the splash, so restarting starts GameActivity again.
		assertEquals(GameActivity.class.getName(), next.getComponent().getClassName());
		assertTrue(activity.isFinishing());
	}

	@Test
	public void platform91LoginReachesTheGameAndCancelDoesNot() throws Exception {
		GameLoaderActivity activity = launch("91");
		PlatformBase platform = PlatformAndroid.sharePlatform();
		platform.ensureInit("", "", "");
		platform.accountLogin("name", "password", "");
		NdCommplatform sdk = NdCommplatform.getInstance();
		assertTrue(game(activity).contains("nativeLogin " + sdk.getLoginUin() + "  " + sdk.getSessionId()));
		// -12 is the cancel code. ShadowLog.reset clears the earlier lines, so an empty list
		// proves that the cancelled login sent the game nothing.
		NdCommplatform.loginCode = -12;
		ShadowLog.reset();
		platform.accountLogin("name", "password", "");
		assertTrue(game(activity).isEmpty());
	}

	@Test
	public void platform91PaysTenCoinsAMoneyAndExitsThroughTheSdk() throws Exception {
		GameLoaderActivity activity = launch("91");
		PlatformBase platform = PlatformAndroid.sharePlatform();
		platform.ensureInit("", "", "");
		platform.pay("order1", 6, "gems");
		// This expects 6 units of money to become 60 coins, that is 6 × 10.
		assertTrue(messages("NdCommplatform").contains("ndUniPayForCoin serial=order1 coins=60 desc=gems -> unpaid"));
		// 91 takes the exit itself, yet the screen is expected to be finishing already after the
		// unpaid payment.
		assertTrue(platform.activityExist());
		assertTrue(activity.isFinishing());
	}

	@Test
	public void xiaomiLoginAndPayAnswers() throws Exception {
		GameLoaderActivity activity = launch("xm");
		PlatformBase platform = PlatformAndroid.sharePlatform();
		platform.ensureInit("", "", "");
		platform.accountLogin("", "", "");
		platform.pay("order1", 6, "gems");
		List<String> game = game(activity);
		assertTrue(game.contains("nativeShowCharge true  "));
		// The second-to-last game line is expected to be a login with a numeric id, two spaces and
		// a 36-character session id.
		assertTrue(game.get(game.size() - 2).matches("nativeLogin \\d+ {2}[-0-9a-f]{36}"));
		assertEquals("nativeOnPayFinished false  ", game.get(game.size() - 1));
		// The failed payment is also expected to show a toast with this text.
		assertEquals("购买失败", ShadowToast.getTextOfLatestToast());
		MiCommplatform.paid = true;
		platform.pay("order2", 6, "gems");
		assertEquals("nativeOnPayFinished true  ", game(activity).get(game.size()));
	}

	@Test
	public void duokuLoginReachesTheGameAndCancelShowsAToast() throws Exception {
		GameLoaderActivity activity = launch("duoku");
		PlatformBase platform = PlatformAndroid.sharePlatform();
		platform.ensureInit("", "", "");
		platform.accountLogin("", "", "");
		DkBaseUserInfo user = DkPlatform.getInstance().dkGetMyBaseInfo(activity);
		assertTrue(game(activity).contains("nativeLogin " + user.getUid() + "  " + user.getSessionId()));
		DkPlatform.loginCode = 1106;
		platform.accountLogin("", "", "");
		// No log reset happens here, so a total of 3 means the cancelled login (code 1106) added
		// no game message; it shows only a toast.
		assertEquals(3, game(activity).size());
		assertEquals("用户取消登录", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void ucInitNeedsNetworkThenLogsInAndPays() throws Exception {
		GameLoaderActivity activity = launch("uc");
		PlatformBase platform = PlatformAndroid.sharePlatform();
		ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo network = cm.getActiveNetworkInfo();
		// With no active network, checkNetwork is false, and ensureInit must make no UC SDK call
		// at all.
		shadowOf(cm).setActiveNetworkInfo(null);
		platform.ensureInit("", "", "");
		assertTrue(messages("UCGameSDK").isEmpty());
		shadowOf(cm).setActiveNetworkInfo(network);
		platform.ensureInit("", "", "");
		// With the network back, init leads to a login that reaches the game with an empty name
		// and password and the SDK's sid.
		assertTrue(game(activity).contains("nativeLogin   " + UCGameSDK.defaultSDK().getSid()));
		platform.pay("order1", 6, "gems");
		// The 6 is passed to the SDK as the float 6.0, along with this fixed server id.
		assertTrue(messages("UCGameSDK").contains("pay amount=6.0 serverId=2568 customInfo=gems -> unpaid"));
		controller.pause().stop().destroy();
		// Destroying the screen runs activityDestory, which is expected to call the SDK's exitSDK.
		assertTrue(messages("UCGameSDK").contains("exitSDK"));
	}
}
