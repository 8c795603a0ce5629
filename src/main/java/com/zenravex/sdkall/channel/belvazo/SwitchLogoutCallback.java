/*
 * Second step of an account switch. Once verifyLogin returns code 0, BelvaZoCore logs out on the
 * channel's activity, and SwitchSuccessListener restarts the game if that logout succeeds. Any
 * other code reports the server message as a login failure with -26.
 */
package com.zenravex.sdkall.channel.belvazo;

import com.belvazo.msdk.BelvaZoCore;
import com.zenravex.sdkall.frame.eneity.ResultInfo;
import com.zenravex.sdkall.frame.listener.ResultCallback;

class SwitchLogoutCallback implements ResultCallback {
    final SwitchAccountCallback switchAccountCallback;

    SwitchLogoutCallback(SwitchAccountCallback switchAccountCallback) {
        this.switchAccountCallback = switchAccountCallback;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onResult(Object result, int code) {
        ResultInfo info = (ResultInfo) result;
        if (info.code == 0) {
            BelvaZoCore.getInstance().logout(switchAccountCallback.channel.activity, new SwitchSuccessListener(this));
        } else {
            switchAccountCallback.channel.gameCallback.onLoginFailed(info.message, -26);
        }
    }
}
