/*
 * Each word goes to tap first and only then to a reflective call on the instance that
 * UnityPlayerActivity.getInstance returns, so while a dialog shows, a method named like one of its
 * buttons cannot be called. The stub ads post their loads and closes to the main looper, which
 * stays paused between words. Only the timed idle after each word lets them arrive.
 */
package com.zalbedor.rush;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.Button;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

/**
 * Plays the Unity engine's part, as the game's scripts do: launches the activity that the manifest's
 * launcher intent names, then takes the comma-separated words of the property "calls" in order. A
 * word that is the text of a button on the showing dialog taps it; any other word calls the public
 * method of that name on the activity, and "name:text" passes text as its one argument. After each
 * word the main looper runs 3 seconds. Everything logged, Unity's replies among them, goes to
 * stdout. Surefire leaves it out of the test run; run it by name:
 * mvn test -Dtest=UnityHostExample -Dcalls=showInterstitialAd,showRewardedVideoAd,...
 */
@RunWith(RobolectricTestRunner.class)
public class UnityHostExample {
    @Test
    public void run() throws Exception {
        ShadowLog.stream = System.out;
        Context app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Robolectric.buildActivity(Class.forName(launcher.getComponent().getClassName())
                .asSubclass(Activity.class), launcher).setup();
        // A missing property gives an empty string, whose split is one empty word; that word is
        // skipped, so the run only launches.
        for (String word : System.getProperty("calls", "").split(",")) {
            if (!word.isEmpty() && !tap(word)) {
                // Limit 2 keeps later colons in the argument: "a:b:c" calls a with "b:c".
                String[] call = word.split(":", 2);
                if (call.length == 1) {
                    // getMethod finds only public methods; an unknown name throws and ends the
                    // run.
                    UnityPlayerActivity.class.getMethod(call[0]).invoke(UnityPlayerActivity.getInstance());
                } else {
                    UnityPlayerActivity.class.getMethod(call[0], String.class)
                            .invoke(UnityPlayerActivity.getInstance(), call[1]);
                }
            }
            // Moves the looper clock 3 seconds ahead and runs each task that falls due, so posted
            // ad loads and closes arrive before the next word.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        }
    }

    private static boolean tap(String text) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        if (dialog == null || !dialog.isShowing()) {
            return false;
        }
        for (int which : new int[] {DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE}) {
            Button button = dialog.getButton(which);
            if (text.contentEquals(button.getText())) {
                button.performClick();
                return true;
            }
        }
        return false;
    }
}
