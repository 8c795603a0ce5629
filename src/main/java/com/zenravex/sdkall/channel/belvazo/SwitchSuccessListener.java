/*
 * Last step of an account switch. A successful logout makes the channel restart the game with a
 * switch-succeeded notice and 0, while a failed logout does nothing.
 */
package com.zenravex.sdkall.channel.belvazo;

import android.os.Bundle;

import com.belvazo.msdk.api.SQResultListener;

class SwitchSuccessListener implements SQResultListener {

    final SwitchLogoutCallback logoutCallback;

    SwitchSuccessListener(SwitchLogoutCallback logoutCallback) {
        this.logoutCallback = logoutCallback;
    }

    @Override
    public void onFailture(int code, String msg) {
    }

    @Override
    public void onSuccess(Bundle bundle) {
        logoutCallback.switchAccountCallback.channel.restartGame("账号切换成功，游戏即将重启...", 0);
    }
}
