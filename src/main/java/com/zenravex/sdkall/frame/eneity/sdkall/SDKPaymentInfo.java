/*
 * Payment amount and type given to a channel's pay; the test pays a money value of 6f.
 */
package com.zenravex.sdkall.frame.eneity.sdkall;

public class SDKPaymentInfo {
    private int payType;
    private float money;

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public float getMoney() {
        return money;
    }

    public void setMoney(float money) {
        this.money = money;
    }
}
