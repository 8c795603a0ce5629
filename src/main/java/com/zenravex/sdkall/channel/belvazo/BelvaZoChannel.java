/*
 * Forwards the framework's channel-19 calls to the BelvaZoCore singleton and turns its results
 * into GameCallback events through the callback classes in this package. login must run before any
 * login or switch-account result arrives, because those callbacks report through the gameCallback
 * field that login stores. The login and switch-account listeners are created along with the
 * channel and passed to every login call. setGameRoleInfo updates serverId and submits role data,
 * and pay reads serverId together with the base class's role info. Lifecycle calls map onto
 * BelvaZoCore resume, pause, stop and destroy.
 */
package com.zenravex.sdkall.channel.belvazo;

import android.app.Activity;
import android.content.Intent;

import com.belvazo.msdk.BelvaZoCore;
import com.belvazo.msdk.api.SQResultListener;
import com.zenravex.sdkall.frame.BaseChannel;
import com.zenravex.sdkall.frame.config.SdkConfig;
import com.zenravex.sdkall.frame.util.SdkLog;
import com.zenravex.sdkall.frame.eneity.PayInfo;
import com.zenravex.sdkall.frame.listener.GameCallback;
import com.zenravex.sdkall.frame.eneity.sdkall.GameRoleInfo;
import com.zenravex.sdkall.frame.eneity.sdkall.SDKPaymentInfo;

import java.util.HashMap;

/**
 * Bridge from channel 19 to BelvaZoCore; results come back through the package-private callback
 * classes, which read this object's fields.
 */
public class BelvaZoChannel extends BaseChannel {

    /**
     * Default server id sent with pay until setGameRoleInfo replaces it.
     */
    private String serverId = "1";
    /**
     * Set to true by InitCallback when init succeeds.
     */
    boolean initialized = false;
    /**
     * Null until login runs. LoginCallback, LoginVerifyCallback, SwitchAccountCallback and
     * SwitchLogoutCallback all report through it.
     */
    GameCallback gameCallback;
    SQResultListener loginListener = new LoginCallback(this);
    SQResultListener switchAccountListener = new SwitchAccountCallback(this);

    public BelvaZoChannel(Activity paramActivity) {
        super(paramActivity);
        // Both features are switched off in the shared SdkConfig as soon as the channel is built.
        SdkConfig.getInstance().setShareSupported(false);
        SdkConfig.getInstance().setChangePasswordSupported(false);
    }

    @Override
    public String getSdkVersion() {
        String v = "2.0.0";
        SdkLog.log("sdkversion", v);
        return v;
    }

    @Override
    public void onActivityResult(Activity paramActivity, int requestCode, int resultCode,
                  Intent paramIntent) {
        BelvaZoCore.getInstance().onActivityResult(requestCode, resultCode,
                paramIntent);
    }

    @Override
    public void onNewIntent(Activity paramActivity, Intent paramIntent) {
        BelvaZoCore.getInstance().onNewIntent(paramIntent);
    }

    @Override
    public void setGameRoleInfo(GameRoleInfo paramGameRoleInfo) {
        super.setGameRoleInfo(paramGameRoleInfo);
        if (paramGameRoleInfo != null) {
            this.serverId = paramGameRoleInfo.getServerId();
            HashMap<String, String> roleInfo = new HashMap<String, String>();
            roleInfo.put("serverId", paramGameRoleInfo.getServerId());
            roleInfo.put("serverName", paramGameRoleInfo.getServerName());
            roleInfo.put("roleId", paramGameRoleInfo.getRoleId());
            roleInfo.put("roleName", paramGameRoleInfo.getRoleName());
            roleInfo.put("roleLevel", paramGameRoleInfo.getRoleLevel());
            // Balance, party name and VIP level are submitted as empty strings.
            roleInfo.put("balance", "");
            roleInfo.put("partyName", "");
            roleInfo.put("vipLevel", "");
            BelvaZoCore.getInstance().submitRoleInfo(roleInfo);
        }
    }

