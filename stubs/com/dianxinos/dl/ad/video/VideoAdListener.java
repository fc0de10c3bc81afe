// Stand-in for the DL ad SDK's video listener.
package com.dianxinos.dl.ad.video;

import com.dianxinos.dl.ad.base.Ad;
import com.duapps.ad.AdError;

public interface VideoAdListener {
    void onAdLoaded(Ad ad);

    void onError(Ad ad, AdError adError);

    void onAdClicked(Ad ad);
}
