/*
 * Process-wide record of which optional features the active channel supports.
 */
package com.zenravex.sdkall.frame.config;

/**
 * What the current channel supports, set by the channel's constructor.
 */
public class SdkConfig {
    /**
     * Created on the first getInstance call, then shared by every caller.
     */
    private static SdkConfig instance;
    /**
     * Both flags stay false until a channel sets them.
     */
    private boolean shareSupported;
    private boolean changePasswordSupported;

    public static SdkConfig getInstance() {
        if (instance == null) {
            instance = new SdkConfig();
        }
        return instance;
    }

    public void setShareSupported(boolean shareSupported) {
        this.shareSupported = shareSupported;
    }

    public void setChangePasswordSupported(boolean changePasswordSupported) {
        this.changePasswordSupported = changePasswordSupported;
    }
}