    @Override
    public void pay(SDKPaymentInfo paymentInfo, PayInfo priceInfo,
                  GameCallback gameCallback) {
        String serverName = "";
        String roleId = "";
        String roleName = "";
        String roleLevel = "1";
        // If role info is missing or a field is null, pay falls back to empty strings and level
        // "1", so it still sends level 1.
        if (getGameRoleInfo() != null) {
            serverName = getGameRoleInfo().getServerName() == null ? "" : getGameRoleInfo().getServerName();
            roleId = getGameRoleInfo().getRoleId() == null ? "" : getGameRoleInfo().getRoleId();
            roleName = getGameRoleInfo().getRoleName() == null ? "" : getGameRoleInfo().getRoleName();
            roleLevel = getGameRoleInfo().getRoleLevel() == null ? "1" : getGameRoleInfo().getRoleLevel();
        }
        // roleLevel must be a decimal integer string: "12" becomes 12, and a non-numeric value
        // makes Integer.parseInt throw before BelvaZoCore is called. Price is the payment's money
        // only when payType is 0. For example, payType 0 with money 6.0 sends 6.0, while payType 1
        // sends 0f. partyName is sent empty.
        BelvaZoCore
                .getInstance()
                .pay(activity,                //context
                        priceInfo.orderId,        //cpTradeNo
                        priceInfo.productName,        //productName
                        priceInfo.productId,        //productId
                        serverId,            //serverId
                        serverName,            //serverName
                        "",                    //partyName
                        roleId,                //roleId
                        roleName,            //roleName
                        Integer.parseInt(roleLevel),            //roleLevel
                        paymentInfo.getPayType() == 0 ? paymentInfo
                                .getMoney() : 0f,        //price
                        priceInfo.rate,        //rate
                        new PayCallback(this, gameCallback));
    }

    @Override
    public void init(GameCallback paramGameCallback) {
        // Init uses the appKey from the channel config, and InitCallback marks the channel
        // initialized on success.
        BelvaZoCore.getInstance().init(activity, getChannelConfig().appKey,
                new InitCallback(this, paramGameCallback));
    }

    @Override
    public void onStart(Activity paramActivity) {
        // BelvaZoCore is resumed here and in onResume only when a user is logged in, while pausing
        // is unconditional.
        if (isLoggedIn()) {
            BelvaZoCore.getInstance().onResume();
        }
    }

    @Override
    public void login(GameCallback paramGameCallback) {
        // Stored before the login request so the shared login listener can report to this
        // callback.
        this.gameCallback = paramGameCallback;
        BelvaZoCore.getInstance().login(activity, this.loginListener);
        // The switch-account listener is registered again on each login call.
        BelvaZoCore.getInstance().setSwitchAccountListener(
                this.switchAccountListener);
    }

    @Override
    public void onPause(Activity paramActivity) {
        BelvaZoCore.getInstance().onPause();
    }

    @Override
    public void logout(GameCallback paramGameCallback) {
        BelvaZoCore.getInstance().logout(activity,
                new LogoutCallback(this, paramGameCallback));
    }

    @Override
    public int getChannelId() {
        return 19;
    }

    @Override
    public void onResume(Activity paramActivity) {
        if (isLoggedIn()) {
            BelvaZoCore.getInstance().onResume();
        }
    }

    @Override
    public void exit(GameCallback paramGameCallback) {
        // Exit is a BelvaZoCore logout whose ExitCallback reports exit success only when the
        // logout succeeds.
        BelvaZoCore.getInstance().logout(activity,
                new ExitCallback(this, paramGameCallback));
    }

    @Override
    public void onBackground(Activity paramActivity) {
        // Going to the background pauses BelvaZoCore just as onPause does.
        BelvaZoCore.getInstance().onPause();
    }

    @Override
    public void onStop(Activity paramActivity) {
        BelvaZoCore.getInstance().onStop();
    }

    @Override
    public boolean hasExitDialog() {
        // The channel shows no exit dialog of its own.
        return false;
    }

    @Override
    public void destroy() {
        // BelvaZoCore is destroyed before the base channel.
        BelvaZoCore.getInstance().onDestroy();
        super.destroy();
    }
}
