/*
 * Reacts to network capability changes by comparing the device's current SSID with the configured
 * one, and on a match completes the Wi-Fi setup in DetailActivity. On a match it dismisses the
 * notification, stops the Wi-Fi state receiver and stores the configuration on the activity. It
 * then posts a DetailTask to the main thread: index 1, after saving the configuration, when no
 * server config exists, and index 2 otherwise.
 */
package app.tour.callbacks

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.os.Handler
import android.os.Looper
import com.ixmero.domain.component.wifi.entity.WifiConfigEntity
import com.ixmero.presentation.component.wifi.model.WifiConfigModel
import com.ixmero.spottour.ui.tour.activity.DetailActivity

/**
 * WifiNetworkCallback detects SSID match and dispatches a Runnable.
 */
class WifiNetworkCallback(
    val activity: DetailActivity,
    val wifiConfig: WifiConfigModel
) : ConnectivityManager.NetworkCallback() {

    override fun onCapabilitiesChanged(
        network: Network,
        networkCapabilities: NetworkCapabilities
    ) {
        super.onCapabilitiesChanged(network, networkCapabilities)
        val currentSsid = wifiConfig.ssid
        val actualSsid = com.ixmero.spottour.ui.common.WifiUtils.getCurrentSsid(activity.applicationContext)

        if (actualSsid == currentSsid) {
            activity.notificationManager.dismiss()
            // onCapabilitiesChanged can fire again for the same network, and unregisterReceiver
            // throws for a receiver that is no longer registered, so that failure is swallowed.
            try {
                activity.unregisterReceiver(activity.wifiStateReceiver)
            } catch (_: Exception) {}

            activity.wifiConfig = WifiConfigModel(
                wifiConfig.ssid,
                wifiConfig.identity,
                wifiConfig.password,
                wifiConfig.domain
            )

            val serverInfo = activity.serverWifiConfig
            if (serverInfo == null) {
                DetailActivity::saveWifiConfig.invoke(
                    activity,
                    WifiConfigEntity(
                        wifiConfig.ssid,
                        wifiConfig.identity,
                        wifiConfig.password,
                        wifiConfig.domain
                    )
                )
                // The task is posted to the main looper because ConnectivityManager delivers these
                // callbacks off the main thread unless a handler was given at registration.
                Handler(Looper.getMainLooper()).post(DetailTask(activity, 1))
            } else {
                Handler(Looper.getMainLooper()).post(DetailTask(activity, 2))
            }
        }
    }
}
