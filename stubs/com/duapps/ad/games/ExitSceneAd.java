// Stand-in for the DU ad network's exit ad, which has no server here: a load always arrives on a
// later turn of the main looper, and the ad shows as a dialog that asks whether to leave.
package com.duapps.ad.games;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class ExitSceneAd {
    private static final String TAG = "DU";
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Context context;
    private final int pid;
    private ExitSceneAdListener listener;
    private boolean loaded;

    public interface ExitSceneAdListener {
        void onAdLoaded();

        void onAdFail(int code);

        void onAdPresent();

        void onAdClicked();

        void onCancel();

        void onAdDismissed();

        void onExit();
    }

    public ExitSceneAd(Context context, int pid) {
        this.context = context;
        this.pid = pid;
    }

    public void setAdListener(ExitSceneAdListener listener) {
        this.listener = listener;
    }

    public void load() {
        Log.i(TAG, "ExitSceneAd " + pid + " load");
        handler.post(() -> {
            loaded = true;
            listener.onAdLoaded();
        });
    }

    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        new AlertDialog.Builder(context)
                .setMessage("Leave the game?")
                .setPositiveButton("Exit", (dialog, which) -> listener.onExit())
                .setNegativeButton("Cancel", (dialog, which) -> {
                    listener.onCancel();
                    listener.onAdDismissed();
                })
                .show();
        listener.onAdPresent();
    }
}
