package testing

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import stubs.server.ApiServer

/** An online device: the active network is a validated Wi-Fi network with internet, as the screens ask ConnectivityManager. */
fun connectValidatedNetwork() {
    val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
    val capabilities = ShadowNetworkCapabilities.newInstance()
    shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
    shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
    // Set on the current activeNetwork, the one the screens read capabilities for.
    shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
}

/** The device off the air: no validated network, and nothing it sends reaches the stand-in ([on] brings both back). */
fun setOnline(server: ApiServer, on: Boolean) {
    server.reachable = on
    // Going online reuses connectValidatedNetwork, which restores Wi-Fi, internet and validated.
    if (on) return connectValidatedNetwork()
    val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
    // Empty capabilities: no internet, no validated and no transport on the active network.
    shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance())
}
