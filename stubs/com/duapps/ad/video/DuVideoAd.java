// Stand-in for the DU ad network's rewarded video, which has no server here: a load always arrives
// on a later turn of the main looper, and the video plays as a dialog where the player watches it
// to the end or closes it.
package com.duapps.ad.video;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class DuVideoAd {
    private static final String TAG = "DU";
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final int pid;
    private DuVideoAdListener listener;
    private boolean playable;

    DuVideoAd(int pid) {
        this.pid = pid;
    }

    public void setListener(DuVideoAdListener listener) {
        this.listener = listener;
    }

    public void load() {
        Log.i(TAG, "DuVideoAd " + pid + " load");
        handler.post(() -> {
            playable = true;
            listener.onAdPlayable();
        });
    }

    public boolean isAdPlayable() {
        return playable;
    }

    public void playAd(Context context) {
        if (!playable) {
            return;
        }
        playable = false;
        new AlertDialog.Builder(context)
                .setMessage("Video ad " + pid)
                .setPositiveButton("Watch to end", (dialog, which) -> {
                    listener.onVideoCompleted();
                    end();
                })
                .setNegativeButton("Close", (dialog, which) -> end())
                .show();
        listener.onAdStart();
    }

    private void end() {
        listener.onAdEnd(new AdResult());
        listener.onAdClose();
    }
}
