package com.cocos.game;

import android.widget.Toast;

import com.cocos.lib.CocosHelper;
import com.zallavel.lib_commons.SfRewardVideoListener;
import com.zallavel.sdk_manager.PlatformManager;

class SdkManager$9 implements Runnable {

    class AllVideoListener implements SfRewardVideoListener {
        AllVideoListener() {
        }

        @Override // com.zallavel.lib_commons.SfRewardVideoListener
        public void onVideoAdLoaded() {
        }

        @Override // com.zallavel.lib_commons.SfRewardVideoListener
        public void onVideoAdReward() {
            SdkManager.preLoadVideoAd();
            CocosHelper.runOnGameThread(new Runnable() {
                @Override // java.lang.Runnable
                public void run() {
                }
            });
        }

        @Override // com.zallavel.lib_commons.SfRewardVideoListener
        public void onVideoAdShow() {
        }

        @Override // com.zallavel.lib_commons.SfRewardVideoListener
        public void onVideoAdSkip() {
        }

        @Override // com.zallavel.lib_commons.SfRewardVideoListener
        public void onVideoAdFailed(String str) {
            if ("onFrequency".equals(str)) {
                Toast.makeText(SdkManager.appActivity, "请求广告频繁，请稍后再试", Toast.LENGTH_SHORT).show();
            } else if ("noNet".equals(str)) {
                Toast.makeText(SdkManager.appActivity, "当前网络异常", Toast.LENGTH_SHORT).show();
            } else {
                if ("skip".equals(str)) {
                    SdkManager.videoMap.put("1", "999000000");
                    SdkManager.initVideoAd(SdkManager.videoMap, false);
                }
                Toast.makeText(SdkManager.appActivity, "当前暂无广告，请稍后再试", Toast.LENGTH_SHORT).show();
            }
        }
    }

    SdkManager$9() {
    }

    @Override // java.lang.Runnable
    public void run() {
        PlatformManager.showAllAd("1", new AllVideoListener());
    }
}
