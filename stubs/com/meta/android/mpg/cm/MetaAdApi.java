// Stand-in for the 233 ad SDK (an ad service): no real ad is shown. Init succeeds for a non-empty app key;
// before that every show fails, after it a video is watched to the end, an interstitial shows and closes,
// a banner shows until it is closed. Each show is logged.
package com.meta.android.mpg.cm;

import android.app.Application;
import android.util.Log;

import com.meta.android.mpg.cm.api.IAdCallback;
import com.meta.android.mpg.cm.api.InitCallback;

public class MetaAdApi {
    private static final String TAG = "MetaAdApi";
    private static final MetaAdApi instance = new MetaAdApi();
    private boolean initialized;

    public static MetaAdApi get() {
        return instance;
    }

    public void init(Application application, String appKey, InitCallback callback) {
        initialized = appKey != null && !appKey.isEmpty();
        if (initialized) {
            callback.onInitSuccess();
        } else {
            callback.onInitFailed(-1, "empty app key");
        }
    }

    private boolean canShow(String kind, int posId, IAdCallback callback) {
        if (!initialized) {
            callback.onAdShowFailed(-1, "not initialized");
            return false;
        }
        Log.i(TAG, kind + " " + posId + " shown");
        callback.onAdShow();
        return true;
    }

    public void showVideoAd(int posId, IAdCallback.IVideoIAdCallback callback) {
        if (canShow("video", posId, callback)) {
            callback.onAdReward();
            callback.onAdClose();
            callback.onAdClose(false);
        }
    }

    public void showInterstitialAd(int posId, IAdCallback callback) {
        if (canShow("interstitial", posId, callback)) {
            callback.onAdClose();
        }
    }

    public void showBannerAd(int posId, IAdCallback callback) {
        canShow("banner", posId, callback);
    }

    public void closeBannerAd() {
        Log.i(TAG, "banner closed");
    }
}
