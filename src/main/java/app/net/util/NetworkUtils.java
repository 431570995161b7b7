/*
 * isMeteredNetwork asks Android whether the active network is metered. A null manager throws
 * NullPointerException.
 */
package app.net.util;

import android.net.ConnectivityManager;

public abstract class NetworkUtils {
    public static boolean isMeteredNetwork(ConnectivityManager connectivityManager) {
        return connectivityManager.isActiveNetworkMetered();
    }
}
