/*
 * Builds a BaseStatusData from a BaseStatusResponse. Each nested part of the response (data, user,
 * local push status, GPS settings, interrupted information, geofence) goes through its own mapper
 * field, while result, geofenceInterval and lastUpdateDt are copied unchanged. The mappers are
 * created once per StatusMapper and reused on every call.
 */
package app.information.mapping

import app.mapper5.ModelMapper
import com.ixmero.data.component.status.entity.BaseStatusData
import com.ixmero.data.component.status.entity.GpsSettingsStatusData
import com.ixmero.data.component.status.entity.LocalPushStatusData
import com.ixmero.data.component.status.entity.StatusData
import com.ixmero.data.component.status.entity.UserData
import com.ixmero.remote.component.status.response.BaseStatusResponse

class StatusMapper {

    val statusDataMapper = ModelMapper(24)

    val userMapper = ModelMapper(25)

    val localPushStatusMapper = ModelMapper(26)

    val gpsSettingsMapper = ModelMapper(27)

    val interruptedInformationMapper = InformationMapper(this, 0)

    @JvmField val keywordListener = InformationMapper(this, 1)

    @JvmField val geofenceIntervalMapper = ModelMapper(28)

    val geofenceMapper = InformationMapper(this, 2)

    @JvmField val lastUpdateMapper = ModelMapper(29)

    @Suppress("UNCHECKED_CAST")
    fun toBaseStatusData(baseStatusResponse: BaseStatusResponse): BaseStatusData {
        // Arguments are positional, so their order must match the BaseStatusData constructor. Each
        // mapper result is cast, and a wrong type throws ClassCastException. The List casts check
        // only that the value is a List, not the types of its elements.
        return BaseStatusData(
            baseStatusResponse.result,
            statusDataMapper(baseStatusResponse.data) as StatusData,
            userMapper(baseStatusResponse.user) as UserData,
            localPushStatusMapper(baseStatusResponse.localPushStatus) as LocalPushStatusData,
            gpsSettingsMapper(baseStatusResponse.gpsSettings) as GpsSettingsStatusData,
            interruptedInformationMapper(baseStatusResponse.interruptedInformation) as List<Nothing>,
            geofenceMapper(baseStatusResponse.geofence) as List<Nothing>,
            baseStatusResponse.geofenceInterval,
            baseStatusResponse.lastUpdateDt
        )
    }
}
