/*
 * Turns a game's trade and role details into a payment order Bundle and hands it straight back
 * through the listener.
 */
package com.belvazo.msdk.api;

import android.content.Context;
import android.os.Bundle;

import java.util.UUID;

public class SQHelper {
	public SQHelper(Context context) {
	}

	/**
	 * Makes the order, with an order id of its own, and hands it to the listener.
	 */
	public void createOrder(String cpTradeNo, String serverId, String serverName, String partyName, String roleId,
			String roleName, int roleLevel, float price, int rate, SQResultListener listener, boolean flag) {
		Bundle order = new Bundle();
		// A fresh random UUID is made on each call, so two orders for the same cpTradeNo still get
		// different order ids.
		order.putString("orderId", UUID.randomUUID().toString());
		order.putString("cpTradeNo", cpTradeNo);
		order.putString("serverId", serverId);
		order.putString("serverName", serverName);
		order.putString("partyName", partyName);
		order.putString("roleId", roleId);
		order.putString("roleName", roleName);
		order.putInt("roleLevel", roleLevel);
		order.putFloat("price", price);
		order.putInt("rate", rate);
		// onSuccess runs before createOrder returns, on the caller's thread; nothing here calls
		// onFailture.
		listener.onSuccess(order);
	}
}
