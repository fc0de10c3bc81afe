/*
 * Launches UnityPlayerActivity through the manifest's launcher intent before every test. Each test
 * drives it by its public methods or the ActivityController's lifecycle steps, runs the paused
 * main looper, and counts what the stubs logged under the tags Unity, DU and DL. The stub ads post
 * their loads and closes, so a full idle or a single task decides which of them have happened at
 * each assertion.
 */
package com.zalbedor.rush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.unity3d.player.UnityPlayer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class UnityPlayerActivityTest {
    /**
     * This is what the Unity stub logs when the activity sends OcObject its interstitialAdCallBack
     * with an empty message.
     */
    private static final String INTERSTITIAL_CALLBACK = "OcObject.interstitialAdCallBack()";
    private Intent launcher;
    private ActivityController<UnityPlayerActivity> controller;
    private UnityPlayerActivity activity;

    @Before
    public void launch() {
        // adType is static and outlives an activity.
        UnityPlayerActivity.adType = 3;
        Context app = RuntimeEnvironment.getApplication();
        launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // setup runs create through resume, so the Unity log already begins with start and resume.
        // The idle then delivers the loads posted during launch, which is why the interstitial is
        // ready when a test begins.
        controller = Robolectric.buildActivity(UnityPlayerActivity.class, launcher).setup();
        activity = controller.get();
        idle();
    }

    /**
     * Runs every task due now, including those they post, without moving the clock.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** What the given tag logged: for "Unity", what the engine and the game's scripts received. */
    private static List<String> logs(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    private static int count(String tag, String message) {
        return Collections.frequency(logs(tag), message);
    }

    /**
     * Fails the test when the newest dialog is not showing; the idle afterwards lets the
     * listeners' posted work finish.
     */
    private static void tap(int button) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(button).performClick();
        idle();
    }

    @Test
    public void launcherStartsAndResumesTheUnityPlayer() {
        assertEquals(UnityPlayerActivity.class.getName(), launcher.getComponent().getClassName());
        ViewGroup content = activity.findViewById(android.R.id.content);
        assertTrue(content.getChildAt(0) instanceof UnityPlayer);
        assertSame(activity.mUnityPlayer, content.getChildAt(0));
        assertSame(activity, UnityPlayerActivity.getInstance());
        assertEquals(List.of("start", "resume"), logs("Unity"));
    }

    @Test
    public void interstitialIsShownAndReloadedOnceClosed() {
        assertTrue(activity.isIntAdReady());
        int loads = count("DU", "InterstitialAd 156744 load");
        activity.showInterstitialAd();
        // Runs only one queued task and leaves later posted work, such as a reload, undelivered,
        // so the ad just shown is not ready yet.
        shadowOf(Looper.getMainLooper()).runOneTask();
        assertEquals(1, count("DU", "InterstitialAd 156744 show"));
        assertFalse(activity.isIntAdReady());

        // Shown again before the reload arrives: answered at once; the banner call loads too.
        activity.showInterstitialAd();
        activity.showBannerAd();
        idle();
        assertEquals(2, count("Unity", INTERSTITIAL_CALLBACK));
        // Three loads: one after the first ad closed, one from the show that found none ready, and
        // one from showBannerAd. The two callbacks come from that close and that unready show.
        // There is still one show, since the second never reached the stub.
        assertEquals(loads + 3, count("DU", "InterstitialAd 156744 load"));
        assertEquals(1, count("DU", "InterstitialAd 156744 show"));
        assertTrue(activity.isIntAdReady());
    }

    @Test
    public void resumesShowAnInterstitialFromTheThirdOnUnlessJustShownOrRated() {
        // Setup's resume was the first. This pair makes the second, which shows nothing, and the
        // next pair makes the third, which shows the interstitial.
        controller.pause().resume();
        idle();
        assertEquals(0, count("DU", "InterstitialAd 156744 show"));
        controller.pause().resume();
        idle();
        assertEquals(1, count("DU", "InterstitialAd 156744 show"));
        assertEquals(1, count("Unity", INTERSTITIAL_CALLBACK));

        // Back from the interstitial: its callback again, and the count starts over.
        controller.pause().resume();
        idle();
        assertEquals(2, count("Unity", INTERSTITIAL_CALLBACK));
        // Coming back from the shown interstitial sends its callback and sets the static adType to
        // 0.
        assertEquals(0, UnityPlayerActivity.adType);

        activity.showAppRate();
        idle();
        controller.pause().resume();
        idle();
        assertEquals(1, count("DU", "InterstitialAd 156744 show"));
    }

    @Test
    public void appRateShowsTheRatingDialog() {
        activity.showAppRate();
        idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Rate", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
    }

    @Test
    public void rewardedVideoRewardsOnlyAWatchedVideoAndLoadsTheNext() {
        activity.showRewardedVideoAd();
        idle();
        tap(DialogInterface.BUTTON_POSITIVE);
        activity.showRewardedVideoAd();
        shadowOf(Looper.getMainLooper()).runOneTask();
        // Indices 2 and 3 follow launch's start and resume. The watched video earns videoCallBack,
        // and the show made straight after it, with only one task run, answers videoCallBackFail.
        assertEquals(List.of("OcObject.videoCallBack()", "OcObject.videoCallBackFail()"),
                logs("Unity").subList(2, 4));

        // The full idle lets the next video load, so this show opens its dialog; closing it
        // without watching gives only the fail callback.
        idle();
        activity.showRewardedVideoAd();
        idle();
        tap(DialogInterface.BUTTON_NEGATIVE);
        assertEquals("OcObject.videoCallBackFail()", logs("Unity").get(4));
    }

    @Test
    public void copyPutsTextOnTheClipboardAndShareSendsTheStoreLinkToFacebook() {
        activity.CopyTextToClipboard("code 42");
        idle();
        ClipboardManager clipboard = activity.getSystemService(ClipboardManager.class);
        assertEquals("code 42", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        activity.shareFaceBook();
        idle();
        // getNextStartedActivity returns the earliest started intent not yet taken, so the share
        // must be the first intent the activity started.
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals("com.facebook.katana", share.getPackage());
        assertEquals("https://play.google.com/store/apps/details?id=com.zalbedor.rush",
                share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void dlInterstitialIsShownAndReloadedOnceClosedOrWhenNotReady() {
        // The first call shows the ready ad and the second finds none ready and loads. The idle
        // then runs the stub's posted close, which loads again: one show, two loads.
        int loads = count("DL", "DLInterstitialAd load");
        activity.showDlInt();
        activity.showDlInt();
        idle();
        assertEquals(1, count("DL", "DLInterstitialAd show"));
        assertEquals(loads + 2, count("DL", "DLInterstitialAd load"));
    }

    @Test
    public void dlVideoShowsInItsContainerAndHideLoadsTheNext() {
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The UnityPlayer is content's first child, so the DL video overlay is the second, with
        // the container two levels inside it; the container starts invisible.
        ViewGroup overlay = (ViewGroup) content.getChildAt(1);
        ViewGroup container = (ViewGroup) ((ViewGroup) overlay.getChildAt(0)).getChildAt(0);
        assertEquals(View.INVISIBLE, container.getVisibility());
        int loads = count("DL", "DLVideoAd load");

        activity.showDlVideo();
        idle();
        assertEquals(View.VISIBLE, container.getVisibility());
        assertEquals(1, container.getChildCount());

        activity.hideDlVideo();
        idle();
        assertEquals(View.INVISIBLE, container.getVisibility());
        assertEquals(loads + 1, count("DL", "DLVideoAd load"));
    }

    @Test
    public void backOpensTheExitDialogWhereExitFinishesAndCancelStays() {
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // Back reaches Unity and opens the stub exit ad's dialog. Cancel keeps the activity, and a
        // second Back opens the dialog again so Exit can finish it.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        idle();
        assertEquals(1, count("Unity", "injectEvent " + back));
        tap(DialogInterface.BUTTON_NEGATIVE);
        assertFalse(activity.isFinishing());

        activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        idle();
        tap(DialogInterface.BUTTON_POSITIVE);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void inputReachesUnity() {
        MotionEvent touch = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 20, 0);
        MotionEvent hover = MotionEvent.obtain(0, 0, MotionEvent.ACTION_HOVER_MOVE, 10, 20, 0);
        KeyEvent down = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A);
        KeyEvent up = new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_A);
        // This constructor makes an ACTION_MULTIPLE key event carrying the characters abc, which
        // the activity receives through dispatchKeyEvent.
        KeyEvent multiple = new KeyEvent(0, "abc", 0, 0);
        activity.onTouchEvent(touch);
        activity.onGenericMotionEvent(hover);
        activity.onKeyDown(KeyEvent.KEYCODE_A, down);
        activity.onKeyUp(KeyEvent.KEYCODE_A, up);
        activity.dispatchKeyEvent(multiple);
        List<String> unity = logs("Unity");
        for (Object event : new Object[] {touch, hover, down, up, multiple}) {
            assertTrue(unity.contains("injectEvent " + event));
        }
    }

    @Test
    public void systemEventsReachUnity() {
        activity.onLowMemory();
        activity.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL);
        activity.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN);
        // onLowMemory and the RUNNING_CRITICAL trim each give one lowMemory, while UI_HIDDEN gives
        // none, so there are two in all.
        assertEquals(2, count("Unity", "lowMemory"));

        Configuration rotated = new Configuration(activity.getResources().getConfiguration());
        rotated.orientation = Configuration.ORIENTATION_LANDSCAPE;
        // Robolectric recreates the activity on a configuration change unless its manifest entry
        // handles that change. assertSame therefore shows the change was handled in place, with
        // one configurationChanged sent to Unity.
        controller.configurationChange(rotated);
        assertSame(activity, controller.get());
        assertEquals(1, logs("Unity").stream().filter(m -> m.startsWith("configurationChanged")).count());

        controller.windowFocusChanged(false);
        assertEquals(1, count("Unity", "windowFocusChanged false"));

        Intent next = new Intent(Intent.ACTION_VIEW);
        // The activity is expected to adopt the new intent, so later getIntent calls see it rather
        // than the launcher intent.
        controller.newIntent(next);
        assertSame(next, activity.getIntent());

        controller.pause().stop().destroy();
        List<String> unity = logs("Unity");
        // The last three messages must be pause, stop and quit in that order, with quit sent on
        // destroy.
        assertEquals(List.of("pause", "stop", "quit"), unity.subList(unity.size() - 3, unity.size()));
    }
}
