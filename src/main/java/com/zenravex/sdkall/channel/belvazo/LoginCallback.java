/*
 * Receives BelvaZoCore login results for BelvaZoChannel. A success is not reported to the game
 * directly. The bundle's userid and username go into a CallbackInfo and its token into a
 * LoginInfo. channel.verifyLogin then checks the token, and LoginVerifyCallback reports the
 * outcome. Failures report code -26.
 */
package com.zenravex.sdkall.channel.belvazo;

import android.os.Bundle;

import com.belvazo.msdk.api.SQResultListener;
import com.zenravex.sdkall.frame.util.SdkLog;
import com.zenravex.sdkall.frame.eneity.LoginInfo;
import com.zenravex.sdkall.frame.eneity.sdkall.CallbackInfo;

class LoginCallback implements SQResultListener {
    final BelvaZoChannel channel;

    LoginCallback(BelvaZoChannel channel) {
        this.channel = channel;
    }

    /**
     * Uses the callback stored by BelvaZoChannel.login.
     */
    @Override
    public void onFailture(int code, String msg) {
        SdkLog.log(msg);
        channel.gameCallback.onLoginFailed(msg, -26);
    }

    @Override
    public void onSuccess(Bundle bundle) {
        CallbackInfo info = new CallbackInfo();
        info.desc = "登陆成功";
        info.userId = bundle.getString("userid");
        info.userName = bundle.getString("username");
        LoginInfo loginInfo = new LoginInfo();
        // Login type and account type are both fixed at "1".
        loginInfo.loginType = "1";
        loginInfo.token = bundle.getString("token");
        loginInfo.accountType = "1";
        channel.verifyLogin(loginInfo, new LoginVerifyCallback(this, info));
    }
}
