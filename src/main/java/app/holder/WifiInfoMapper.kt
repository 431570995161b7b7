/*
 * Converts wifi data into domain entities as a function value: index 0 wraps the holder's
 * converted data in a BaseWifiInfoEntity, and any other index copies the network id and password
 * into a Wi2InfoEntity.
 */
package app.holder

import com.ixmero.data.component.wifi.entity.BaseWifiInfoData
import com.ixmero.data.component.wifi.entity.Wi2InfoData
import com.ixmero.domain.component.wifi.entity.BaseWifiInfoEntity
import com.ixmero.domain.component.wifi.entity.Wi2InfoEntity
import com.ixmero.domain.component.wifi.entity.WifiInfoEntity

/**
 * Wifi mapping steps of [ServiceClientHolder]; [index] selects the step.
 */
class WifiInfoMapper(
    val mapper: ServiceClientHolder,
    val index: Int,
) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? = when (index) {
        0 -> {
            val it = value as BaseWifiInfoData
            // The converter's answer is cast, so it must be a WifiInfoEntity.
            BaseWifiInfoEntity(
                mapper.config.converter.invoke(it.data) as WifiInfoEntity
            )
        }

        else -> {
            val it = value as Wi2InfoData
            Wi2InfoEntity(
                it.networkId,
                it.password
            )
        }
    }

}
