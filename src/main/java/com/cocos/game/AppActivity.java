/*
 * Starts the game activity and wires the ad platform and Umeng analytics before the game runs.
 * PlatformManager.init comes first because the SdkManager calls that follow reach the ad platform
 * through it. Pause and resume are then forwarded to SdkManager.
 */
package com.cocos.game;

import android.os.Bundle;
import android.view.ViewGroup;

import com.cocos.lib.CocosActivity;
import com.zallavel.lib_233_sdk.Platform233Manager;
import com.zallavel.lib_commons.SfAdConfig;
import com.zallavel.sdk_manager.PlatformManager;

public class AppActivity extends CocosActivity {
    // 各平台的配置，正式包换成真实的值
    static final String APP_KEY_233 = "233-app-key";
    static final String UMENG_APP_KEY = "umeng-app-key";
    /**
     * These constants are package-private so the tests can compare the Umeng init log against
     * them.
     */
    static final String CHANNEL = "233";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before any other SdkManager call so that the calls below, and later game calls, have
        // an activity and a context.
        SdkManager.appActivity = this;
        SdkManager.context = this;

        SfAdConfig adConfig = new SfAdConfig();
        adConfig.appKey = APP_KEY_233;
        // The root content view becomes the container for ad views. The same config object is kept
        // by reference.
        PlatformManager.init(this, (ViewGroup) findViewById(android.R.id.content), adConfig, new Platform233Manager());

        SdkManager.initDanJiSDK(getApplication());
        // The device type 1 and the null push secret go unchanged to UMConfigure.init.
        SdkManager.initUMengSdk(this, CHANNEL, UMENG_APP_KEY, 1, null);
        SdkManager.initSdk();
        // The preloads need PlatformManager.init to have run; without it they throw a
        // NullPointerException.
        SdkManager.preLoadVideoAd();
        SdkManager.preloadInsertAd();
        SdkManager.preloadBanner();
    }

    @Override
    protected void onPause() {
        super.onPause();
        SdkManager.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        SdkManager.onResume();
    }
}
