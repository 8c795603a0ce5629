/*
 * Adapts the BelvaZo singleton to SQSdkInterface. The constructor runs initSdk, which creates the
 * SQHelper, stores the context, decodes the app key and starts BelvaZo init. Every later call
 * relies on the sdk and helper fields that initSdk sets. Login, logout, account change, role
 * submission and switch-account calls forward to BelvaZo. Pay instead checks the stored token and
 * places the order through the helper. onResume and onStop forward, while the other lifecycle
 * hooks do nothing.
 */
package com.belvazo.msdk.api.adapter;

import android.content.Context;
import android.content.Intent;

import com.belvazo.msdk.BelvaZoCore;
import com.belvazo.msdk.util.SQKeyUtil;
import com.belvazo.msdk.api.AppConfig;
import com.belvazo.msdk.api.SQHelper;
import com.belvazo.msdk.api.SQResultListener;
import com.belvazo.msdk.api.SQSdkInterface;
import com.belvazo.msdk.api.SQUtil;
import com.ralrotia.core.BelvaZo;

import java.util.HashMap;

/**
 * Implements SQSdkInterface on top of the BelvaZo singleton; each incoming listener is wrapped in an
 * adapter listener that holds this instance.
 */
public class BelvaZoAdapter implements SQSdkInterface {
	BelvaZo sdk;
	/**
	 * Created on the first initSdk call only, so a repeated init keeps the same helper.
	 */
	private SQHelper helper = null;
	Context context;

	public BelvaZoAdapter(Context context, AppConfig appConfig, SQResultListener listener) {
		initSdk(context, appConfig, true, listener);
	}

	private void initSdk(Context context, AppConfig appConfig, boolean isLoad, final SQResultListener initListener) {
		if (helper == null) {
			helper = new SQHelper(context);
		}
		this.context = context;
		
		sdk = BelvaZo.getInstance();
		String appKey = SQUtil.getAppKey(context);
		// BelvaZo init receives the decoded key, not the raw app key read through SQUtil.
		String key = SQKeyUtil.decode(appKey);
		// the key itself is kept out of the log
		BelvaZoCore.sendLog("初始化信息：id:" + appConfig.getAppId());
		// This is a static flag, so it is set before init runs and applies to the shared BelvaZo
		// instance. The constructor always passes true.
		BelvaZo.isLoad = isLoad;
		sdk.init(context, key, new InitListener(this, initListener));
	}

	@Override
	public void changeAccount(Context context, SQResultListener changeAccountListener) {
		sdk.changeAccount(context, new ChangeAccountListener(this, changeAccountListener, context));
	}
	
	@Override
	public void login(Context context, SQResultListener loginListener) {
		// A null listener skips the call entirely, so BelvaZo login never starts.
		if(loginListener!=null){
			sdk.login(context, new LoginListener(this, context, loginListener));
		}
	}

	@Override
	public void submitRoleInfo(HashMap<String, String> roleInfo) {
		sdk.submitRoleInfo(roleInfo);
	}

	@Override
	public void logout(Context context, SQResultListener listener) {
		sdk.logout(context, new LogoutListener(this, listener));
	}

	@Override
	public void onPause() {
		
	}

	@Override
	public void onResume() {
		sdk.onResume();
	}

	@Override
	public void onStop() {
		sdk.onStop();
	}

	@Override
	public void onDestroy() {
		
	}

	@Override
	public void onNewIntent(Intent intent) {
		
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		
	}

	@Override
	public void pay(Context context, String cpTradeNo, String productName,
			String productId, String serverId,
			String serverName, String partyName, String roleId,
			String roleName, int roleLevel, float price, int rate,
			SQResultListener listener) {
		// An empty stored token fails at once with code 201 and a message asking the user to log
		// in again, and no order is created.
		if ("".equals(SQUtil.getToken(context))) {
			listener.onFailture(201, "用户信息已过期，请重新登录");
		} else {
			helper.createOrder(cpTradeNo, serverId, serverName, partyName, roleId, roleName, roleLevel, price, rate,
					new PayListener(this, context, cpTradeNo, productName, productId, serverId,
							partyName, roleId, roleName, roleLevel, price, rate, listener), false);
		}
	}

	@Override
	public void setSwitchAccountListener(SQResultListener listener) {
		sdk.setSwitchAccountListener(new SwitchAccountListener(this, listener));
		
	}


}
