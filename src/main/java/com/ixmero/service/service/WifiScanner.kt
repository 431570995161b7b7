/*
 * Keeps the SSIDs from the latest Wi-Fi scan in ssidList. TourService registers it only for
 * SCAN_RESULTS_AVAILABLE_ACTION, and onReceive checks that action again. A scan with no results
 * leaves the previous list untouched.
 */
package com.ixmero.service.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.wifi.WifiManager

class WifiScanner(val appContext: Context) : BroadcastReceiver() {
    private val wifiManager: WifiManager? = appContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
    /**
     * Replaced as a whole on each non-empty scan. Duplicates are kept, so two access points named
     * X add X twice.
     */
    val ssidList = arrayListOf<String>()

    override fun onReceive(context: Context?, intent: Intent) {
        val action = intent.action
        if (action.equals(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION, ignoreCase = false)) {
            val scanResults = wifiManager?.scanResults ?: listOf()
            // An empty result keeps the old SSIDs instead of clearing them.
            if (scanResults.isNotEmpty()) {
                ssidList.clear()
                ssidList.addAll(scanResults.map { it.SSID })
            }
        }
    }
}
