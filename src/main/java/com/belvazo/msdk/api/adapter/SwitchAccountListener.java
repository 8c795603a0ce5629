/*
 * Treats an account switch as a sign-in, using the adapter's own context.
 */
package com.belvazo.msdk.api.adapter;

import com.belvazo.msdk.api.SQResultListener;

class SwitchAccountListener extends LoginListener {
	SwitchAccountListener(BelvaZoAdapter adapter, SQResultListener listener) {
		super(adapter, adapter.context, listener);
	}
}
