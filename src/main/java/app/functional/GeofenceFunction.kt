/*
 * Acts as a one-argument function whose job is chosen by the `kind` integer given at construction.
 * Kind 0 publishes the nearest spots that are within stamp range to owner.broadcaster2.gpsSpots.
 * Kind 1 replaces owner.broadcaster2.notifiedSpots. Kind 2 builds an Observable that joins a
 * geofence with its stamp rally and spot. Any other kind decides whether such a joined triple
 * allows a stamp. Kind 2 emits a triple of the same type that the last branch takes. The class
 * keeps no state of its own: every read and write goes through owner.
 */
package app.functional

import app.support.DateUtils
import tour.params.GetTourParam
import com.ixmero.domain.component.status.entity.GeofenceEntity
import com.ixmero.domain.component.tour.entity.BaseTourEntity
import com.ixmero.domain.component.tour.entity.SpotDataEntity
import com.ixmero.service.model.spot.ScanType
import com.ixmero.service.model.spot.SpotDataService
import com.ixmero.service.model.spot.isApplicableForStamp
import io.reactivex.rxjava3.core.Observable

internal class GeofenceFunction(
    private val owner: GeofenceManager,
    private val kind: Int
) : (Any) -> Any? {


    private fun updateNearestSpots(nearestSpots: List<SpotDataService>) {
        val filteredSpots = ArrayList<SpotDataService>()
        for (spot in nearestSpots) {
            // A spot is kept only while DateUtils.isInCreatedState() returns false. When it
            // returns true, filteredSpots stays empty, and the publish step below clears gpsSpots.
            if (!DateUtils.isInCreatedState()) {
                // Both distance and stampRange are force-unwrapped, so a null in either one throws
                // NullPointerException. The test is <=, so a spot with distance 50 and stampRange
                // 50 is kept. What gets stored is a copy with scanType GPS, and the source spot is
                // left unchanged.
                val distance = spot.distance!!
                if (distance <= spot.stampRange!!) {
                    filteredSpots.add(spot.copy(scanType = ScanType.GPS))
                }
            }
            // the collected spots are published once the last element is reached
            if (spot == nearestSpots.last()) {
                // clear followed by addAll refills the same list object, so any holder of that
                // list sees the new contents.
                owner.broadcaster2.gpsSpots.apply {
                    clear()
                    addAll(filteredSpots)
                }
            }
        }
    }

    private fun updateInRangeSpots(inRangeSpots: List<SpotDataService>) {
        owner.broadcaster2.notifiedSpots.apply {
            clear()
            addAll(inRangeSpots)
        }
    }

    private fun loadGeofenceDetail(item: GeofenceEntity): Observable<Triple<BaseTourEntity, SpotDataEntity, GeofenceEntity>> {
        val stampRallyId = item.stampRallyId.toString()
        val tourParams = mapOf("stamprally_id" to stampRallyId)
        // switchIfEmpty puts a default-constructed entity in place of a fetcher that completes
        // without items. This lets zip always pair one value from each source.
        // Observable.just(item) emits once, so zip emits at most one triple. An error from either
        // fetcher fails the whole result.
        return Observable.zip((owner.stampRallyFetcher.createObservable(
            GetTourParam(
                tourParams,
                false
            )
        ) as Observable<BaseTourEntity>)
            .switchIfEmpty(Observable.just(BaseTourEntity())),
            (owner.spotFetcher.createObservable(item.spotKey) as Observable<SpotDataEntity>)
                .switchIfEmpty(Observable.just(SpotDataEntity())),
            Observable.just(item),
            { baseTourEntity: BaseTourEntity, spotDataEntity: SpotDataEntity, geofenceEntity: GeofenceEntity ->
                Triple(baseTourEntity, spotDataEntity, geofenceEntity)
            })
    }

    private fun isStampApplicable(triple: Triple<BaseTourEntity, SpotDataEntity, GeofenceEntity>): Boolean {
        // A geofenceType of "1" gives true without mapping the spot. Any other type maps the spot
        // through spotDataMapper and lets isApplicableForStamp decide.
        return if (triple.third.geofenceType == "1") true
        else {
            val spotData = owner.tourEntityMapper.spotDataMapper.invoke(triple.second) as SpotDataService
            spotData.isApplicableForStamp()
        }
    }

    /**
     * Kinds 0 and 1 return Unit. The argument is cast with no check, so a value of the wrong type
     * for the kind throws ClassCastException.
     */
    override fun invoke(p1: Any): Any? {
        return when(kind) {
            0 -> updateNearestSpots(p1 as List<SpotDataService>)
            1 -> updateInRangeSpots(p1 as List<SpotDataService>)
            2 -> loadGeofenceDetail(p1 as GeofenceEntity)
            else -> isStampApplicable(p1 as Triple<BaseTourEntity, SpotDataEntity, GeofenceEntity>)
        }
    }
}
