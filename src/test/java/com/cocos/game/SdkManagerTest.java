/*
 * Robolectric tests that start AppActivity and drive SdkManager. Results are checked through what
 * the ad, Umeng and JS-bridge classes log, through Toasts and dialogs, or through a recording
 * PlatformCommon. Each test gets a fresh activity whose onCreate re-runs PlatformManager.init with
 * the 233 platform and the real key. That replaces static state left by the previous test. Tests
 * that must see calls the 233 platform does not log swap in the recorder. This has to happen after
 * setup, since onCreate would overwrite it.
 */
package com.cocos.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.zallavel.lib_233_sdk.Platform233Manager;
import com.zallavel.lib_commons.PlatformCommon;
import com.zallavel.lib_commons.SfAdConfig;
import com.zallavel.sdk_manager.PlatformManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

@RunWith(RobolectricTestRunner.class)
public class SdkManagerTest {
    private ActivityController<AppActivity> controller;
    private AppActivity activity;

    @Before
    public void start() {
        // setup() runs create, start and resume, so onCreate's init and preloads have already
        // logged before each test body runs.
        controller = Robolectric.buildActivity(AppActivity.class).setup();
        activity = controller.get();
    }

    private static String logs(String tag) {
        // All messages for one tag are joined into one string with newlines, so equality pins
        // content and order, as in "banner 999000002 shown\nbanner closed".
        return ShadowLog.getLogsForTag(tag).stream().map(log -> log.msg).collect(Collectors.joining("\n"));
    }

    /** Hands PlatformManager a platform that records each call, for the jobs whose 233 bodies are empty. */
    private List<String> recordPlatformCalls() {
        List<String> calls = new ArrayList<>();
        // The container is null, so container arguments print as null. The original SfAdConfig and
        // platform are dropped until the next activity start.
        PlatformManager.init(activity, null, new SfAdConfig(), (PlatformCommon) Proxy.newProxyInstance(
                PlatformCommon.class.getClassLoader(), new Class<?>[]{PlatformCommon.class}, (proxy, method, args) -> {
                    // Each call becomes its name plus a formatted list of arguments. The activity
                    // prints as "activity", and any argument of a nested or anonymous class prints
                    // as "listener". Everything else uses String.valueOf, and a call with no
                    // arguments gives [], as in showExistBanner[].
                    calls.add(method.getName() + Stream.of(args == null ? new Object[0] : args)
                            .map(arg -> arg == activity ? "activity" : arg != null && arg.getClass().getEnclosingClass() != null ? "listener" : String.valueOf(arg))
                            .collect(Collectors.toList()));
                    // Returning null is enough because every PlatformCommon method returns void.
                    return null;
                }));
        return calls;
    }

    @Test
    public void startInitsTheAdSdkAndUmeng() {
        // Both lines come from onCreate, run in start().
        assertTrue(logs("---").contains("init DanJiSDK success"));
        assertTrue(logs("Umeng").contains("init " + AppActivity.UMENG_APP_KEY + " " + AppActivity.CHANNEL));
    }

    @Test
    public void failedInitFailsTheVideo() {
        // appKey stays null, which MetaAdApi.init treats as empty. This also clears the
        // initialized flag that start() set.
        SfAdConfig noKey = new SfAdConfig();
        PlatformManager.init(activity, null, noKey, new Platform233Manager());
        SdkManager.initDanJiSDK(activity.getApplication());
        assertTrue(logs("---").contains("init DanJiSDK failed"));

        // Expects the failure path: a toast saying no ad is available now and to try again later,
        // and the JS callback run with no argument.
        SdkManager.showVideoAd("onVideo", "1");
        assertEquals("当前暂无广告，请稍后再试", ShadowToast.getTextOfLatestToast());
        assertEquals("onVideo()", logs("CocosJS"));
    }

    @Test
    public void rewardedVideoRewardsTheGame() {
        // MetaAdApi shows, rewards and closes at once. Exactly one JS call carrying true is
        // expected.
        SdkManager.showVideoAd("onVideo", "1");
        assertTrue(logs("MetaAdApi").contains("video 999000000 shown"));
        assertEquals("onVideo(true)", logs("CocosJS"));
    }

    @Test
    public void noNetworkShowsNoAd() {
        // With no active network, SdkManager is expected to treat the device as offline and toast
        // a network error.
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        SdkManager.showVideoAd("onVideo", "1");
        assertEquals("当前网络异常", ShadowToast.getTextOfLatestToast());
        assertEquals("onVideo()", logs("CocosJS"));
        // Cleared so the next toast check cannot pass on the previous toast.
        ShadowToast.reset();
        SdkManager.showAllAd();
        assertEquals("当前网络异常", ShadowToast.getTextOfLatestToast());
        // An empty log shows that neither call reached the ad SDK.
        assertEquals("", logs("MetaAdApi"));
    }

