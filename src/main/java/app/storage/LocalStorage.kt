/*
 * Converts tour detail objects between the domain and data layers, mostly by delegating to
 * numbered ModelMapper instances created once per LocalStorage. Suspend tours and sub prizes go
 * from entity to data; set_spot and join-tour results go from data to entity; the multi prize is
 * delegated to DetailEntities. Each conversion casts the mapper's result to the expected type, so
 * a mapper returning anything else throws ClassCastException.
 */
package app.storage

import app.data.mapper.ModelMapper
import app.tour.usecase.DetailEntities
import com.ixmero.data.component.detail.entity.BaseJoinTourStatusData
import com.ixmero.data.component.detail.entity.BaseMultiPrizeData
import com.ixmero.data.component.detail.entity.BaseSetSpotData
import com.ixmero.data.component.detail.entity.MultiSubPrizeData
import com.ixmero.data.component.tour.entity.SpotDataData
import com.ixmero.data.component.tour.entity.SuspendTourData
import com.ixmero.domain.component.detail.entity.BaseJoinTourStatusEntity
import com.ixmero.domain.component.detail.entity.BaseMultiPrizeEntity
import com.ixmero.domain.component.detail.entity.BaseSetSpotEntity
import com.ixmero.domain.component.detail.entity.JoinTourStatusEntity
import com.ixmero.domain.component.detail.entity.MultiSubPrizeEntity
import com.ixmero.domain.component.status.entity.GeofenceEntity
import com.ixmero.domain.component.detail.entity.SuspendTourEntity

/**
 * Turns the domain entities the tour use cases get into the data objects of the data layer.
 */
class LocalStorage {
    /**
     * Each mapper is fixed to one conversion by its number and reused on every call.
     */
    private val suspendTourMapper = ModelMapper(21)
    private val spotMapper = ModelMapper(14)
    private val setSpotMapper = ModelMapper(13)
    /**
     * Used only inside the join-status conversion, once for each geofence.
     */
    private val geofenceMapper = ModelMapper(15)

    fun toData(entity: SuspendTourEntity): SuspendTourData = suspendTourMapper.invoke(entity) as SuspendTourData

    /** Sub prizes, entity to data; spots go through the entity-to-data spot mapping. */
    fun toPrizeList(prizes: List<*>): List<MultiSubPrizeData> = prizes.map {
        // A list element that is not a MultiSubPrizeEntity throws ClassCastException.
        val entity = it as MultiSubPrizeEntity
        // Fields are copied by position; a null spotData stays null, an empty one becomes an empty
        // list, and each spot goes through mapper 14.
        MultiSubPrizeData(
            entity.prizeSubId, entity.imageUrl, entity.title, entity.richTextUrl, entity.isRequiredStamp,
            entity.mustAcquisitionCount, entity.acquisitionMode, entity.expirationText,
            entity.spotData?.map { spot -> spotMapper.invoke(spot) as SpotDataData },
            entity.movieUrl, entity.movieId, entity.price, entity.tax, entity.isPurchased, entity.acquisitionDt,
            entity.status, entity.passCode, entity.prizeUrl, entity.isWebView
        )
    }

    /** The other way, data to entity: the set_spot result (DependencyFunction kind 6). */
    fun toEntity(data: BaseSetSpotData): BaseSetSpotEntity = setSpotMapper.invoke(data) as BaseSetSpotEntity

    /** The join-tour status, data to entity; each geofence keeps its fields (DependencyFunction kind 9). */
    fun toEntity(data: BaseJoinTourStatusData): BaseJoinTourStatusEntity = BaseJoinTourStatusEntity(
        data.result,
        data.data?.let { status ->
            JoinTourStatusEntity(status.status, status.geofence?.map { geofenceMapper.invoke(it) as GeofenceEntity }, status.geofenceInterval)
        },
        data.nowDt
    )

    /** The multi prize answer, data to entity (app.ui.action.ActivityAction kind 7 looks a sub prize up in it). */
    fun multiPrizeMapper(data: BaseMultiPrizeData): BaseMultiPrizeEntity = DetailEntities.multiPrize(data)
}
