// Stand-in for the DU ad SDK's video manager: one video ad for each placement id.
package com.duapps.ad.video;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class DuVideoAdsManager {
    private static final Map<Integer, DuVideoAd> ADS = new HashMap<>();

    public static DuVideoAd getVideoAd(Context context, int pid) {
        return ADS.computeIfAbsent(pid, DuVideoAd::new);
    }
}
