// Stand-in for the Cocos engine's Java-to-JS bridge: there is no JS engine, so the script the game would run is logged.
package com.cocos.lib;

import android.util.Log;

public class CocosJavascriptJavaBridge {
    public static void evalString(String script) {
        Log.i("CocosJS", script);
    }
}
