/*
 * Gives two device values as plain strings: maker and model from Build, and a "1" or "0" network
 * flag.
 */
package x5

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build

/** Device values sent with the app's API parameters ("d_nm", "net_status"). */
object DeviceInfo {
    /** Maker and model, e.g. "Google Pixel 7". */
    @JvmStatic
    fun getDeviceName(): String = "${Build.MANUFACTURER} ${Build.MODEL}"

    /** "1" when a validated Wi-Fi or cellular network is up, else "0". */
    @JvmStatic
    fun getNetworkStatus(context: Context): String {
        val connMgr = context.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // No active network, or capabilities that are already gone, gives "0" without further
        // checks.
        val capabilities = connMgr.activeNetwork?.let { connMgr.getNetworkCapabilities(it) } ?: return "0"
        // Both a Wi-Fi or cellular transport and validation are needed. Wi-Fi behind an unanswered
        // sign-in page is not validated and gives "0". Ethernet gives "0" even when validated.
        val connected = (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) &&
            capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        return if (connected) "1" else "0"
    }
}
