package com.zallavel.lib_commons;

/**
 * Rewarded-video callbacks from load through show, reward, skip, or failure with a reason.
 */
public interface SfRewardVideoListener {
    void onVideoAdLoaded();

    void onVideoAdReward();

    void onVideoAdShow();

    void onVideoAdSkip();

    void onVideoAdFailed(String str);
}
