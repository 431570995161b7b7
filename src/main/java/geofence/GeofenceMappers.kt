/*
 * Implements InterruptionStore's three list conversions by passing each element through one mapper
 * per direction. The lists keep their order and length.
 */
package geofence

import app.cache.entity.GeofenceCache
import app.mapper5.ModelMapper
import app.mapping.SwitchDispatcher

/**
 * [InterruptionStore]'s geofence list conversions, each element through the tree's own mapper:
 * status data to the domain geofence (SwitchDispatcher 6), the interrupt-information cache to the
 * status data StatusMapper's tab mapper takes (ModelMapper 19), and status data to the cache (ModelMapper 18).
 */
class GeofenceMappers : InterruptionStore.Mappers {
    /**
     * One instance per direction, built once and reused for every element.
     */
    private val domainMapper = SwitchDispatcher(6)
    private val uiMapper = ModelMapper(19)
    private val entityMapper = ModelMapper(18)

    /**
     * An empty list gives an empty list. The element type is whatever the mapper returns.
     */
    override fun toDomain(list: List<*>): Any = list.map { domainMapper.invoke(it) }

    override fun toUi(list: List<*>): Any = list.map { uiMapper.invoke(it) }

    /**
     * The cast throws ClassCastException if ModelMapper 18 returns anything other than a
     * GeofenceCache.
     */
    override fun toEntity(list: List<*>): List<GeofenceCache> = list.map { entityMapper.invoke(it) as GeofenceCache }
}
