package com.zendalor.cftg.android.sy37;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
