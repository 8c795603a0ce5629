package com.belvazo.msdk.api.adapter;

import android.os.Bundle;

import com.belvazo.msdk.api.SQResultListener;

/**
 * Relays a BelvaZo answer to the listener it wraps; the other adapter listeners build on it.
 */
class InitListener implements SQResultListener {
	final BelvaZoAdapter adapter;
	final SQResultListener listener;

	InitListener(BelvaZoAdapter adapter, SQResultListener listener) {
		this.adapter = adapter;
		this.listener = listener;
	}

	@Override
	public void onSuccess(Bundle bundle) {
		listener.onSuccess(bundle);
	}

	@Override
	public void onFailture(int code, String msg) {
		listener.onFailture(code, msg);
	}
}
