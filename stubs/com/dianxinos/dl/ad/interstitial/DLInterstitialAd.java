// Stand-in for the DL ad network's interstitial: the player closes a shown ad on a later turn of
// the main looper.
package com.dianxinos.dl.ad.interstitial;

import android.content.Context;
import android.util.Log;

import com.dianxinos.dl.ad.base.Ad;

public class DLInterstitialAd extends Ad {
    private InterstitialAdListener listener;

    public DLInterstitialAd(Context context) {
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onLoaded() {
        listener.onAdLoaded(this);
    }

    public void show() {
        if (!ready) {
            return;
        }
        ready = false;
        Log.i(TAG, "DLInterstitialAd show");
        listener.onInterstitialDisplayed(this);
        handler.post(() -> {
            if (!destroyed) {
                listener.onInterstitialDismissed(this);
            }
        });
    }
}
