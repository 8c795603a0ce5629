/*
 * Base for a game's channel: subclasses supply the platform calls for init, login, pay, logout,
 * exit and the activity lifecycle, while this class holds the state they share. The channel config
 * is read lazily from sdk.properties and cached. verifyLogin sets the logged-in flag from the
 * verify server's answer, restartGame relaunches the activity, and destroy resets role, config and
 * flag so later calls start fresh.
 */
package com.zenravex.sdkall.frame;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import com.zenravex.sdkall.frame.config.ChannelConfig;
import com.zenravex.sdkall.frame.eneity.LoginInfo;
import com.zenravex.sdkall.frame.eneity.PayInfo;
import com.zenravex.sdkall.frame.eneity.ResultInfo;
import com.zenravex.sdkall.frame.eneity.sdkall.GameRoleInfo;
import com.zenravex.sdkall.frame.eneity.sdkall.SDKPaymentInfo;
import com.zenravex.sdkall.frame.listener.GameCallback;
import com.zenravex.sdkall.frame.listener.ResultCallback;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

/**
 * What a game calls on its channel; each channel implements the SDK calls, and this class keeps
 * the role, the channel's settings and the verified login.
 */
public abstract class BaseChannel {
    /**
     * Public and mutable; restartGame uses it both to show the toast and to relaunch its own
     * class.
     */
    public Activity activity;
    private GameRoleInfo gameRoleInfo;
    private ChannelConfig channelConfig;
    /**
     * Set only by a verifyLogin answer with code 0, and cleared only by destroy.
     */
    private boolean loggedIn;

    public BaseChannel(Activity activity) {
        this.activity = activity;
    }

    public abstract String getSdkVersion();

    public abstract void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data);

    public abstract void onNewIntent(Activity activity, Intent intent);

    public abstract void pay(SDKPaymentInfo paymentInfo, PayInfo payInfo, GameCallback gameCallback);

    public abstract void init(GameCallback gameCallback);

    public abstract void onStart(Activity activity);

    public abstract void login(GameCallback gameCallback);

    public abstract void onPause(Activity activity);

    public abstract void logout(GameCallback gameCallback);

    public abstract int getChannelId();

    public abstract void onResume(Activity activity);

    public abstract void exit(GameCallback gameCallback);

    public abstract void onBackground(Activity activity);

    public abstract void onStop(Activity activity);

    public abstract boolean hasExitDialog();

    public GameRoleInfo getGameRoleInfo() {
        return gameRoleInfo;
    }

    public void setGameRoleInfo(GameRoleInfo gameRoleInfo) {
        this.gameRoleInfo = gameRoleInfo;
    }

    public ChannelConfig getChannelConfig() {
        // Loaded once, and destroy nulls it so the next call reads the file again. A caller that
        // changes the returned object, as the test does with appKey, affects every later reader.
        if (channelConfig == null) {
            Properties settings = new Properties();
            try (InputStream in = BaseChannel.class.getResourceAsStream("/sdk.properties")) {
                // Read as UTF-8, so non-ASCII values come through unchanged.
                settings.load(new InputStreamReader(in, StandardCharsets.UTF_8));
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            channelConfig = new ChannelConfig();
            // A missing appKey entry becomes "", never null.
            channelConfig.appKey = settings.getProperty("appKey", "");
        }
        return channelConfig;
    }

    public boolean isLoggedIn() {
        return loggedIn;
    }

    /**
     * Asks the login-verify server about the token; code 0 means verified.
     */
    public void verifyLogin(LoginInfo loginInfo, ResultCallback callback) {
        // onStart fires before verification begins.
        callback.onStart();
        ResultInfo info = LoginVerifyServer.verify(loginInfo);
        // Any non-zero code leaves the flag as it was rather than clearing it.
        if (info.code == 0) {
            loggedIn = true;
        }
        callback.onResult(info, info.code);
    }

    /**
     * Shows the message for the given Toast duration, then starts the game's activity anew.
     */
    public void restartGame(String message, int duration) {
        Toast.makeText(activity, message, duration).show();
        // A new instance of the activity's own class is started and the current one then finishes,
        // so the game comes back through onCreate.
        activity.startActivity(new Intent(activity, activity.getClass()));
        activity.finish();
    }

    public void destroy() {
        gameRoleInfo = null;
        channelConfig = null;
        loggedIn = false;
    }
}
