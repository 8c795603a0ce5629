/*
 * Ends the login chain after verifyLogin. A ResultInfo code of 0 reports login success with the
 * CallbackInfo built by LoginCallback. Any other code reports the server's message as a login
 * failure with -26.
 */
package com.zenravex.sdkall.channel.belvazo;

import com.zenravex.sdkall.frame.eneity.ResultInfo;
import com.zenravex.sdkall.frame.eneity.sdkall.CallbackInfo;
import com.zenravex.sdkall.frame.listener.ResultCallback;

class LoginVerifyCallback implements ResultCallback {
    final CallbackInfo info;
    final LoginCallback loginCallback;

    LoginVerifyCallback(LoginCallback loginCallback, CallbackInfo info) {
        this.loginCallback = loginCallback;
        this.info = info;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onResult(Object result, int code) {
        ResultInfo info = (ResultInfo) result;
        if (info.code == 0) {
            loginCallback.channel.gameCallback.onLoginSuccess(this.info);
        } else {
            loginCallback.channel.gameCallback.onLoginFailed(info.message, -26);
        }
    }
}
