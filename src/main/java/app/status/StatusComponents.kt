package app.status

import app.mapper4.StatusMapper as StatusComponents
import com.ixmero.data.component.status.entity.BaseStatusData

/** The status mappers under the names app.status.StatusMapper reads them ([GeofenceStore.getStatusComponents]). */
fun StatusComponents.mapStatus(data: BaseStatusData) = toEntity(data)

/** The interrupted information list mapper (GetInterruptedUseCase). */
val StatusComponents.tabMapper get() = interruptedMapper

/** The geofence list mapper (GetGeofencesUseCase). */
val StatusComponents.listMapper get() = geofenceMapper
