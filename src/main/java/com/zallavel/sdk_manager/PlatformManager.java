/*
 * A static facade that sends the game's ad calls to whichever PlatformCommon was last passed to
 * init. init stores the activity, root container, config and platform. Every other method uses
 * them, so any call before init throws a NullPointerException on platform. It also fixes some
 * arguments for the platform: width and height 0, and banner unit "1". A later init replaces all
 * four values at once, which is how the tests swap in their own platform.
 */
package com.zallavel.sdk_manager;

import android.app.Activity;
import android.app.Application;
import android.view.ViewGroup;

import com.zallavel.lib_commons.PlatformCommon;
import com.zallavel.lib_commons.SfAdConfig;
import com.zallavel.lib_commons.SfAdInitListener;
import com.zallavel.lib_commons.SfBannerListener;
import com.zallavel.lib_commons.SfInsertAdListener;
import com.zallavel.lib_commons.SfRewardVideoListener;

import java.util.Map;

/**
 * 把游戏的调用交给启动时选定的广告平台
 */
public class PlatformManager {
    /**
     * All four fields are static, shared by every caller, and replaced together by init.
     */
    private static Activity activity;
    private static ViewGroup viewGroup;
    /**
     * Kept by reference, so a change to appKey after init is used by the next initDanJiSDK.
     */
    private static SfAdConfig adConfig;
    private static PlatformCommon platform;

    public static void init(Activity mActivity, ViewGroup mViewGroup, SfAdConfig mAdConfig, PlatformCommon mPlatform) {
        activity = mActivity;
        viewGroup = mViewGroup;
        adConfig = mAdConfig;
        platform = mPlatform;
    }

    /**
     * The Application is passed per call rather than stored. adConfig is read at call time.
     */
    public static void initDanJiSDK(Application application, SfAdInitListener listener) {
        platform.initDanJiSdk(application, adConfig, listener);
    }

    public static void initSDK(SfAdInitListener listener) {
        platform.initSDK(viewGroup, adConfig, activity, listener);
    }

    public static void initVideoAd(Map<String, String> videoIds, boolean vertical) {
        // Width and height are always 0 here, whatever the screen size.
        platform.initVideoAd(activity, videoIds, 0, 0, vertical);
    }

    public static void showVideoAd(String videoId, SfRewardVideoListener listener) {
        platform.showVideoAd(activity, videoId, listener);
    }

    /**
     * Routes to the platform's showAllVideoAd.
     */
    public static void showAllAd(String videoId, SfRewardVideoListener listener) {
        platform.showAllVideoAd(activity, videoId, listener);
    }

    public static void initInsertAd(Map<String, String> insertIds, final SfAdInitListener listener) {
        // Wraps the caller's SfAdInitListener in an SfInsertAdListener that forwards both
        // callbacks. A null listener fails only when a callback fires.
        platform.initInsertAd(viewGroup, insertIds, 0, 0, activity, new SfInsertAdListener() {
            @Override
            public void onSucceed() {
                listener.onSucceed();
            }

            @Override
            public void onFailed(String erroInfo) {
                listener.onFailed(erroInfo);
            }
        });
    }

    public static void showInsertAd(String insertId) {
        platform.showInsertAd(activity, insertId);
    }

    public static void initBanner(boolean isBoxTrans, boolean isTopBox, Integer bannerInterval, Integer duration, SfBannerListener listener) {
        // The unit id is fixed to "1", so callers cannot choose one. The test expects the call
        // initBanner[null, 1, false, false, null, 0, 0.0, 0.0, activity, listener].
        platform.initBanner(viewGroup, "1", isBoxTrans, isTopBox, bannerInterval, duration, 0, 0, activity, listener);
    }

    public static void loadBanner() {
        // Uses the container stored by init, not one from the caller.
        platform.loadBanner(activity, viewGroup);
    }

    public static void showExistBanner() {
        platform.showExistBanner();
    }

    public static void hideBanner() {
        platform.hideBanner();
    }

    public static void initIconAd(String unitId) {
        platform.initFloatIconAd(activity, unitId);
    }

    public static void showIconAd(String unitId, int x, int y) {
        // The coordinates pass through unchanged. The caller picks them, and the test expects
        // screen width minus 100 and 0.
        platform.showFloatIconAd(activity, unitId, x, y);
    }

    public static void hideIconAd(String unitId) {
        platform.hideFloatIconAd(unitId);
    }

    public static void onPause() {
        platform.onPause(activity);
    }

    public static void onResume() {
        platform.onResume(activity);
    }
}
