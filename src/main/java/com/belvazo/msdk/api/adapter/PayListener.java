/*
 * Second step of a payment: it receives the order Bundle built by SQHelper.createOrder, adds the
 * product fields and hands it to adapter.sdk.pay with its stored context.
 */
package com.belvazo.msdk.api.adapter;

import android.content.Context;
import android.os.Bundle;

import com.belvazo.msdk.api.SQResultListener;

/**
 * Gets the order from SQHelper.createOrder and asks BelvaZo to pay it for the product.
 */
class PayListener extends InitListener {
	final Context context;
	final String productName;
	final String productId;

	PayListener(BelvaZoAdapter adapter, Context context, String cpTradeNo, String productName, String productId,
			String serverId, String partyName, String roleId, String roleName, int roleLevel, float price, int rate,
			SQResultListener listener) {
		// Only the context and the product fields are kept; the other trade and role values reach
		// this listener inside the order Bundle instead.
		super(adapter, listener);
		this.context = context;
		this.productName = productName;
		this.productId = productId;
	}

	@Override
	public void onSuccess(Bundle order) {
		order.putString("productName", productName);
		order.putString("productId", productId);
		// The Bundle is extended in place, and the caller's listener, not this wrapper, receives
		// the payment answer.
		adapter.sdk.pay(context, order, listener);
	}
}
