package com.cocos.game;

import com.cocos.lib.CocosJavascriptJavaBridge;

class SdkManager$6 implements Runnable {
    final String functionName;

    SdkManager$6(String str) {
        this.functionName = str;
    }

    @Override // java.lang.Runnable
    public void run() {
        CocosJavascriptJavaBridge.evalString(this.functionName + "()");
    }
}
