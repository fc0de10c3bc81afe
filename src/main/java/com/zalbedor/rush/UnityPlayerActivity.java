/*
 * Hosts the Unity player as the activity's whole content and connects game requests to several ad
 * SDKs, a share intent, the clipboard and a rating dialog. Public request methods only post a
 * numbered Message to the handler built in onCreate, so the real work runs on the UI thread, and
 * results go back to Unity through UnitySendMessage to the "OcObject" object. The static adType
 * field links ad display to onResume: each branch that shows something sets it, and onResume reads
 * it to decide whether to report the interstitial as closed, just reset it, or show an
 * interstitial. Lifecycle, memory, focus and input events are forwarded to the player.
 */
package com.zalbedor.rush;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RelativeLayout;

import com.apprater.AppRater;
import com.dianxinos.dl.ad.base.Ad;
import com.dianxinos.dl.ad.interstitial.DLInterstitialAd;
import com.dianxinos.dl.ad.interstitial.InterstitialAdListener;
import com.dianxinos.dl.ad.video.DLVideoAd;
import com.dianxinos.dl.ad.video.VideoAdListener;
import com.duapps.ad.AdError;
import com.duapps.ad.InterstitialAd;
import com.duapps.ad.InterstitialListener;
import com.duapps.ad.games.ExitSceneAd;
import com.duapps.ad.video.AdResult;
import com.duapps.ad.video.DuVideoAd;
import com.duapps.ad.video.DuVideoAdListener;
import com.duapps.ad.video.DuVideoAdsManager;
import com.umeng.analytics.MobclickAgent;
import com.unity3d.player.UnityPlayer;

public class UnityPlayerActivity extends Activity {
    private static final String TAG = "UnityPlayerActivity";
    protected UnityPlayer mUnityPlayer;
    private boolean hasIntAd;
    private boolean hasVideoReward;
    /**
     * Static flag cleared just before each interstitial show and set by onAdPresent; the 2-second
     * check in case 2 reads it to learn whether the ad ever appeared.
     */
    private static boolean intHadShow;
    private boolean hasVideoAd;
    private InterstitialAd iad;
    private ExitSceneAd mExitSceneAd;
    private DLInterstitialAd mDlInterstitialAd;
    private DLVideoAd mDlVideoAd;
    /**
     * Read and rewritten by onResume. Starting at 3, the first resume takes the else branch and
     * sets 2, the next resets to 0, and a resume with 0 requests an interstitial, so the first two
     * resumes never show one.
     */
    public static int adType = 3;
    /**
     * Assigned in onCreate, so getInstance returns null before the first onCreate and the latest
     * instance afterwards.
     */
    private static UnityPlayerActivity _activity;

    public static UnityPlayerActivity getInstance() {
        return _activity;
    }

    private Handler handler;
    private RelativeLayout mVideoContainer;
    private RelativeLayout bannerLayout;
    /**
     * When true, the DL interstitial's onAdLoaded shows the ad at once; initDlAds and loadDlInt
     * set it to false before each load.
     */
    private boolean needShowDlImmediately = false;
    private DuVideoAd duVideoAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Must be set before initDlAds, which builds its overlay views with _activity rather than
        // this.
        _activity = this;

        mUnityPlayer = new UnityPlayer(this);
        // The player becomes the base content view; initDlAds later stacks its overlay on top with
        // addContentView.
        setContentView(mUnityPlayer);
        mUnityPlayer.requestFocus();

        initInterstitialAd();
        initRewardVideoAd();
        // duVideoAd only exists after initRewardVideoAd, so this load must come after it.
        loadRewardedVideoAd();
        initExitSceneAd();
        initDlAds();

