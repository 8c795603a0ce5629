package com.zenravex.sdkall.frame.config;

/**
 * The channel's settings, read from sdk.properties by BaseChannel.getChannelConfig.
 */
public class ChannelConfig {
    public String appKey;
}
