package com.cocos.game;

import com.zallavel.sdk_manager.PlatformManager;

class SdkManager$10 implements Runnable {
    SdkManager$10() {
    }

    @Override // java.lang.Runnable
    public void run() {

        if (SdkManager.loadFirst) {
            PlatformManager.loadBanner();
        } else {
            SdkManager.showExistBanner();
        }
    }
}
