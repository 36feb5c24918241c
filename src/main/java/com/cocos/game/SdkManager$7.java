package com.cocos.game;

import android.widget.Toast;

import com.cocos.lib.CocosHelper;
import com.cocos.lib.CocosJavascriptJavaBridge;
import com.zallavel.lib_commons.SfRewardVideoListener;
import com.zallavel.sdk_manager.PlatformManager;

class SdkManager$7 implements Runnable {
    final String functionName;

    class VideoListener implements SfRewardVideoListener {
        VideoListener() {
        }

        @Override // com.zallavel.lib_commons.SfRewardVideoListener
        public void onVideoAdLoaded() {
        }

        @Override // com.zallavel.lib_commons.SfRewardVideoListener
        public void onVideoAdReward() {
            System.out.println("------------------3-----------------");
            SdkManager.preLoadVideoAd();
            CocosHelper.runOnGameThread(new Runnable() {
                @Override // java.lang.Runnable
                public void run() {
                    CocosJavascriptJavaBridge.evalString(SdkManager$7.this.functionName + "(true)");
                }
            });
        }

        @Override // com.zallavel.lib_commons.SfRewardVideoListener
        public void onVideoAdShow() {
        }

        @Override // com.zallavel.lib_commons.SfRewardVideoListener
        public void onVideoAdSkip() {
            System.out.println("------------------4-----------------");
            CocosHelper.runOnGameThread(new Runnable() {
                @Override // java.lang.Runnable
                public void run() {
                    CocosJavascriptJavaBridge.evalString(SdkManager$7.this.functionName + "()");
                }
            });
        }

        @Override // com.zallavel.lib_commons.SfRewardVideoListener
        public void onVideoAdFailed(String str) {
            System.out.println("------------------5-----------------");
            if ("onFrequency".equals(str)) {
                Toast.makeText(SdkManager.appActivity, "请求广告频繁，请稍后再试", Toast.LENGTH_SHORT).show();
            } else if ("noNet".equals(str)) {
                Toast.makeText(SdkManager.appActivity, "当前网络异常", Toast.LENGTH_SHORT).show();
            } else {
                if ("skip".equals(str)) {
                    SdkManager.videoMap.put("1", "999000000");
                    SdkManager.initVideoAd(SdkManager.videoMap, true);
                }
                Toast.makeText(SdkManager.appActivity, "当前暂无广告，请稍后再试", Toast.LENGTH_SHORT).show();
            }
            CocosHelper.runOnGameThread(new Runnable() {
                @Override // java.lang.Runnable
                public void run() {
                    CocosJavascriptJavaBridge.evalString(SdkManager$7.this.functionName + "()");
                }
            });
        }
    }

    SdkManager$7(String str) {
        this.functionName = str;
    }

    @Override // java.lang.Runnable
    public void run() {
        PlatformManager.showVideoAd("1", new VideoListener());
    }
}
