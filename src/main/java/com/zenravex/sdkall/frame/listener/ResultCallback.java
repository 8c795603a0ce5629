/*
 * Two-step callback: onStart before verification, then onResult with the answer and its code.
 */
package com.zenravex.sdkall.frame.listener;

public interface ResultCallback {
    void onStart();

    void onResult(Object result, int code);
}
