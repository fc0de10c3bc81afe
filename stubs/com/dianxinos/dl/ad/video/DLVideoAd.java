// Stand-in for the DL ad network's video: a shown video is one solid placeholder in the container.
package com.dianxinos.dl.ad.video;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.dianxinos.dl.ad.base.Ad;

public class DLVideoAd extends Ad {
    private VideoAdListener listener;

    public DLVideoAd(Context context) {
    }

    public void setAdListener(VideoAdListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onLoaded() {
        listener.onAdLoaded(this);
    }

    public void show(ViewGroup container) {
        if (!ready) {
            return;
        }
        ready = false;
        Log.i(TAG, "DLVideoAd show");
        View video = new View(container.getContext());
        video.setBackgroundColor(Color.rgb(40, 60, 160));
        container.removeAllViews();
        container.addView(video, new ViewGroup.LayoutParams(480, 270));
    }
}
