/*
 * Reads SDK settings from the sdk.properties resource on the classpath, loading the file once and
 * caching it; the token instead comes from the SDK's stored preferences.
 */
package com.ralrotia.utils;

import android.content.Context;

import com.belvazo.msdk.api.SQUtil;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * The SDK settings from sdk.properties, and the signed-in user's token.
 */
public class Util {
    /**
     * Filled on the first lookup and shared by every getter after that; the context arguments are
     * not used.
     */
    private static Properties settings;

    public static String getGameID(Context context) {
        return setting("gameId");
    }

    public static String getPartnerID(Context context) {
        return setting("partnerId");
    }

    public static String getRefer(Context context) {
        return setting("refer");
    }

    public static String getToken(Context context) {
        return SQUtil.getToken(context);
    }

    /**
     * A key absent from the file yields null, and an IOException while loading becomes an
     * IllegalStateException.
     */
    private static String setting(String key) {
        if (settings == null) {
            settings = new Properties();
            try (InputStream in = Util.class.getResourceAsStream("/sdk.properties")) {
                settings.load(in);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return settings.getProperty(key);
    }
}
