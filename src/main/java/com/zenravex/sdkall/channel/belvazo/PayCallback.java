/*
 * Maps BelvaZoCore payment results. A failure is logged and reported with its message and code
 * -36. A success logs the result bundle and reports onPaySuccess with an empty string.
 */
package com.zenravex.sdkall.channel.belvazo;

import android.os.Bundle;

import com.belvazo.msdk.api.SQResultListener;
import com.zenravex.sdkall.frame.util.SdkLog;
import com.zenravex.sdkall.frame.listener.GameCallback;

class PayCallback implements SQResultListener {
    final BelvaZoChannel channel;
    final GameCallback callback;

    PayCallback(BelvaZoChannel channel, GameCallback callback) {
        this.channel = channel;
        this.callback = callback;
    }

    @Override
    public void onFailture(int code, String msg) {
        SdkLog.log(msg);
        callback.onPayFailed(msg, -36);
    }

    @Override
    public void onSuccess(Bundle results) {
        SdkLog.log(results.toString());
        callback.onPaySuccess("");
    }
}
