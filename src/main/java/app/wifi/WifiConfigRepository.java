/*
 * Contract for fetching a Wi-Fi configuration by string key and for saving a WifiConfigCache.
 */
package app.wifi;

import com.ixmero.local.component.wifi.model.WifiConfigCache;

import rs.e_2;

public interface WifiConfigRepository {
    e_2 getWifiConfig(String str);

    rs.a_2 saveWifiConfig(WifiConfigCache wifiConfigCache);
}
