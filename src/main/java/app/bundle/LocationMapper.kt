/*
 * Maps a callback's data one of three ways chosen by kind: 0 converts a BaseStatusData through the
 * owner's metricsSink, 1 maps each list element through logSink's locationCache, and any other
 * kind rebuilds a BaseUserLocationEntity. Data of the wrong type for the kind fails its cast.
 */
package app.bundle

import com.ixmero.data.component.location.entity.BaseUserLocationData
import com.ixmero.data.component.status.entity.BaseStatusData
import com.ixmero.domain.component.location.entity.BaseUserLocationEntity
import com.ixmero.domain.component.location.entity.UserLocationEntity
import callback.ActionCallback

class LocationMapper(owner: ServiceBundle, kind: Int) : ActionCallback {
    override fun invoke(data: Any?): Any {
        return when (kind) {
            0 -> {
                val d = data as BaseStatusData
                owner.metricsSink.toEntity(d)
            }
            1 -> {
                val d = data as List<*>
                val locationCache = owner.logSink.locationCache
                d.map { locationCache(it) }
            }
            else -> {
                val customData = data as BaseUserLocationData
                // Only the data payload is mapped; result and nowDt pass through unchanged.
                val userLocation = owner.timerTask.userLocationMapper(customData.data) as UserLocationEntity
                BaseUserLocationEntity(customData.result, userLocation, customData.nowDt)
            }
        }
    }

    val kind: Int = kind

    val owner: ServiceBundle = owner
}
