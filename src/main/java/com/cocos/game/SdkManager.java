package com.cocos.game;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import com.cocos.lib.CocosHelper;
import com.zallavel.lib_commons.HeightAndWidthUtil;
import com.zallavel.lib_commons.SfAdInitListener;
import com.zallavel.lib_commons.SfBannerListener;
import com.zallavel.lib_commons.UserUtils;
import com.zallavel.lib_umeng_sdk.UmengSDKManager;
import com.zallavel.sdk_manager.PlatformManager;

import java.util.HashMap;
import java.util.Map;

public class SdkManager {
    public static AppActivity appActivity;

    public static Context context;

    public static Map<String, String> videoMap = new HashMap<>();
    public static Map<String, String> insertMap = new HashMap<>();

    private static boolean _hasInit = false;
    private static boolean _hasInitBanner = false;
    static boolean loadFirst = true;
    private static int num = 0;

    /**
     * 初始化友盟SDK
     */
    public static void initUMengSdk(Context mContext, String mChannel, String umAppKey, int umPassword, String umAppKeyYK) {
        UmengSDKManager.getInstance().init(mContext, mChannel, umAppKey, umPassword, umAppKeyYK);
        System.out.println("2友盟SDK");
    }

    public static void initDanJiSDK(Application application) {
        PlatformManager.initDanJiSDK(application, new SfAdInitListener() {
            @Override
            public void onSucceed() {
                Log.d("---", "---------init DanJiSDK success----- ");
            }

            @Override
            public void onFailed(String erroInfo) {
                Log.d("---", "----------init DanJiSDK failed----------- " + erroInfo);
            }
        });
    }

    public static void initSdk() {
        System.out.println("11---INITsdk");
        PlatformManager.initSDK(new SfAdInitListener() {
            @Override
            public void onSucceed() {
                Log.d("---", "------------init SDK success------------ ");
            }

            @Override
            public void onFailed(String error) {
                Log.d("---", "------------init SDK failed------------ " + error);
            }
        });
    }


    public static void preLoadVideoAd() {
        videoMap.put("1", "999000000");
        initVideoAd(videoMap, true);
        System.out.println("init激励视频");
    }

    public static void preLoadAllAd() {
        videoMap.put("1", "999000001");
        initVideoAd(videoMap, false);
    }


    public static void preloadInsertAd() {
        insertMap.put("1", "999000003");
        initInsertAd(insertMap, 300, 400);
    }

    public static void preloadBanner() {
        initBanner();
    }


    private static boolean isNetworkConnected() {
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static void showVideoAd(String functionName, String unitId) {
        if (!isNetworkConnected()) {
            appActivity.runOnUiThread(new SdkManager$5());
            CocosHelper.runOnGameThread(new SdkManager$6(functionName));
        } else {
            appActivity.runOnUiThread(new SdkManager$7(functionName));
        }
    }


    public static void initAllAd(Map<String, String> map, boolean vertical) {
        PlatformManager.initVideoAd(map, vertical);
    }

    public static void showAllAd() {
        if (!isNetworkConnected()) {
            appActivity.runOnUiThread(new SdkManager$8());
        } else {
            appActivity.runOnUiThread(new SdkManager$9());
        }
    }

    public static void initBanner() {
        PlatformManager.initBanner(false, false, null, 0, new SfBannerListener() {
            @Override
            public void onBannerLoaded() {
                _hasInitBanner = true;
            }

            @Override
            public void onBannerFailed(String error) {
                _hasInitBanner = false;
            }

            @Override
            public void onBannerClosed() {

            }
        });
    }


    public static void showBanner() {
        appActivity.runOnUiThread(new SdkManager$10());
    }

    public static void showExistBanner() {
        appActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                PlatformManager.showExistBanner();
            }
        });
    }

    public static void hideBanner() {
        appActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                PlatformManager.hideBanner();
            }
        });
    }

    public static void initInsertAd(Map<String, String> map, float width, float height) {
        PlatformManager.initInsertAd(map, new SfAdInitListener() {
            @Override
            public void onSucceed() {

            }

            @Override
            public void onFailed(String erroInfo) {

            }
        });
    }

    public static void initVideoAd(Map<String, String> map, boolean vertical) {
        PlatformManager.initVideoAd(map, vertical);
    }

    public static void initIconAd(String unitId) {
        PlatformManager.initIconAd(unitId);
    }

    public static void showIconAd(String unitId, int x, int y) {
        PlatformManager.showIconAd(unitId, HeightAndWidthUtil.screenWidth.intValue() - 100, 0);
    }

    public static void hideIconAd(String unitId) {
        PlatformManager.hideIconAd(unitId);
    }

    public static void showInsertAd(String unitId) {
        appActivity.runOnUiThread(new SdkManager$12());
    }

    public static void onPause() {
        PlatformManager.onPause();
        UmengSDKManager.getInstance().onPause(appActivity);
    }

    public static void onResume() {
        PlatformManager.onResume();
        UmengSDKManager.getInstance().onResume(appActivity);
    }


    public static void onEventObject(final String eventID, final String type, final String count) {
        Map<String, Object> map = new HashMap<>();
        map.put(type, count);
        UmengSDKManager.getInstance().onEventObject(appActivity, eventID, map);
    }

    public static void showKeFu() {
        appActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                UserUtils.initAssets(appActivity, "kefu.txt");

                UserUtils.showUserPrivate(appActivity, "kefu.txt", "客服邮箱");
            }
        });
    }

    public static void showUserProxy() {
        appActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                UserUtils.initAssets(appActivity, "yszc.txt");

                UserUtils.showUserPrivate(appActivity, "yszc.txt", "隐私政策");
            }
        });
    }
}
