// Stand-in for the DL ad network's ad, which has no server here: a load always arrives on a later
// turn of the main looper, and the ad stays ready until it is shown or destroyed.
package com.dianxinos.dl.ad.base;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public abstract class Ad {
    protected static final String TAG = "DL";
    protected final Handler handler = new Handler(Looper.getMainLooper());
    protected boolean ready;
    protected boolean destroyed;

    public void loadAd() {
        Log.i(TAG, getClass().getSimpleName() + " load");
        handler.post(() -> {
            if (!destroyed) {
                ready = true;
                onLoaded();
            }
        });
    }

    public boolean isReadyToShow() {
        return ready;
    }

    public void destroy() {
        ready = false;
        destroyed = true;
    }

    protected abstract void onLoaded();
}
