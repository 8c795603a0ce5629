/*
 * Keeps one shared instance that answers each call at once on the calling thread: init fails only
 * for an empty appKey, each sign-in numbers a new user with a random token and a fresh menu, and
 * pay succeeds only when paid is set.
 */
package com.ralrotia.core;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.belvazo.msdk.api.SQResultListener;
import com.ralrotia.widget.MoveView;

import java.util.HashMap;
import java.util.UUID;

/**
 * Stand-in for the BelvaZo SDK core and its sign-in, role and payment services, kept in this
 * process: each sign-in makes a new user with a fresh token, and every payment is answered unpaid
 * unless a test sets {@link #paid}.
 */
public class BelvaZo {
    public static boolean isLoad;
    private static BelvaZo instance;
    /** Set by a test's own call only. */
    public boolean paid;
    /** The role last submitted. */
    public HashMap<String, String> roleInfo;
    private int users;
    private Bundle user;
    private MoveView menu;
    private SQResultListener switchListener;

    public static BelvaZo getInstance() {
        if (instance == null) {
            instance = new BelvaZo();
        }
        return instance;
    }

    public void init(Context context, String appKey, SQResultListener listener) {
        if (TextUtils.isEmpty(appKey)) {
            listener.onFailture(-1, "初始化失败：appKey为空");
        } else {
            listener.onSuccess(new Bundle());
        }
    }

    public void login(Context context, SQResultListener listener) {
        listener.onSuccess(signIn(context));
    }

    public void changeAccount(Context context, SQResultListener listener) {
        Bundle user = signIn(context);
        listener.onSuccess(user);
        if (switchListener != null) {
            switchListener.onSuccess(user);
        }
    }

    public void setSwitchAccountListener(SQResultListener listener) {
        switchListener = listener;
    }

    public void logout(Context context, SQResultListener listener) {
        user = null;
        onStop();
        listener.onSuccess(new Bundle());
    }

    public void submitRoleInfo(HashMap<String, String> roleInfo) {
        this.roleInfo = roleInfo;
    }

    public void pay(Context context, Bundle order, SQResultListener listener) {
        if (paid) {
            listener.onSuccess(order);
        } else {
            listener.onFailture(-2, "支付未完成");
        }
    }

    public void onResume() {
        if (user != null) {
            menu.show();
        }
    }

    public void onStop() {
        if (menu != null) {
            menu.hide();
        }
    }

    private Bundle signIn(Context context) {
        String id = String.valueOf(++users);
        user = new Bundle();
        user.putString("userid", id);
        user.putString("username", "player" + id);
        user.putString("token", UUID.randomUUID().toString());
        onStop();
        menu = new MoveView(context);
        onResume();
        return user;
    }
}
