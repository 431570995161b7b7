/*
 * Runs work when a request is subscribed, chosen by kind; kinds other than 8 do nothing.
 */
package spot

import gps.GpsLogSyncer
import io.reactivex.rxjava3.disposables.Disposable

/**
 * Subscription hook of a request; [kind] picks the work. Kind 8 (set_gps, [owner] a GpsLogSyncer):
 * stores the new send-window start under "LAST_SENT" and removes the sent logs ([items] = their
 * access dates) from the device's GPS log store.
 */
class SpotCallbacks(val items: List<Long?>, val kind: Int, val owner: Any) : (Disposable) -> Unit {
    override fun invoke(disposable: Disposable) {
        when (kind) {
            8 -> {
                val syncer = owner as GpsLogSyncer
                syncer.prefs.edit().putLong("LAST_SENT", syncer.lastSent).apply()
                // Null dates are skipped. Each removal is subscribed on its own with its result
                // and error discarded, so one failure does not stop the rest.
                items.filterNotNull().forEach { syncer.gpsLogRepository.clearGps(it).subscribe({ }, { }) }
            }
        }
    }
}
