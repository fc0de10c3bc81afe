// Stand-in for the DL ad SDK's interstitial listener.
package com.dianxinos.dl.ad.interstitial;

import com.dianxinos.dl.ad.base.Ad;
import com.duapps.ad.AdError;

public interface InterstitialAdListener {
    void onInterstitialDismissed(Ad ad);

    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);

    void onInterstitialDisplayed(Ad ad);

    void onAdClicked(Ad ad);
}
