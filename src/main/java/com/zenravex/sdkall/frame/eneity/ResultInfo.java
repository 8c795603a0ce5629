/*
 * The verify server's answer; code 0 marks a verified login.
 */
package com.zenravex.sdkall.frame.eneity;

public class ResultInfo {
    public int code;
    public String message;
}
