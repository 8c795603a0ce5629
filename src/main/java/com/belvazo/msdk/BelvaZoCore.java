/*
 * Keeps one shared front door to the SDK. getInstance creates it on first use, and init saves the
 * app key through SQUtil and builds a BelvaZoAdapter. Each later call passes its arguments
 * unchanged to that adapter through the SQSdkInterface type. The game's account, payment and role
 * calls and its activity lifecycle callbacks all go through this one object, so init has to run
 * before anything else.
 */
package com.belvazo.msdk;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.belvazo.msdk.api.AppConfig;
import com.belvazo.msdk.api.SQResultListener;
import com.belvazo.msdk.api.SQSdkInterface;
import com.belvazo.msdk.api.SQUtil;
import com.belvazo.msdk.api.adapter.BelvaZoAdapter;
import com.ralrotia.utils.Util;

import java.util.HashMap;

/**
 * The SDK's entry point: init stores the app key and creates the adapter, and every other call
 * goes to it.
 */
public class BelvaZoCore {
	private static BelvaZoCore instance;
	/**
	 * Null until init runs, so any other instance method called before then throws
	 * NullPointerException. Each init replaces it with a fresh adapter.
	 */
	private SQSdkInterface adapter;

	public static BelvaZoCore getInstance() {
		if (instance == null) {
			instance = new BelvaZoCore();
		}
		return instance;
	}

	public static void sendLog(String msg) {
		Log.d("BelvaZoCore", msg);
	}

	public void init(Context context, String appKey, SQResultListener listener) {
		SQUtil.setAppKey(context, appKey);
		// The config's app id comes from Util.getGameID, which reads the "gameId" entry of
		// sdk.properties, not from the appKey argument.
		adapter = new BelvaZoAdapter(context, new AppConfig(Util.getGameID(context)), listener);
	}

	public void login(Context context, SQResultListener listener) {
		adapter.login(context, listener);
	}

	public void changeAccount(Context context, SQResultListener listener) {
		adapter.changeAccount(context, listener);
	}

	public void logout(Context context, SQResultListener listener) {
		adapter.logout(context, listener);
	}

	public void pay(Context context, String cpTradeNo, String productName, String productId, String serverId,
			String serverName, String partyName, String roleId, String roleName, int roleLevel, float price, int rate,
			SQResultListener listener) {
		adapter.pay(context, cpTradeNo, productName, productId, serverId, serverName, partyName, roleId, roleName,
				roleLevel, price, rate, listener);
	}

	public void submitRoleInfo(HashMap<String, String> roleInfo) {
		adapter.submitRoleInfo(roleInfo);
	}

	public void setSwitchAccountListener(SQResultListener listener) {
		adapter.setSwitchAccountListener(listener);
	}

	public void onResume() {
		adapter.onResume();
	}

	public void onPause() {
		adapter.onPause();
	}

	public void onStop() {
		adapter.onStop();
	}

	public void onDestroy() {
		adapter.onDestroy();
	}

	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		adapter.onActivityResult(requestCode, resultCode, data);
	}

	public void onNewIntent(Intent intent) {
		adapter.onNewIntent(intent);
	}
}
