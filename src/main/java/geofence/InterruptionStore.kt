/*
 * Keeps the last merged geofence list in memory, mirrors it to the geofence repository, and
 * converts between cache entities and status data field by field. Reads come back through loadAll
 * as a stream of status data. Writes go through setItems, which starts the store itself, or
 * saveGeofences, which returns the SaveResult to the caller. The interrupt-information side only
 * exposes its repository and InterruptMapper, which turns server data into cache rows.
 */
package geofence

import app.cache.entity.GeofenceCache
import app.cache.entity.InformationConditionCache
import app.cache.entity.InterruptInformationCache
import app.geofence4.GeofenceRepository
import app.geofence4.InterruptInformationRepository
import com.ixmero.data.component.status.entity.GeofenceData
import com.ixmero.data.component.status.entity.InterruptedInformationData
import operators.MappingSingle
import reactive.ObservableFactory
import reactive.SaveResult

/**
 * The interrupted-tour side of geofencing: [client] reads the saved interrupt information,
 * [repository] holds the registered geofences and [mappers] converts geofence lists between layers.
 */
class InterruptionStore(
    @JvmField val client: InterruptInformationRepository,
    val repository: GeofenceRepository,
    val mappers: Mappers,
) {
    /** Geofence list conversions: to the domain, to the screen, and to the cache the repository stores. */
    interface Mappers {
        fun toDomain(list: List<*>): Any
        fun toUi(list: List<*>): Any
        fun toEntity(list: List<*>): List<GeofenceCache>
    }

    /** The geofences GeofenceUseCase merged last (server list with the stored send state). */
    val items: MutableList<GeofenceData> = mutableListOf()

    /** Keeps [list] as [items] and stores it in [repository], send state included. */
    fun setItems(list: List<GeofenceData>) {
        // Cleared first so that items holds exactly the given list and none of the previous
        // entries.
        items.clear()
        items.addAll(list)
        // Subscribed without handlers: the write starts here and nothing waits for it, so items
        // changes whether or not the store succeeds.
        repository.setGeofence(list.map { toCache(it) }).subscribe()
    }

    /** The stored geofences as status data, send state included. */
    fun loadAll(): ObservableFactory<*> =
        MappingSingle(repository.getGeofence(), { list: Any? -> (list as List<*>).map { toData(it as GeofenceCache) } }, 0)

    /** The same stream under GeofenceUseCase's name. */
    fun load(): ObservableFactory<*> = loadAll()

    // The status update's names (app.ui.action.ActivityAction kind 8): the geofence table, the
    // interrupt-information table and the conversion of the server's interrupt information.
    val geofenceDao: GeofenceRepository get() = repository
    val interruptDao: InterruptInformationRepository get() = client
    /**
     * The object itself, so every store shares the one converter.
     */
    val mapper: InterruptMapper = InterruptMapper

    /** Stores [list] as the registered geofences, send state included. */
    fun saveGeofences(list: List<GeofenceData>): SaveResult = repository.setGeofence(list.map { toCache(it) })

    /** Server interrupt information to the cache form the table stores; a missing id becomes "". */
    object InterruptMapper {
        // Each server entry becomes one cache row, in the same order. The condition is always
        // built, with null timing and force when the server sent none.
        fun convert(list: List<InterruptedInformationData>): List<InterruptInformationCache> = list.map { d ->
            InterruptInformationCache(
                d.informationId ?: "", d.title, d.message, d.releaseDt, d.isDel, d.informationPublicId, d.isRichText,
                d.richTextUrl, d.richTextType, d.stampRallyId, InformationConditionCache(d.condition?.timing, d.condition?.force)
            )
        }
    }

    // The cache and the status data have the same eighteen fields in the same order.
    private fun toCache(d: GeofenceData) = GeofenceCache(
        d.geofenceId, d.geofenceType, d.stampRallyId, d.title, d.message, d.url, d.latitude, d.longitude, d.range,
        d.fromDt, d.toDt, d.pushed, d.sent, d.langKey, d.spotKey, d.checkCd, d.geofenceInterval, d.lastSentDt
    )

    /**
     * The inverse of toCache, field for field, so a round trip through the repository keeps the
     * send state (pushed, sent, lastSentDt).
     */
    private fun toData(c: GeofenceCache) = GeofenceData(
        c.geofenceId, c.geofenceType, c.stampRallyId, c.title, c.message, c.url, c.latitude, c.longitude, c.range,
        c.fromDt, c.toDt, c.pushed, c.sent, c.langKey, c.spotKey, c.checkCd, c.geofenceInterval, c.lastSentDt
    )
}
