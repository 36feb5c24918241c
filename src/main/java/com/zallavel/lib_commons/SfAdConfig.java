/*
 * Ad settings are shared by reference with PlatformManager, so a later change to appKey is seen by
 * the next init.
 */
package com.zallavel.lib_commons;

public class SfAdConfig {
    public String appKey;
}
