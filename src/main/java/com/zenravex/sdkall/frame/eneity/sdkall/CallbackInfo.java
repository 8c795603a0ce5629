/*
 * User details the game receives on a successful login.
 */
package com.zenravex.sdkall.frame.eneity.sdkall;

public class CallbackInfo {
    public String desc;
    public String userId;
    public String userName;
}
