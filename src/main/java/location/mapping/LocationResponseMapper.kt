/*
 * Converts remote responses into data-layer entities with mappers read from the ConfigStore. Kind
 * 0 turns a BaseStatusResponse into status data. Any other kind builds BaseUserLocationData,
 * copying result and nowDt and running data through the user-location mapper's mapFunction, whose
 * output may be null.
 */
package location.mapping

import com.ixmero.data.component.location.entity.BaseUserLocationData
import com.ixmero.data.component.location.entity.UserLocationData
import com.ixmero.remote.component.location.response.BaseUserLocationResponse
import com.ixmero.remote.component.status.response.BaseStatusResponse
import de.UserLocationMapper
import callback.ActionCallback
import app.config.ConfigStore

class LocationResponseMapper(
    val mappers: ConfigStore,
    val kind: Int
) : ActionCallback {
    override fun invoke(p1: Any?): Any {
        return when (kind) {
            0 -> mappers.statusMapper.toBaseStatusData(p1 as BaseStatusResponse)
            else -> {
                val base = p1 as BaseUserLocationResponse
                val mapper: UserLocationMapper = mappers.userLocationMapper
                BaseUserLocationData(
                    result = base.result,
                    data = mapper.mapFunction.invoke(base.data) as UserLocationData?,
                    nowDt = base.nowDt
                )
            }
        }
    }
}
