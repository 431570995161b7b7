/*
 * Maps remote wifi responses to data models by kind. Kind 0 wraps the mapped payload of a
 * BaseWifiInfoResponse. Any other kind copies the network id and password from a Wi2InfoResponse.
 */
package app.wifi.mapping

import com.ixmero.data.component.wifi.entity.BaseWifiInfoData
import com.ixmero.data.component.wifi.entity.Wi2InfoData
import com.ixmero.remote.component.wifi.response.BaseWifiInfoResponse
import com.ixmero.remote.component.wifi.response.Wi2InfoResponse

class WifiInfoMappingFunction(
    val owner: WifiInfoMappers,
    val kind: Int,
) : Function1<Any?, Any?> {
    override fun invoke(input: Any?): Any? {
        return when (kind) {
            0 -> {
                val response = input as BaseWifiInfoResponse
                // Only the nested data goes through the owner's dataMapper, and the wrapper adds
                // no other fields.
                BaseWifiInfoData(owner.wifiInfoMapper.dataMapper.invoke(response.data))
            }
            else -> {
                val response = input as Wi2InfoResponse
                Wi2InfoData(response.networkId, response.password)
            }
        }
    }
}
