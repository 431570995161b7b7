/*
 * Converts a BaseStatusData into a BaseStatusEntity by running each nested part through its own
 * mapper and copying the remaining values as they are. The mappers are created as fields when a
 * StatusMapper is constructed, so they exist before toEntity runs. toEntity calls them in
 * constructor-argument order and casts each output to the entity type that BaseStatusEntity
 * expects. result, geofenceInterval and lastUpdateDt pass through unmapped.
 */
package app.mapper4

import app.mapping.SwitchDispatcher
import com.ixmero.data.component.status.entity.BaseStatusData
import com.ixmero.domain.component.status.entity.BaseStatusEntity
import com.ixmero.domain.component.status.entity.GeofenceEntity
import com.ixmero.domain.component.status.entity.GpsSettingsStatusEntity
import com.ixmero.domain.component.status.entity.InterruptedInformationEntity
import com.ixmero.domain.component.status.entity.LocalPushStatusEntity
import com.ixmero.domain.component.status.entity.StatusEntity
import com.ixmero.domain.component.status.entity.UserEntity

class StatusMapper {
    val dataMapper = SwitchDispatcher(5)
    val userMapper = SwitchDispatcher(9)
    val localPushMapper = SwitchDispatcher(10)
    val gpsSettingsMapper = SwitchDispatcher(11)
    val interruptedMapper: InformationMapper = InformationMapper(this, 2)
    val cacheMapper = InformationMapper(this, 3)
    val tourMapper = SwitchDispatcher(12)
    val geofenceMapper: InformationMapper = InformationMapper(this, 0)
    val intervalMapper = SwitchDispatcher(6)

    init {
        // Created without keeping a reference to it.
        InformationMapper(this, 1)
    }

    val lastUpdateMapper = SwitchDispatcher(8)

    /**
     * If a mapper returns a different type, the matching cast throws a ClassCastException. The two
     * list casts are unchecked, so their element types are not verified here.
     */
    fun toEntity(data: BaseStatusData): BaseStatusEntity {
        return BaseStatusEntity(
            data.result, (dataMapper.invoke(data.data) as StatusEntity), (userMapper.invoke(data.user) as UserEntity), (localPushMapper.invoke(
                data.localPushStatus
            ) as LocalPushStatusEntity),
            (gpsSettingsMapper.invoke(data.gpsSettings) as GpsSettingsStatusEntity), (interruptedMapper.invoke(
                data.interruptedInformation
            ) as MutableList<InterruptedInformationEntity>),
            (geofenceMapper.invoke(data.geofence) as MutableList<GeofenceEntity>), data.geofenceInterval, (data.lastUpdateDt)
        )
    }
}
