/*
 * The game-side order a channel's pay receives alongside the payment amount.
 */
package com.zenravex.sdkall.frame.eneity;

public class PayInfo {
    public String orderId;
    public String productName;
    public String productId;
    public int rate;
}
