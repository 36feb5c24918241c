/*
 * Bridges the Cocos game script to the ad and analytics SDKs, since the script calls these static
 * methods and they forward to PlatformManager, UmengSDKManager and UserUtils. Ad display and
 * dialogs are posted to appActivity's UI thread. Results return to the script as a JavaScript call
 * evaluated on the game thread through CocosJavascriptJavaBridge. appActivity and context are
 * shared static state and must be assigned before any show or network-check method runs. videoMap
 * and insertMap are reused across calls, so each preload rewrites key "1" in place rather than
 * adding entries.
 */
package com.cocos.game;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;
import android.widget.Toast;

import com.cocos.lib.CocosHelper;
import com.cocos.lib.CocosJavascriptJavaBridge;
import com.zallavel.lib_commons.HeightAndWidthUtil;
import com.zallavel.lib_commons.SfAdInitListener;
import com.zallavel.lib_commons.SfBannerListener;
import com.zallavel.lib_commons.SfRewardVideoListener;
import com.zallavel.lib_commons.UserUtils;
import com.zallavel.lib_umeng_sdk.UmengSDKManager;
import com.zallavel.sdk_manager.PlatformManager;

import java.util.HashMap;
import java.util.Map;

public class SdkManager {
    /**
     * Every UI-thread post, toast and analytics lifecycle call goes through this activity, so it
     * must be assigned before any of those methods run; until then it is null.
     */
    public static AppActivity appActivity;

    /**
     * Only isNetworkConnected reads this, to reach the ConnectivityManager, so it must be set
     * before showVideoAd or showAllAd is called.
     */
    public static Context context;

    /**
     * Passed whole to initVideoAd. preLoadVideoAd and preLoadAllAd both write key "1", so the id
     * under that key is whichever of them ran last.
     */
    public static Map<String, String> videoMap = new HashMap<>();
    /**
     * Same pattern for interstitials: preloadInsertAd rewrites key "1" before each initInsertAd
     * call.
     */
    public static Map<String, String> insertMap = new HashMap<>();

    private static boolean _hasInit = false;
    private static boolean _hasInitBanner = false;
    /**
     * ShowBannerTask uses this to choose between PlatformManager.loadBanner (true) and
     * showExistBanner (false); no method in this class assigns it.
     */
    static boolean loadFirst = true;
    private static int num = 0;

    /**
     * 初始化友盟SDK
     */
    public static void initUMengSdk(Context mContext, String mChannel, String umAppKey, int umPassword, String umAppKeyYK) {
        // Forwards every argument unchanged to the UmengSDKManager singleton that onPause,
        // onResume and onEventObject also use.
        UmengSDKManager.getInstance().init(mContext, mChannel, umAppKey, umPassword, umAppKeyYK);
        System.out.println("2友盟SDK");
    }

    public static void initDanJiSDK(Application application) {
        // Success and failure are only logged and no flag records the outcome, so later ad calls
        // run whether or not this initialisation worked.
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
        // As with initDanJiSDK, the result only reaches the log.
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
        // Puts the rewarded id under key "1" and initialises in vertical mode. The reward handler
        // in ShowVideoAdTask calls this again, so a new rewarded video is queued after every
        // reward.
        videoMap.put("1", "999000000");
        initVideoAd(videoMap, true);
        System.out.println("init激励视频");
    }

    public static void preLoadAllAd() {
        // Writes a different id into the same key "1" with vertical false, replacing the rewarded
        // id until preLoadVideoAd runs again.
        videoMap.put("1", "999000001");
        initVideoAd(videoMap, false);
    }


    public static void preloadInsertAd() {
        // ShowInsertAdTask calls this after every show, so the next interstitial is initialised
        // straight away; the 300 by 400 size is passed through to initInsertAd.
        insertMap.put("1", "999000003");
        initInsertAd(insertMap, 300, 400);
    }

    public static void preloadBanner() {
        initBanner();
    }


