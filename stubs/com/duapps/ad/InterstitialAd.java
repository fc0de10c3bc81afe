// Stand-in for the DU ad network's interstitial, which has no server here: a load always arrives,
// on a later turn of the main looper, and the player closes a shown ad on a later turn.
package com.duapps.ad;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class InterstitialAd {
    private static final String TAG = "DU";
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final int pid;
    private InterstitialListener listener;
    private boolean ready;

    public InterstitialAd(Context context, int pid) {
        this.pid = pid;
    }

    public void setInterstitialListener(InterstitialListener listener) {
        this.listener = listener;
    }

    public void load() {
        Log.i(TAG, "InterstitialAd " + pid + " load");
        handler.post(() -> {
            if (listener != null) {
                ready = true;
                listener.onAdReceive();
            }
        });
    }

    public boolean isReadyToShow() {
        return ready;
    }

    public void show() {
        if (!ready) {
            return;
        }
        ready = false;
        Log.i(TAG, "InterstitialAd " + pid + " show");
        listener.onAdPresent();
        handler.post(() -> {
            if (listener != null) {
                listener.onAdDismissed();
            }
        });
    }

    public void destroy() {
        ready = false;
        listener = null;
    }
}
