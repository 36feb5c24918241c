package com.zallavel.lib_commons;

/**
 * Interstitial results reuse the init success and failure callbacks.
 */
public interface SfInsertAdListener extends SfAdInitListener {
}
