// Stand-in for the DU ad SDK's rewarded video listener.
package com.duapps.ad.video;

import com.duapps.ad.AdError;

public interface DuVideoAdListener {
    void onAdPlayable();

    void onAdStart();

    void onAdEnd(AdResult adResult);

    void onAdClose();

    void onAdError(AdError adError);

    void onVideoCompleted();

    void onAdClick();
}
