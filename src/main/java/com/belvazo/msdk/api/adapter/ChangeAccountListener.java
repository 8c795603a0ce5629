/*
 * Treats an account change as a sign-in; its constructor takes the listener before the context and
 * passes them on in LoginListener's order.
 */
package com.belvazo.msdk.api.adapter;

import android.content.Context;

import com.belvazo.msdk.api.SQResultListener;

class ChangeAccountListener extends LoginListener {
	ChangeAccountListener(BelvaZoAdapter adapter, SQResultListener listener, Context context) {
		super(adapter, context, listener);
	}
}
