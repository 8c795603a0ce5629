/*
 * The operations BelvaZoCore forwards to its adapter: account changes, login and logout, payment,
 * role reports and the host activity's lifecycle callbacks.
 */
package com.belvazo.msdk.api;

import android.content.Context;
import android.content.Intent;

import java.util.HashMap;

public interface SQSdkInterface {
	void changeAccount(Context context, SQResultListener listener);

	void login(Context context, SQResultListener listener);

	void submitRoleInfo(HashMap<String, String> roleInfo);

	void logout(Context context, SQResultListener listener);

	void onPause();

	void onResume();

	void onStop();

	void onDestroy();

	void onNewIntent(Intent intent);

	void onActivityResult(int requestCode, int resultCode, Intent data);

	/**
	 * Takes the whole trade and role description in one call; the result comes back through the
	 * listener rather than as a return value.
	 */
	void pay(Context context, String cpTradeNo, String productName, String productId, String serverId,
			String serverName, String partyName, String roleId, String roleName, int roleLevel, float price, int rate,
			SQResultListener listener);

	void setSwitchAccountListener(SQResultListener listener);
}
