/*
 * An eagerly created singleton that forwards to the Umeng SDK. The instance keeps no state of its
 * own.
 */
package com.zallavel.lib_umeng_sdk;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import java.util.Map;

/**
 * 友盟统计
 */
public class UmengSDKManager {
    private static final UmengSDKManager instance = new UmengSDKManager();

    public static UmengSDKManager getInstance() {
        return instance;
    }

    /**
     * The argument order differs: this method takes channel before appKey, while UMConfigure.init
     * takes appKey before channel.
     */
    public void init(Context context, String channel, String appKey, int deviceType, String pushSecret) {
        UMConfigure.init(context, appKey, channel, deviceType, pushSecret);
    }

    /**
     * Meant to be paired with onResume on each activity pause and resume.
     */
    public void onPause(Context context) {
        MobclickAgent.onPause(context);
    }

    public void onResume(Context context) {
        MobclickAgent.onResume(context);
    }

    /**
     * The map is reported as given. For example, key "level" with value "3" is sent as {level=3}.
     */
    public void onEventObject(Context context, String eventID, Map<String, Object> map) {
        MobclickAgent.onEventObject(context, eventID, map);
    }
}
