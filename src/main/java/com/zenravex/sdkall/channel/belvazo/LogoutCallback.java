/*
 * Reports a successful BelvaZoCore logout to the game callback passed to BelvaZoChannel.logout. A
 * failed logout produces no callback at all.
 */
package com.zenravex.sdkall.channel.belvazo;

import android.os.Bundle;

import com.belvazo.msdk.api.SQResultListener;
import com.zenravex.sdkall.frame.listener.GameCallback;

class LogoutCallback implements SQResultListener {
    final BelvaZoChannel channel;
    final GameCallback callback;

    LogoutCallback(BelvaZoChannel channel, GameCallback callback) {
        this.channel = channel;
        this.callback = callback;
    }

    @Override
    public void onFailture(int code, String msg) {

    }

    @Override
    public void onSuccess(Bundle results) {
        callback.onLogoutSuccess();
    }
}
