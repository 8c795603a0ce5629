/*
 * The login token with its login and account types, passed to verifyLogin.
 */
package com.zenravex.sdkall.frame.eneity;

public class LoginInfo {
    public String loginType;
    public String token;
    public String accountType;
}
