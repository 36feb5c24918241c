/*
 * Implements PlatformCommon on top of MetaAdApi. Only rewarded video, full-screen video,
 * interstitial and banner display, plus SDK initialisation, do real work; the other interface
 * methods are empty. Ad ids come from the fixed string fields and are parsed to int at show time,
 * not taken from the ids callers pass in. Show frequency is governed by flags on this instance.
 * isAllVideo, isInsert and canShowBanner close for 60 seconds after the matching ad closes and are
 * reopened from a java.util.Timer thread. isAllVideo also stays closed for the first 75 seconds
 * after initSDK.
 */
package com.zallavel.lib_233_sdk;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.meta.android.mpg.cm.MetaAdApi;
import com.meta.android.mpg.cm.api.IAdCallback;
import com.meta.android.mpg.cm.api.InitCallback;
import com.zallavel.lib_commons.PlatformCommon;
import com.zallavel.lib_commons.SfAdConfig;
import com.zallavel.lib_commons.SfAdInitListener;
import com.zallavel.lib_commons.SfBannerListener;
import com.zallavel.lib_commons.SfInsertAdListener;
import com.zallavel.lib_commons.SfRewardVideoListener;

import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class Platform233Manager implements PlatformCommon {

    Activity activity;
    ViewGroup viewGroup;

    private String videoPosId = "999000000"; //要加载的视频广告位id

    /**
     * Full-screen id used by showAllVideoAd.
     */
    private String videoAllId = "999000001";
    /**
     * Both video callbacks share this flag. It is set on reward and cleared on skip, on failure
     * and on delivery, so onAdClose can only pay out a reward that has not already been delivered.
     */
    private boolean canGetReward = false;
    /**
     * Gate for showAllVideoAd. It is false until 75 seconds after initSDK and false again for 60
     * seconds after each full-screen close; while it is false the request is dropped and the
     * listener never hears back.
     */
    private boolean isAllVideo = false;

    private String insertId = "999000003"; //要加载的插屏广告位id
    /**
     * Interstitial gate; unlike isAllVideo, it starts open.
     */
    private boolean isInsert = true;
    /**
     * Checked when a banner appears; when true, the banner is closed right after it shows.
     */
    private boolean hideBannerOnShow = false;

    /**
     * Counts banners closed by the user. Once it reaches 6, loadBanner stops showing banners for
     * the rest of this instance's life.
     */
    private int bannerCloseCount = 0;
    /**
     * Cleared for 60 seconds after each banner close.
     */
    private boolean canShowBanner = true;
    private boolean bannerRequested = true;

    private String bannerId = "999000002";


    @Override
    public void initSDK(ViewGroup viewGroup, SfAdConfig adConfig, final Activity activity, SfAdInitListener sfAdInitListener) {
        // Only stores the activity and container and does not touch MetaAdApi; the SDK itself is
        // initialised in initDanJiSdk.
        this.activity = activity;
        this.viewGroup = viewGroup;

        // Full-screen video becomes available 75 seconds after start
        Timer timer = new Timer();

        // The task runs on the Timer's own thread and then cancels the timer so that thread ends.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                isAllVideo = true;
                timer.cancel();
            }
        }, 75000);


    }

    @Override
    public void GetVerifiedInfo() {


    }

    @Override
    public void Login(Context context) {

    }

    @Override
    public void requestPermission(Activity activity) {

    }

    @Override
    public void onPause(Activity activity) {

    }

    @Override
    public void onResume(Activity activity) {

    }

    @Override
    public void exit(Activity activity) {

    }

    @Override
    public void jumpLeisureSubject() {

    }

    @Override
    public void destroyAd() {

    }

    @Override
    public void showVideoAd(final Activity activity, String videoId, final SfRewardVideoListener sfVideoListener) {


        // Stays 0 if videoPosId fails to parse, and 0 is then passed to showVideoAd.
        int videoAdId = 0;
        try {
            videoAdId = Integer.parseInt(videoPosId);
        } catch (Exception e) {

        }

        System.out.println("------showVideoAd-------" + videoAdId);

        MetaAdApi.get().showVideoAd(videoAdId, new IAdCallback.IVideoIAdCallback() {
            @Override
            public void onAdShow() {
                sfVideoListener.onVideoAdShow();
            }

            @Override
            public void onAdShowFailed(int errCode, String errMsg) {
                System.out.println("-----" + errMsg + "-0----" + errCode);
                canGetReward = false;
                sfVideoListener.onVideoAdFailed(errMsg);
            }

            @Override
            public void onAdClose() {
                // Pays out only if a reward is still pending. onAdReward delivers and clears the
                // flag at once, so a close that follows a reward does not pay a second time.
                if (canGetReward) {
                    canGetReward = false;
                    sfVideoListener.onVideoAdReward();
                }
            }

            @Override
            public void onAdClickSkip() {
                // Clears any pending reward and tells the listener, and SdkManager's listener
                // turns that into the no-reward script call.
                canGetReward = false;
                sfVideoListener.onVideoAdSkip();

            }

            @Override
            public void onAdReward() {
                // The reward is delivered here, without waiting for the ad to close.
                canGetReward = true;
                if (canGetReward) {
                    canGetReward = false;
                    sfVideoListener.onVideoAdReward();
                }
            }

            @Override
            public void onAdClick() {

            }

            @Override
            public void onAdClose(Boolean isClick) {

            }
        });


    }

    @Override
    public void showAllVideoAd(final Activity activity, String videoId, final SfRewardVideoListener sfVideoListener) {
        int videoAdId = 0;
        try {
            videoAdId = Integer.parseInt(videoAllId);
        } catch (Exception e) {

        }
        System.out.println("--isAllVideo1--" + isAllVideo);
        // When the gate is closed nothing is shown and no listener method runs, so the caller gets
        // no reply.
        if (isAllVideo) {
            MetaAdApi.get().showVideoAd(videoAdId, new IAdCallback.IVideoIAdCallback() {
                @Override
                public void onAdShow() {
                    sfVideoListener.onVideoAdShow();
                }

                @Override
                public void onAdShowFailed(int errCode, String errMsg) {
                    System.out.println("---onAdShowFailed--" + errMsg + "-0----" + errCode);
                    canGetReward = false;
                    sfVideoListener.onVideoAdFailed(errMsg);
                }

                @Override
                public void onAdClose() {
                    if (canGetReward) {
                        canGetReward = false;
                        sfVideoListener.onVideoAdReward();
                    }
                }

                @Override
                public void onAdClickSkip() {
                    canGetReward = false;
                    sfVideoListener.onVideoAdSkip();

                }

                @Override
                public void onAdReward() {
                    canGetReward = true;
                    if (canGetReward) {
                        canGetReward = false;
                        sfVideoListener.onVideoAdReward();
                    }
                }

                @Override
                public void onAdClick() {

                }

                @Override
                public void onAdClose(Boolean isClick) {
                    // Block full-screen video for 60 seconds after it closes
                    isAllVideo = false;
                    System.out.println("--isAllVideo0--" + isAllVideo);
                    // Each close creates a new Timer, which ends its own thread with cancel()
                    // after reopening the gate. For example, a close at 100 s reopens the gate at
                    // 160 s.
                    Timer timer = new Timer();

                    timer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            isAllVideo = true;
                            timer.cancel();
                        }
                    }, 60000);
                }
            });

        }
    }

    @Override
    public void initVideoAd(Activity activity, Map<String, String> videoIds, float width, float height, boolean vertical) {

        for (Map.Entry<String, String> videoIdEntry : videoIds.entrySet()) {
        }


    }

    @Override
    public void initFloatIconAd(Activity activity, String unitId) {

    }

    @Override
    public void showFloatIconAd(Activity activity, String unitId, int x, int y) {

    }

    @Override
    public void hideFloatIconAd(String unitId) {

    }

    @Override
    public void initInsertAd(final ViewGroup container, Map<String, String> insertIds, float width, float height, final Activity activity, final SfInsertAdListener sfInsertAdListener) {

    }

    @Override
    public void showInsertAd(Activity activity, String insertId) {
        // The parameter of the same name hides the field, so this.insertId is needed here. Without
        // a try block, a non-numeric value would throw NumberFormatException.
        int insertAdId = Integer.parseInt(this.insertId);
        System.out.println("--isInsert0--" + isInsert);
        if (isInsert) {
            MetaAdApi.get().showInterstitialAd(insertAdId, new IAdCallback() {
                @Override
                public void onAdShow() {

                }

                @Override
                public void onAdShowFailed(int errCode, String errMsg) {
                    // A failure is only logged and leaves isInsert open, so the next call tries
                    // again.
                    System.out.println("--------------errCode-----" + errCode + errMsg);
                }

                @Override
                public void onAdClick() {
                }

                @Override
                public void onAdClose() {
                    // Block interstitials for 60 seconds after one closes
                    isInsert = false;
                    System.out.println("--isInsert1--" + isInsert);
                    Timer timer = new Timer();

                    timer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            isInsert = true;
                            timer.cancel();
                        }
                    }, 60000);
                }
            });

        }


    }

    @Override
    public void showExistBanner() {

    }

    @Override
    public void initBanner(ViewGroup container, String unitId, boolean isBoxTrans, boolean isTopBox, Integer bannerInterval, Integer duration, float width, float height, Activity activity, SfBannerListener sfBannerListener) {

    }

    @Override
    public void loadBanner(final Activity activity, final ViewGroup container) {
        System.out.println("-------showBanner--------");
        // Set just before the check, so bannerRequested never blocks this path; only canShowBanner
        // and the close count decide.
        bannerRequested = true;
        int bannerAdId = Integer.parseInt(bannerId);
        // For example, after five closes the count is 5, and a banner can still show once
        // canShowBanner reopens. The sixth close makes it 6, and every later call is skipped.
        if (canShowBanner && bannerCloseCount < 6 && bannerRequested) {

            MetaAdApi.get().showBannerAd(bannerAdId, new IAdCallback() {
                @Override
                public void onAdShow() {
                    System.out.println("-----banner-----" + hideBannerOnShow);
                    if (hideBannerOnShow) {
                        hideBanner();
                    }
                }

                @Override
                public void onAdShowFailed(int errCode, String errMsg) {
                    // Try the banner again after 60 seconds
                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // The retry re-enters loadBanner on the main looper and passes through
                            // the same gate. A failure during a 60-second pause or after six
                            // closes therefore ends the retry chain.
                            loadBanner(activity, container);
                        }
                    }, 60000);
                }

                @Override
                public void onAdClick() {

                }

                @Override
                public void onAdClose() {
                    // Count the close and pause the banner for 60 seconds
                    bannerCloseCount++;
                    // loadBanner resets bannerRequested on its next call, so canShowBanner is what
                    // actually holds the 60-second pause.
                    bannerRequested = false;
                    canShowBanner = false;
                    Timer timer = new Timer();

                    timer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            canShowBanner = true;
                            timer.cancel();
                        }
                    }, 60000);
                }
            });
        }


    }

    @Override
    public void hideBanner() {
        System.out.println("------hideBanner-------");
        // No banner flag changes here, so the next loadBanner call may show a banner again.
        MetaAdApi.get().closeBannerAd();
    }

    @Override
    public void resizeBanner(int x, int y, int with, int height) {

    }

    @Override
    public void initDanJiSdk(Application applicationContext, SfAdConfig adConfig, final SfAdInitListener sfAdInitListener) {
        // adConfig must be non-null because appKey is read immediately. Both outcomes are
        // forwarded to sfAdInitListener, with only the error message passed on failure.
        MetaAdApi.get().init(applicationContext, adConfig.appKey, new InitCallback() {

            @Override
            public void onInitSuccess() {
                System.out.println("------初始化233SDK成功-------");

                sfAdInitListener.onSucceed();
            }

            @Override
            public void onInitFailed(int errCode, String errMsg) {
                System.out.println("------初始化233SDK失败-------" + errMsg);

                sfAdInitListener.onFailed(errMsg);
            }
        });
    }

    @Override
    public void onDestory(Activity activity) {

    }

    @Override
    public void onTerminate(Application application) {

    }


}