    @Test
    public void fullScreenVideoReachesThePlatformButWaitsAfterStart() {
        SdkManager.showAllAd();
        // The first call, made right after start, is expected to log no video show.
        assertFalse(logs("MetaAdApi").contains("video"));
        // The recorder is installed after the first call, so calls holds only the second one.
        List<String> calls = recordPlatformCalls();
        SdkManager.showAllAd();
        assertEquals(Arrays.asList("showAllVideoAd[activity, 1, listener]"), calls);
    }

    @Test
    public void interstitialPausesAfterClose() {
        SdkManager.showInsertAd("1");
        // The second call comes right after the first ad has closed and is expected not to show
        // again, leaving one show line.
        SdkManager.showInsertAd("1");
        assertEquals("interstitial 999000003 shown", logs("MetaAdApi"));
    }

    @Test
    public void bannerShowsAndHides() {
        SdkManager.showBanner();
        SdkManager.hideBanner();
        // Show, then close, in that order and nothing else.
        assertEquals("banner 999000002 shown\nbanner closed", logs("MetaAdApi"));
    }

    @Test
    public void failedBannerIsTriedAgainAMinuteLater() {
        SfAdConfig adConfig = new SfAdConfig();
        // adConfig is kept and mutated later. The null key makes this init fail, so the banner
        // request below shows nothing.
        PlatformManager.init(activity, null, adConfig, new Platform233Manager());
        SdkManager.initDanJiSDK(activity.getApplication());
        SdkManager.showBanner();
        assertEquals("", logs("MetaAdApi"));

        // PlatformManager holds this same object, so the next init sees the real key and succeeds.
        adConfig.appKey = AppActivity.APP_KEY_233;
        SdkManager.initDanJiSDK(activity.getApplication());
        // Runs main-looper tasks due within 60 seconds, which is when the failed banner is
        // expected to be requested again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertEquals("banner 999000002 shown", logs("MetaAdApi"));
    }

    @Test
    public void preloadsBannerAndIconAdReachThePlatform() {
        List<String> calls = recordPlatformCalls();
        SdkManager.preLoadVideoAd();
        SdkManager.preLoadAllAd();
        SdkManager.preloadInsertAd();
        SdkManager.preloadBanner();
        SdkManager.showExistBanner();
        SdkManager.initIconAd("icon");
        SdkManager.showIconAd("icon", 5, 5);
        SdkManager.hideIconAd("icon");
        // showIconAd was given (5, 5) but is expected to reach the platform as (screen width minus
        // 100, 0). For example, a 320-pixel-wide screen gives 220. The banner goes out with unit
        // 1, and the container prints null because the recorder was given none.
        assertEquals(Arrays.asList(
                "initVideoAd[activity, {1=999000000}, 0.0, 0.0, true]",
                "initVideoAd[activity, {1=999000001}, 0.0, 0.0, false]",
                "initInsertAd[null, {1=999000003}, 0.0, 0.0, activity, listener]",
                "initBanner[null, 1, false, false, null, 0, 0.0, 0.0, activity, listener]",
                "showExistBanner[]",
                "initFloatIconAd[activity, icon]",
                "showFloatIconAd[activity, icon, " + (Resources.getSystem().getDisplayMetrics().widthPixels - 100) + ", 0]",
                "hideFloatIconAd[icon]"), calls);
    }

    @Test
    public void pauseAndResumeReachPlatformAndUmeng() {
        List<String> calls = recordPlatformCalls();
        // Cleared because setup's resume and init already logged under "Umeng", which would break
        // the exact match below.
        ShadowLog.clear();
        // Drives the real lifecycle. AppActivity's onPause and onResume are expected to reach both
        // the platform and Umeng.
        controller.pause().resume();
        assertEquals(Arrays.asList("onPause[activity]", "onResume[activity]"), calls);
        assertEquals("onPause\nonResume", logs("Umeng"));
    }

    @Test
    public void eventReachesUmeng() {
        // The key and value are expected to arrive as a one-entry map, logged as {level=3}.
        SdkManager.onEventObject("level_end", "level", "3");
        assertTrue(logs("Umeng").contains("event level_end {level=3}"));
    }

    @Test
    public void dialogsShowTheAssets() throws Exception {
        SdkManager.showKeFu();
        ShadowAlertDialog dialog = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        // The customer service dialog is expected to carry the asset text.
        assertEquals("客服邮箱", dialog.getTitle());
        assertTrue(dialog.getMessage().toString().contains("service@example.com"));

        SdkManager.showUserProxy();
        dialog = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        // The privacy policy text is expected to mention Umeng.
        assertEquals("隐私政策", dialog.getTitle());
        assertTrue(dialog.getMessage().toString().contains("友盟"));
    }
}