        // Created on the main thread, so every show or hide request from Unity runs here on the UI
        // thread.
        handler = new Handler() {
            // The try/catch keeps a failing request, such as a share target that is not installed
            // or an ad object not yet created, from crashing the UI thread; the exception is only
            // printed.
            @Override
            public void handleMessage(Message msg) {
                try {
                    switch (msg.what) {
                        case 0:// banner
                            // Code 0 shows nothing; it only starts an interstitial load when none
                            // is ready.
                            if (!iad.isReadyToShow()) {
                                iad.load();
                            }
                            break;
                        case 2: {// 全屏广告
                            if (iad.isReadyToShow()) {
                                // adType 1 makes the next onResume send interstitialAdCallBack and
                                // reload; hasIntAd is cleared so isIntAdReady reports false until
                                // onAdReceive fires again.
                                adType = 1;
                                intHadShow = false;
                                iad.show();
                                hasIntAd = false;
                                // Fallback timer: if onAdPresent has not set intHadShow within
                                // 2000 ms, Unity is still told the interstitial finished so the
                                // game does not wait forever.
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (!intHadShow)
                                            UnityPlayer.UnitySendMessage("OcObject", "interstitialAdCallBack", "");
                                    }
                                }, 2000);
                            } else {
                                // With no ad ready, Unity gets the close callback at once and a
                                // new load starts for the next request.
                                UnityPlayer.UnitySendMessage("OcObject", "interstitialAdCallBack", "");
                                loadInterstitialAd();
                            }
                        }
                        break;
                        case 3: {// 视频广告
                            if (duVideoAd.isAdPlayable()) {
                                adType = 2;
                                // Cleared before play so only an onVideoCompleted during this play
                                // counts; onAdClose then picks videoCallBack or videoCallBackFail
                                // from it.
                                hasVideoReward = false;
                                duVideoAd.playAd(UnityPlayerActivity.this);
                            } else {
                                // Not playable: start a fresh load and report failure right away.
                                _activity.loadRewardedVideoAd();
                                UnityPlayer.UnitySendMessage("OcObject", "videoCallBackFail", "");
                            }
                        }
                        break;
                        case 5: {// share on Facebook
                            Intent share = new Intent(Intent.ACTION_SEND);
                            share.setType("text/plain");
                            // Limits the share intent to a single app package; if it is missing,
                            // startActivity throws and the catch above absorbs it.
                            share.setPackage("com.facebook.katana");
                            share.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + getPackageName());
                            startActivity(share);
                        }
                        break;
                        // msg.obj must hold a String; CopyTextToClipboard is the sender that puts
                        // one there.
                        case 6:
                            ((ClipboardManager) getSystemService(CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("text", (String) msg.obj));
                            break;
                        case 7:
                            AppRater.setFirstShowTime(0);
                            AppRater.showRatingDialogUntilPermit(UnityPlayer.currentActivity);
                            // adType 3 means the next resume only moves it to 2 (trace: 3 → 2,
                            // then 2 → 0), so returning from the rating dialog does not trigger an
                            // interstitial.
                            UnityPlayerActivity.adType = 3;
                            break;
                        case 8:
                            if (mDlInterstitialAd.isReadyToShow()) {
                                // adType 2 makes the following onResume only reset to 0 instead of
                                // requesting an interstitial.
                                adType = 2;
                                mDlInterstitialAd.show();
                            } else {
                                loadDlInt();
                            }
                            break;
                        case 9:
                            if (mDlVideoAd.isReadyToShow()) {
                                adType = 2;
                                mDlVideoAd.show(mVideoContainer);
                            } else {
                                loadDlVideo();

                            }
                            // The container is made visible even when the ad was not ready; in
                            // that case it stays empty while loadDlVideo fetches one, until code 9
                            // is sent again.
                            mVideoContainer.setVisibility(View.VISIBLE);
                            break;
                        case 10:
                            // Hides the overlay container and preloads the next DL video so a
                            // later code 9 can find one ready.
                            mVideoContainer.setVisibility(View.INVISIBLE);
                            loadDlVideo();
                            break;
                        default:
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
    }

    /**
     * Sends code 0, which only preloads the interstitial.
     */
    public void showBannerAd() {// banner
        Message msg = handler.obtainMessage();
        msg.what = 0;
        handler.sendMessage(msg);
    }

    public void closeBannerAd() {
    }

    private void initInterstitialAd() {
        hasIntAd = false;
        // Built with the application context; the listener below updates hasIntAd and intHadShow
        // and drives reloading.
        iad = new InterstitialAd(getApplicationContext(), 156744);
        iad.setInterstitialListener(new InterstitialListener() {
            @Override
            public void onAdReceive() {
                hasIntAd = true;
            }

            @Override
            public void onAdFail(int result) {

            }

            @Override
            public void onAdPresent() {//插屏弹出
                // Setting this suppresses the 2-second fallback callback from case 2.
                intHadShow = true;
            }

            @Override
            public void onAdClicked() {

            }

            @Override
            public void onAdDismissed() {
                // After the user closes the ad, Unity is notified and the next interstitial is
                // preloaded.
                UnityPlayer.UnitySendMessage("OcObject", "interstitialAdCallBack", "");
                loadInterstitialAd();
            }
        });
        iad.load();
    }

    private void loadInterstitialAd() {
        Log.i(TAG, "loadInterstitialAd");
        iad.load();
    }

