package com.zenravex.sdkall.frame.listener;

import com.zenravex.sdkall.frame.eneity.sdkall.CallbackInfo;

/**
 * Implemented by the game; the channel reports every result through it.
 */
public interface GameCallback {
    void onInitSuccess();

    void onInitFailed(String msg, int code);

    void onLoginSuccess(CallbackInfo info);

    void onLoginFailed(String msg, int code);

    void onLogoutSuccess();

    void onPaySuccess(String msg);

    void onPayFailed(String msg, int code);

    void onExitSuccess();
}
