/*
 * Chains the deletes, so each one reads the table only after the previous delete has finished.
 */
package app.functional

import com.ixmero.database.dao.GeofenceDao
import rs.a_2

/**
 * Removes stored geofences by id (app.spot.ActionCallback kind 8: one delete per id, each
 * subscribed on its own).
 */
class GeofenceStatusHandler(val geofenceEntityDao: GeofenceEntityDao) {

    /**
     * The stored geofences by id. The geofence table has no delete of one row, so the rows are
     * read once, the table cleared and every other row written back.
     */
    class GeofenceEntityDao(private val dao: GeofenceDao) {
        /**
         * The first link only waits for one read of the table and drops the rows.
         */
        private var pending = dao.getGeofence().toFlowable().firstOrError().ignoreElement()

        /**
         * Synchronised so that two callers can't chain onto the same link. A failed earlier delete
         * becomes a completion, so later deletes still run, and cache makes each link run once
         * however many subscribers it gets.
         */
        fun deleteById(id: Long): a_2 = synchronized(this) {
            pending = pending.onErrorComplete().andThen(
                dao.getGeofence().toFlowable().firstOrError().flatMapCompletable { rows ->
                    dao.clear().andThen(dao.saveGeofence(rows.filter { it.geofenceId != id.toString() }))
                }
            ).cache()
            a_2.box(pending)
        }
    }
}