    /**
     * A null active network counts as disconnected, and so does one that exists but is not
     * connected.
     */
    private static boolean isNetworkConnected() {
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static void showVideoAd(String functionName, String unitId) {
        // Without a network the player sees a toast and the script callback still fires with no
        // argument, so the script always gets an answer. For example, functionName "onAd"
        // evaluates "onAd()".
        if (!isNetworkConnected()) {
            appActivity.runOnUiThread(new VideoNoNetworkToast());
            CocosHelper.runOnGameThread(new VideoFailedCallback(functionName));
        } else {
            // Only the show request runs here. The outcome reaches the script later through
            // ShowVideoAdTask.VideoListener.
            appActivity.runOnUiThread(new ShowVideoAdTask(functionName));
        }
    }


    public static void initAllAd(Map<String, String> map, boolean vertical) {
        PlatformManager.initVideoAd(map, vertical);
    }

    public static void showAllAd() {
        // Unlike showVideoAd, neither branch sends a script callback, so the no-network path only
        // shows a toast.
        if (!isNetworkConnected()) {
            appActivity.runOnUiThread(new AllAdNoNetworkToast());
        } else {
            appActivity.runOnUiThread(new ShowAllAdTask());
        }
    }

    public static void initBanner() {
        // _hasInitBanner keeps the latest outcome: it is true after a load, false after a failure,
        // and unchanged on close.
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
        // ShowBannerTask decides on the UI thread whether to load a new banner or reuse the
        // existing one, based on loadFirst.
        appActivity.runOnUiThread(new ShowBannerTask());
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
        // Both callbacks are empty, so interstitial initialisation failures go unreported.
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
        // The position comes from HeightAndWidthUtil. For example, a screenWidth of 1080 places
        // the icon at x 980, y 0.
        PlatformManager.showIconAd(unitId, HeightAndWidthUtil.screenWidth - 100, 0);
    }

    public static void hideIconAd(String unitId) {
        PlatformManager.hideIconAd(unitId);
    }

    public static void showInsertAd(String unitId) {
        // ShowInsertAdTask shows key "1" and immediately preloads the next interstitial.
        appActivity.runOnUiThread(new ShowInsertAdTask());
    }

    public static void onPause() {
        // The platform SDK is notified first and the analytics SDK second, in both onPause and
        // onResume, and the analytics call takes appActivity.
        PlatformManager.onPause();
        UmengSDKManager.getInstance().onPause(appActivity);
    }

    public static void onResume() {
        PlatformManager.onResume();
        UmengSDKManager.getInstance().onResume(appActivity);
    }


    public static void onEventObject(final String eventID, final String type, final String count) {
        // Builds a one-entry map from type to count. For example, ("level", "3") sends {level=3}
        // under eventID; count stays a string.
        Map<String, Object> map = new HashMap<>();
        map.put(type, count);
        UmengSDKManager.getInstance().onEventObject(appActivity, eventID, map);
    }

    public static void showKeFu() {
        appActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                // initAssets is called with the asset name before showUserPrivate displays that
                // asset under the given dialog title. showUserProxy follows the same two steps
                // with yszc.txt.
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

    static class VideoNoNetworkToast implements Runnable {
        @Override // java.lang.Runnable
        public void run() {
            // Same toast text as AllAdNoNetworkToast.
            Toast.makeText(SdkManager.appActivity, "当前网络异常", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * This no-argument call is the same one sent on skip and failure; only a reward sends true.
     */
    static class VideoFailedCallback implements Runnable {
        final String functionName;

        VideoFailedCallback(String functionName) {
            this.functionName = functionName;
        }

        @Override // java.lang.Runnable
        public void run() {
            CocosJavascriptJavaBridge.evalString(this.functionName + "()");
        }
    }

    static class ShowVideoAdTask implements Runnable {
        final String functionName;

        /**
         * Maps SDK outcomes to script calls. A reward evaluates functionName(true), while a skip
         * or a failure evaluates functionName(); load and show events are ignored.
         */
        class VideoListener implements SfRewardVideoListener {
            @Override // com.zallavel.lib_commons.SfRewardVideoListener
            public void onVideoAdLoaded() {
            }

            @Override // com.zallavel.lib_commons.SfRewardVideoListener
            public void onVideoAdReward() {
                System.out.println("------------------3-----------------");
                // Queues the next rewarded video before notifying the script.
                SdkManager.preLoadVideoAd();
                CocosHelper.runOnGameThread(new Runnable() {
                    @Override // java.lang.Runnable
                    public void run() {
                        CocosJavascriptJavaBridge.evalString(functionName + "(true)");
                    }
                });
            }

            @Override // com.zallavel.lib_commons.SfRewardVideoListener
            public void onVideoAdShow() {
            }

            @Override // com.zallavel.lib_commons.SfRewardVideoListener
            public void onVideoAdSkip() {
                System.out.println("------------------4-----------------");
                CocosHelper.runOnGameThread(new Runnable() {
                    @Override // java.lang.Runnable
                    public void run() {
                        CocosJavascriptJavaBridge.evalString(functionName + "()");
                    }
                });
            }

            @Override // com.zallavel.lib_commons.SfRewardVideoListener
            public void onVideoAdFailed(String str) {
                System.out.println("------------------5-----------------");
                // The failure string picks the toast: "onFrequency" and "noNet" each have their
                // own message, and anything else gets the no-ad message. "skip" also
                // re-initialises the rewarded slot. The script callback below fires in every case.
                if ("onFrequency".equals(str)) {
                    Toast.makeText(SdkManager.appActivity, "请求广告频繁，请稍后再试", Toast.LENGTH_SHORT).show();
                } else if ("noNet".equals(str)) {
                    Toast.makeText(SdkManager.appActivity, "当前网络异常", Toast.LENGTH_SHORT).show();
                } else {
                    if ("skip".equals(str)) {
                        SdkManager.videoMap.put("1", "999000000");
                        SdkManager.initVideoAd(SdkManager.videoMap, true);
                    }
                    Toast.makeText(SdkManager.appActivity, "当前暂无广告，请稍后再试", Toast.LENGTH_SHORT).show();
                }
                CocosHelper.runOnGameThread(new Runnable() {
                    @Override // java.lang.Runnable
                    public void run() {
                        CocosJavascriptJavaBridge.evalString(functionName + "()");
                    }
                });
            }
        }

        ShowVideoAdTask(String functionName) {
            this.functionName = functionName;
        }

        @Override // java.lang.Runnable
        public void run() {
            // Always requests key "1", the key the preload methods write.
            PlatformManager.showVideoAd("1", new VideoListener());
        }
    }

    static class AllAdNoNetworkToast implements Runnable {
        @Override // java.lang.Runnable
        public void run() {
            Toast.makeText(SdkManager.appActivity, "当前网络异常", Toast.LENGTH_SHORT).show();
        }
    }

    static class ShowAllAdTask implements Runnable {
        /**
         * Full-screen counterpart of VideoListener that sends no script callback: a reward only
         * preloads the next rewarded video, and a failure only shows a toast.
         */
        class AllVideoListener implements SfRewardVideoListener {
            @Override // com.zallavel.lib_commons.SfRewardVideoListener
            public void onVideoAdLoaded() {
            }

            @Override // com.zallavel.lib_commons.SfRewardVideoListener
            public void onVideoAdReward() {
                SdkManager.preLoadVideoAd();
                CocosHelper.runOnGameThread(new Runnable() {
                    @Override // java.lang.Runnable
                    public void run() {
                    }
                });
            }

            @Override // com.zallavel.lib_commons.SfRewardVideoListener
            public void onVideoAdShow() {
            }

            @Override // com.zallavel.lib_commons.SfRewardVideoListener
            public void onVideoAdSkip() {
            }

            @Override // com.zallavel.lib_commons.SfRewardVideoListener
            public void onVideoAdFailed(String str) {
                if ("onFrequency".equals(str)) {
                    Toast.makeText(SdkManager.appActivity, "请求广告频繁，请稍后再试", Toast.LENGTH_SHORT).show();
                } else if ("noNet".equals(str)) {
                    Toast.makeText(SdkManager.appActivity, "当前网络异常", Toast.LENGTH_SHORT).show();
                } else {
                    if ("skip".equals(str)) {
                        SdkManager.videoMap.put("1", "999000000");
                        // Writes the rewarded id under key "1" but with vertical false, replacing
                        // any full-screen id stored there.
                        SdkManager.initVideoAd(SdkManager.videoMap, false);
                    }
                    Toast.makeText(SdkManager.appActivity, "当前暂无广告，请稍后再试", Toast.LENGTH_SHORT).show();
                }
            }
        }

        @Override // java.lang.Runnable
        public void run() {
            PlatformManager.showAllAd("1", new AllVideoListener());
        }
    }

    static class ShowBannerTask implements Runnable {
        @Override // java.lang.Runnable
        public void run() {
            if (SdkManager.loadFirst) {
                PlatformManager.loadBanner();
            } else {
                SdkManager.showExistBanner();
            }
        }
    }

    static class ShowInsertAdTask implements Runnable {
        @Override // java.lang.Runnable
        public void run() {
            // The preload starts right after the show call returns and does not wait for the
            // interstitial to close.
            PlatformManager.showInsertAd("1");
            SdkManager.preloadInsertAd();
        }
    }
}
