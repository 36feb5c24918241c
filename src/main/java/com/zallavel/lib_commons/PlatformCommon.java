/*
 * Describes one ad platform's integration. PlatformManager is the caller and supplies the stored
 * activity and root container. The init methods set up the SDK and its ad units before the show
 * and hide methods are used. Lifecycle hooks take the activity so the platform can pause and
 * resume its own work.
 */
package com.zallavel.lib_commons;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.view.ViewGroup;

import java.util.Map;

/**
 * 一个广告平台的接入，由 PlatformManager 调用
 */
public interface PlatformCommon {
    void initSDK(ViewGroup viewGroup, SfAdConfig adConfig, Activity activity, SfAdInitListener sfAdInitListener);

    void GetVerifiedInfo();

    void Login(Context context);

    void requestPermission(Activity activity);

    void onPause(Activity activity);

    void onResume(Activity activity);

    void exit(Activity activity);

    void jumpLeisureSubject();

    void destroyAd();

    void showVideoAd(Activity activity, String videoId, SfRewardVideoListener sfVideoListener);

    void showAllVideoAd(Activity activity, String videoId, SfRewardVideoListener sfVideoListener);

    /**
     * videoIds maps the game's video id to the platform position id, such as {1=999000000}.
     * PlatformManager always passes 0 for width and height.
     */
    void initVideoAd(Activity activity, Map<String, String> videoIds, float width, float height, boolean vertical);

    void initFloatIconAd(Activity activity, String unitId);

    void showFloatIconAd(Activity activity, String unitId, int x, int y);

    void hideFloatIconAd(String unitId);

    /**
     * The container is the activity's root content view. Results arrive through
     * sfInsertAdListener.
     */
    void initInsertAd(ViewGroup container, Map<String, String> insertIds, float width, float height, Activity activity, SfInsertAdListener sfInsertAdListener);

    void showInsertAd(Activity activity, String insertId);

    void showExistBanner();

    /**
     * PlatformManager always passes unit "1" and a size of 0 by 0. The interval and duration may
     * be null.
     */
    void initBanner(ViewGroup container, String unitId, boolean isBoxTrans, boolean isTopBox, Integer bannerInterval, Integer duration, float width, float height, Activity activity, SfBannerListener sfBannerListener);

    void loadBanner(Activity activity, ViewGroup container);

    void hideBanner();

    void resizeBanner(int x, int y, int with, int height);

    /**
     * Takes the Application rather than an activity, so it can run before the activity's own SDK
     * setup.
     */
    void initDanJiSdk(Application applicationContext, SfAdConfig adConfig, SfAdInitListener sfAdInitListener);

    void onDestory(Activity activity);

    void onTerminate(Application application);
}
