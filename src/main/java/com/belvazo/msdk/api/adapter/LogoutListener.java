/*
 * Wraps the caller's listener for a logout answer; a failure passes through untouched.
 */
package com.belvazo.msdk.api.adapter;

import android.os.Bundle;

import com.belvazo.msdk.api.SQResultListener;
import com.belvazo.msdk.api.SQUtil;

/**
 * Clears the stored token before relaying the logout.
 */
class LogoutListener extends InitListener {
	LogoutListener(BelvaZoAdapter adapter, SQResultListener listener) {
		super(adapter, listener);
	}

	@Override
	public void onSuccess(Bundle bundle) {
		// Uses the adapter's context, since this listener keeps none of its own; after this,
		// getToken gives "" until the next sign-in.
		SQUtil.setToken(adapter.context, "");
		super.onSuccess(bundle);
	}
}
