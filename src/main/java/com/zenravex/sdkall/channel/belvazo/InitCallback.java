/*
 * Marks the channel initialized before telling the game that init succeeded, so the flag is
 * already true inside onInitSuccess. On failure, the BelvaZoCore message is logged and passed on,
 * while its own code is dropped.
 */
package com.zenravex.sdkall.channel.belvazo;

import android.os.Bundle;

import com.belvazo.msdk.api.SQResultListener;
import com.zenravex.sdkall.frame.util.SdkLog;
import com.zenravex.sdkall.frame.listener.GameCallback;

/**
 * Relays BelvaZoCore init results, and every failure maps to code -12.
 */
class InitCallback implements SQResultListener {
    final BelvaZoChannel channel;
    final GameCallback callback;

    InitCallback(BelvaZoChannel channel, GameCallback callback) {
        this.channel = channel;
        this.callback = callback;
    }

    @Override
    public void onFailture(int code, String msg) {
        SdkLog.log(msg);
        callback.onInitFailed(msg, -12);
    }

    @Override
    public void onSuccess(Bundle results) {
        channel.initialized = true;
        callback.onInitSuccess();
    }
}
