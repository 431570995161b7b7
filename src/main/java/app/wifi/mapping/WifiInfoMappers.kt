/*
 * Holds one InfoMappers whose dataMapper copies the eight Wi-Fi info response fields into
 * WifiInfoData.
 */
package app.wifi.mapping

import com.ixmero.data.component.wifi.entity.WifiInfoData
import com.ixmero.remote.component.wifi.response.WifiInfoResponse

/**
 * The Wi-Fi license info side of the Wi-Fi connection: [wifiInfoMapper] turns the server's
 * answer (getWifiInfo) into data.
 */
open class WifiInfoMappers {
    /**
     * Created once per WifiInfoMappers instance and shared by every reader.
     */
    val wifiInfoMapper = InfoMappers()

    /**
     * The argument order must follow WifiInfoData's constructor; swapping two fields of the same
     * type would still compile but put values in the wrong places.
     */
    class InfoMappers {
        /** Response to data, field by field; a null response gives a data object of nulls. */
        val dataMapper: (WifiInfoResponse?) -> WifiInfoData = {
            WifiInfoData(
                it?.licenseType, it?.licenseBody, it?.licenseUrl, it?.licenseUrlLabel,
                it?.apiUrl, it?.loCd, it?.loPassword, it?.apiKey
            )
        }
    }
}
