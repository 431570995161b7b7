/*
 * Reads the SSID of the current Wi-Fi connection from WifiManager through the application context;
 * getWifiSsid is only a second name for it, so both return the same value.
 */
package com.ixmero.spottour.ui.common

import android.content.Context
import android.net.wifi.WifiManager

/** The Wi-Fi network the device is on, read the way the detail screen reads it. */
object WifiUtils {
    /**
     * The current SSID without the quotes Android puts around it; WifiManager's "<unknown ssid>"
     * when the device is on no Wi-Fi network (or may not read it), so it matches no spot.
     */
    @JvmStatic
    fun getCurrentSsid(context: Context): String {
        val wifiManager = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        // trim removes quote characters only at the two ends, so "Home" with its quotes becomes
        // Home, and an unquoted name comes back unchanged.
        return wifiManager.connectionInfo.ssid.trim('"')
    }

    /** The stamp receiver's name for [getCurrentSsid]. */
    @JvmStatic
    fun getWifiSsid(context: Context): String = getCurrentSsid(context)
}
