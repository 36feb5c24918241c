package com.cocos.game;

import com.zallavel.sdk_manager.PlatformManager;

class SdkManager$12 implements Runnable {
    SdkManager$12() {
    }

    @Override // java.lang.Runnable
    public void run() {
        PlatformManager.showInsertAd("1");
        SdkManager.preloadInsertAd();
    }
}
