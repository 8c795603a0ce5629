/*
 * Drives a BelvaZoChannel through a whole session under Robolectric: init, login, role submission,
 * a payment, resume, logout and exit, all on one Activity and one callback. The callback only
 * prints each result, and the test has no assertions, so it passes unless a call throws; the
 * printed lines are the only record of what happened.
 */
package com.zenravex.sdkall.channel.belvazo;

import android.app.Activity;

import com.zenravex.sdkall.frame.eneity.PayInfo;
import com.zenravex.sdkall.frame.eneity.sdkall.CallbackInfo;
import com.zenravex.sdkall.frame.eneity.sdkall.GameRoleInfo;
import com.zenravex.sdkall.frame.eneity.sdkall.SDKPaymentInfo;
import com.zenravex.sdkall.frame.listener.GameCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The game's part: run with mvn -B -q test -Dtest=GameExample. */
@RunWith(RobolectricTestRunner.class)
public class GameExample {
    @Test
    public void play() {
        // setup() takes the Activity through its create, start and resume steps, so the channel
        // receives an Activity in the resumed state.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        BelvaZoChannel channel = new BelvaZoChannel(activity);
        // Every method prints its event name with any message, code or user fields, so each
        // outcome of the calls below shows up on standard output.
        GameCallback callback = new GameCallback() {
            public void onInitSuccess() { System.out.println("onInitSuccess"); }
            public void onInitFailed(String msg, int code) { System.out.println("onInitFailed " + msg + " " + code); }
            public void onLoginSuccess(CallbackInfo info) {
                System.out.println("onLoginSuccess " + info.desc + " userId=" + info.userId + " userName=" + info.userName);
            }
            public void onLoginFailed(String msg, int code) { System.out.println("onLoginFailed " + msg + " " + code); }
            public void onLogoutSuccess() { System.out.println("onLogoutSuccess"); }
            public void onPaySuccess(String msg) { System.out.println("onPaySuccess " + msg); }
            public void onPayFailed(String msg, int code) { System.out.println("onPayFailed " + msg + " " + code); }
            public void onExitSuccess() { System.out.println("onExitSuccess"); }
        };
        channel.init(callback);
        channel.login(callback);
        GameRoleInfo role = new GameRoleInfo();
        role.setServerId("s1");
        role.setServerName("一区");
        role.setRoleId("r1");
        role.setRoleName("剑客");
        role.setRoleLevel("10");
        channel.setGameRoleInfo(role);
        SDKPaymentInfo payment = new SDKPaymentInfo();
        payment.setMoney(6f);
        PayInfo order = new PayInfo();
        order.orderId = "cp-order-1";
        order.productName = "60钻石";
        order.productId = "diamond_60";
        order.rate = 10;
        // The amount, 6, goes in payment, while the game's order id, product name, product id and
        // rate go in order, so the call carries both.
        channel.pay(payment, order, callback);
        channel.onResume(activity);
        channel.logout(callback);
        channel.exit(callback);
    }
}
