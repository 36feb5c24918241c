package com.zallavel.lib_commons;

/**
 * Banner callbacks: loaded, failed with a reason, or closed.
 */
public interface SfBannerListener {
    void onBannerLoaded();

    void onBannerFailed(String error);

    void onBannerClosed();
}