    public boolean isIntAdReady() {
        // Reports the listener-maintained flag, not iad.isReadyToShow(), which is what case 2
        // actually checks.
        return hasIntAd;
    }

    public void showInterstitialAd() {
        Message msg = handler.obtainMessage();
        msg.what = 2;
        handler.sendMessage(msg);
    }

    private void initRewardVideoAd() {
        hasVideoAd = false;
        duVideoAd = DuVideoAdsManager.getVideoAd(this, 156745);
        duVideoAd.setListener(new DuVideoAdListener() {
            @Override
            public void onAdPlayable() {
                // In the shown code hasVideoAd is only reset to false in initRewardVideoAd, so
                // hasLoadRewardedVideoAd stays true after the first playable event.
                hasVideoAd = true;
            }

            @Override
            public void onAdStart() {

            }

            @Override
            public void onAdEnd(AdResult adResult) {

            }

            @Override
            public void onAdClose() {
                // Only a play that reached onVideoCompleted earns the reward callback; closing
                // early sends the failure callback.
                if (hasVideoReward) {
                    UnityPlayer.UnitySendMessage("OcObject", "videoCallBack", "");
                } else {
                    UnityPlayer.UnitySendMessage("OcObject", "videoCallBackFail", "");
                }
            }

            @Override
            public void onAdError(AdError adError) {

            }

            @Override
            public void onVideoCompleted() {
                hasVideoReward = true;
            }

            @Override
            public void onAdClick() {

            }
        });
        duVideoAd.load();
    }

    private void loadRewardedVideoAd() {
        Log.i(TAG, "loadRewardedVideoAd");
        duVideoAd.load();
    }

    public boolean hasLoadRewardedVideoAd() {
        return hasVideoAd;
    }

    public void showRewardedVideoAd() {
        Message msg = handler.obtainMessage();
        msg.what = 3;
        handler.sendMessage(msg);
    }

    private void initExitSceneAd() {
        // The exit ad drives closing the app: onBackPressed shows it and its onExit callback
        // finishes the activity.
        mExitSceneAd = new ExitSceneAd(this, 156743);
        mExitSceneAd.setAdListener(new ExitSceneAd.ExitSceneAdListener() {
            @Override
            public void onAdLoaded() {

            }

            @Override
            public void onAdFail(int code) {
                Log.d("mExitSceneAd", code + "");
            }

            @Override
            public void onAdPresent() {
            }

            @Override
            public void onAdClicked() {

            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onAdDismissed() {
                // Reloads after dismissal so the next back press has an ad to show.
                mExitSceneAd.load();
            }

            @Override
            public void onExit() {
                // The finishing path the shown code takes on back, because onBackPressed does not
                // call super.
                UnityPlayerActivity.this.finish();
            }
        });
        mExitSceneAd.load();
    }

    private void initDlAds() {
        // Interstitial
        mDlInterstitialAd = new DLInterstitialAd(this);
        mDlInterstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDismissed(Ad ad) {
                loadDlInt();
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                Log.d(TAG, adError.getErrorCode() + adError.getErrorMessage());
                // Any load error immediately retries loadAd, with no delay or retry limit.
                mDlInterstitialAd.loadAd();
            }

            @Override
            public void onAdLoaded(Ad ad) {
                if (needShowDlImmediately) {
                    mDlInterstitialAd.show();
                }
            }

            @Override
            public void onInterstitialDisplayed(Ad ad) {
            }

            @Override
            public void onAdClicked(Ad ad) {

            }
        });
        needShowDlImmediately = false;
        mDlInterstitialAd.loadAd();

        // video
        bannerLayout = new RelativeLayout(_activity);
        RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        _activity.addContentView(bannerLayout, rlp);
        RelativeLayout videoParent = new RelativeLayout(_activity);
        RelativeLayout.LayoutParams rlp2 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        rlp2.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        bannerLayout.addView(videoParent, rlp2);
        mVideoContainer = new RelativeLayout(_activity);
        RelativeLayout.LayoutParams rrlp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        rrlp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
        rrlp.setMargins(0, 0, 0, 300);
        videoParent.addView(mVideoContainer, rrlp);

