// Stand-in for the Cocos engine's activity: a plain Activity, no engine or renderer.
package com.cocos.lib;

import android.app.Activity;

public class CocosActivity extends Activity {
}
