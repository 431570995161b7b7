/*
 * One static call that asks Play services for the advertising ID and turns every failure into
 * null.
 */
package jp.lanrador.util;

import android.content.Context;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

/**
 * Reads the device's Google advertising ID from Play services.
 */
public class AdvertisingIdProvider {
    /**
     * The advertising ID, or null when Play services cannot give one. Blocks, so it must not run on
     * the main thread.
     */
    public static String getAdvertisingId(Context context) {
        // Catches every exception, so callers cannot tell an unavailable service from an I/O
        // failure; both read as null.
        try {
            AdvertisingIdClient.Info info = AdvertisingIdClient.getAdvertisingIdInfo(context);
            return info == null ? null : info.getId();
        } catch (Exception e) {
            return null;
        }
    }
}
