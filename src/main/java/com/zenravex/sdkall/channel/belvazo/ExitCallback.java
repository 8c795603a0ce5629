/*
 * Turns a successful BelvaZoCore logout started by BelvaZoChannel.exit into the game's exit
 * success. A failed logout is dropped, so the game gets no exit event.
 */
package com.zenravex.sdkall.channel.belvazo;

import android.os.Bundle;

import com.belvazo.msdk.api.SQResultListener;
import com.zenravex.sdkall.frame.listener.GameCallback;

class ExitCallback implements SQResultListener {
    final BelvaZoChannel channel;
    final GameCallback callback;

    ExitCallback(BelvaZoChannel channel, GameCallback callback) {
        this.channel = channel;
        this.callback = callback;
    }

    @Override
    public void onFailture(int code, String msg) {
    }

    @Override
    public void onSuccess(Bundle results) {
        callback.onExitSuccess();
    }
}
