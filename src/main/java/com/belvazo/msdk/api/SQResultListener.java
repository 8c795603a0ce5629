/*
 * The answer to an SDK request: either a result Bundle, or a failure code with a message.
 */
package com.belvazo.msdk.api;

import android.os.Bundle;

public interface SQResultListener {
	void onSuccess(Bundle bundle);

	void onFailture(int code, String msg);
}
