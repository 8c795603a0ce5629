/*
 * Sits between the SDK's sign-in answer and the caller's listener; ChangeAccountListener and
 * SwitchAccountListener reuse it unchanged.
 */
package com.belvazo.msdk.api.adapter;

import android.content.Context;
import android.os.Bundle;

import com.belvazo.msdk.api.SQResultListener;
import com.belvazo.msdk.api.SQUtil;

/**
 * Stores the signed-in user's token before relaying the sign-in.
 */
class LoginListener extends InitListener {
	final Context context;

	LoginListener(BelvaZoAdapter adapter, Context context, SQResultListener listener) {
		super(adapter, listener);
		this.context = context;
	}

	@Override
	public void onSuccess(Bundle bundle) {
		// A Bundle without "token" passes null, which SharedPreferences treats as removing the
		// key, so SQUtil.getToken then returns "".
		SQUtil.setToken(context, bundle.getString("token"));
		super.onSuccess(bundle);
	}
}
