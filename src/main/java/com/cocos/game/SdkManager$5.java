package com.cocos.game;

import android.widget.Toast;

class SdkManager$5 implements Runnable {
    SdkManager$5() {
    }

    @Override // java.lang.Runnable
    public void run() {
        Toast.makeText(SdkManager.appActivity, "当前网络异常", Toast.LENGTH_SHORT).show();
    }
}
