/*
 * Debug logging, by default under the tag "sdkall" that the test reads back.
 */
package com.zenravex.sdkall.frame.util;

import android.util.Log;

public class SdkLog {
    private static final String TAG = "sdkall";

    public static void log(String msg) {
        Log.d(TAG, msg);
    }

    public static void log(String tag, String msg) {
        Log.d(tag, msg);
    }
}
