package com.zenravex.sdkall.frame;

import android.text.TextUtils;

import com.zenravex.sdkall.frame.eneity.LoginInfo;
import com.zenravex.sdkall.frame.eneity.ResultInfo;

/**
 * Stand-in for the channel's login-verify server, answered in this process: any token is
 * verified (code 0), an empty one is refused with a message.
 */
class LoginVerifyServer {
    static ResultInfo verify(LoginInfo loginInfo) {
        ResultInfo info = new ResultInfo();
        if (TextUtils.isEmpty(loginInfo.token)) {
            info.code = 1;
            info.message = "登录验证失败：token为空";
        }
        return info;
    }
}