        mDlVideoAd = new DLVideoAd(this);
        mDlVideoAd.setAdListener(new VideoAdListener() {
            @Override
            public void onAdLoaded(Ad ad) {

            }

            @Override
            public void onError(Ad ad, AdError adError) {
                Log.d(TAG, adError.getErrorCode() + adError.getErrorMessage());
            }

            @Override
            public void onAdClicked(Ad ad) {

            }
        });
        mDlVideoAd.loadAd();
        // Kept hidden until code 9 makes it visible.
        mVideoContainer.setVisibility(View.INVISIBLE);
    }

    private void loadDlInt() {
        // Resets the immediate-show flag before each load so a later onAdLoaded does not pop the
        // ad up unasked.
        needShowDlImmediately = false;
        mDlInterstitialAd.loadAd();
    }

    private void loadDlVideo() {
        mDlVideoAd.loadAd();
    }

    @Override
    public void onBackPressed() {
        // Replaces the default finish: back only shows the exit ad, and the activity closes when
        // that ad reports onExit.
        mExitSceneAd.show();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Keep the last sent intent available through getIntent().
        setIntent(intent);
    }

    @Override protected void onDestroy ()
    {
        // The player is shut down before super.onDestroy; the ad objects are destroyed afterwards,
        // each behind a null check in case its init never ran.
        mUnityPlayer.quit();
        super.onDestroy();

        if (mDlInterstitialAd != null) {
            mDlInterstitialAd.destroy();
        }
        if (mDlVideoAd != null) {
            mDlVideoAd.destroy();
        }

        if (iad != null) {
            iad.destroy();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // 通知 UnityPlayer 暂停
        mUnityPlayer.pause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 通知 UnityPlayer 恢复
        mUnityPlayer.resume();
        // adType 1 (interstitial was shown) reports the close and reloads; 2 just resets to 0; 0
        // posts a new interstitial request; any other value such as 3 becomes 2, delaying that
        // request by one resume.
        if (adType == 1) {
            UnityPlayer.UnitySendMessage("OcObject", "interstitialAdCallBack", "");
            loadInterstitialAd();
            adType = 0;
        } else if (adType == 2) {
            adType = 0;
        } else if (adType == 0) {
            showInterstitialAd();
        } else {
            adType = 2;
        }
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Start and stop mirror the activity's visible lifetime onto the player.
        mUnityPlayer.start();
    }

    @Override
    protected void onStop() {
        super.onStop();
        mUnityPlayer.stop();
    }

    // 内存不足时通知 UnityPlayer
    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mUnityPlayer.lowMemory();
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // Only the critical running level is passed on; lower trim levels are ignored.
        if (level == TRIM_MEMORY_RUNNING_CRITICAL) {
            mUnityPlayer.lowMemory();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        mUnityPlayer.configurationChanged(newConfig);
    }

    // Notify Unity of the focus change.
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        mUnityPlayer.windowFocusChanged(hasFocus);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // ACTION_MULTIPLE events go straight to Unity
        if (event.getAction() == KeyEvent.ACTION_MULTIPLE)
            return mUnityPlayer.injectEvent(event);
        return super.dispatchKeyEvent(event);
    }

    // Pass any events not handled by (unfocused) views straight to UnityPlayer
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Every key-up goes to the player, whatever the key.
        return mUnityPlayer.injectEvent(event);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back shows the exit ad and the same event is still injected into the player, so Unity
        // sees the key too.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackPressed();
        }
        return mUnityPlayer.injectEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return mUnityPlayer.injectEvent(event);
    }

    @Override
    public boolean onGenericMotionEvent(MotionEvent event) {
        return mUnityPlayer.injectEvent(event);
    }

    public void shareFaceBook() {
        Message msg = handler.obtainMessage();
        msg.what = 5;
        handler.sendMessage(msg);
    }

    /**
     * The text travels in msg.obj and is written to the clipboard on the UI thread by code 6.
     */
    public void CopyTextToClipboard(String text) {
        Message msg = handler.obtainMessage();
        msg.what = 6;
        msg.obj = text;
        handler.sendMessage(msg);
    }

    public void showAppRate() {
        Message msg = handler.obtainMessage();
        msg.what = 7;
        handler.sendMessage(msg);
    }

    /**
     * Code 8 shows the DL interstitial if ready, otherwise starts a load.
     */
    public void showDlInt() {
        Message msg = handler.obtainMessage();
        msg.what = 8;
        handler.sendMessage(msg);
    }

    public void showDlVideo() {
        Message msg = handler.obtainMessage();
        msg.what = 9;
        handler.sendMessage(msg);
    }

    /**
     * Code 10 hides the video container and preloads the next video.
     */
    public void hideDlVideo() {
        Message msg = handler.obtainMessage();
        msg.what = 10;
        handler.sendMessage(msg);
    }
}
