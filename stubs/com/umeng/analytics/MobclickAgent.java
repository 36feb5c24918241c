// Stand-in for the Umeng analytics SDK: logs what would be reported.
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

import java.util.Map;

public class MobclickAgent {
    public static void onPause(Context context) {
        Log.i("Umeng", "onPause");
    }

    public static void onResume(Context context) {
        Log.i("Umeng", "onResume");
    }

    public static void onEventObject(Context context, String eventID, Map<String, Object> map) {
        Log.i("Umeng", "event " + eventID + " " + map);
    }
}
