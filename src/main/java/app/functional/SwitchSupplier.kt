/*
 * Acts as a no-argument function that returns a result chosen by `kind`. Kind 0 returns the
 * geofence broadcast PendingIntent. Kind 1 restarts a TourService's tourManager and returns Unit.
 * Kind 2 returns an iterator over an array, and any other kind returns an iterator over an
 * Iterable. The stored argument is cast only when invoked.
 */
package app.functional

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import com.ixmero.service.receiver.GeofenceReceiver
import com.ixmero.service.service.TourService

internal class SwitchSupplier(private val argument: Any, private val kind: Int) : () -> Any? {

    private fun geofencePendingIntent(context: Context): PendingIntent? {
        // Android 12 (API 31) and later require a mutability flag. FLAG_MUTABLE lets location
        // services fill in geofence details in the delivered Intent.
        val flags = if (Build.VERSION.SDK_INT < 31) PendingIntent.FLAG_CANCEL_CURRENT else PendingIntent.FLAG_MUTABLE
        // The request code (0) and the Intent are the same on every call, so all callers refer to
        // the same PendingIntent slot.
        return PendingIntent.getBroadcast(
            context,
            0,
            Intent(context, GeofenceReceiver::class.java),
            flags
        )
    }

    private fun restartTour(service: TourService) {
        // release runs before start, so the manager is torn down before it begins again.
        service.tourManager.release()
        service.tourManager.start()
    }

    private fun arrayIterator(array: Array<*>) = array.iterator()
    private fun iterableIterator(iterable: Iterable<*>) = iterable.iterator()

    override fun invoke(): Any? {
        return when (kind) {
            0 -> geofencePendingIntent(argument as Context)
            1 -> restartTour(argument as TourService)
            2 -> arrayIterator(argument as Array<*>)
            else -> iterableIterator(argument as Iterable<*>)
        }
    }
}
