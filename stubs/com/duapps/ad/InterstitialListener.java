// Stand-in for the DU ad SDK's interstitial listener.
package com.duapps.ad;

public interface InterstitialListener {
    void onAdReceive();

    void onAdFail(int result);

    void onAdPresent();

    void onAdClicked();

    void onAdDismissed();
}
