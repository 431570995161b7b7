/*
 * Forwards location results to one of two consumers, chosen by the constructor and recorded in
 * `kind`: kind 0 completes a ResultCallback once, and kind 1 calls a function and updates a
 * LocationProvider.
 */
package app.util

import android.os.RemoteException
import checks.Checks
import app.functional.LocationProvider
import kotlin.jvm.functions.Function2
import app.listener.ListenerKey
import app.location.LocationUpdateCallback
import app.tasks.ResultCallback
import com.google.android.gms.location.LocationResult

class LocationListenerAdapter : LocationUpdateCallback {
    @JvmField
    val kind: Int
    @JvmField
    val source: Any?
    @JvmField
    val callback: Any?

    constructor(f: GestureOwner, e: ResultCallback) : super() {
        kind = 0
        source = f
        callback = e
    }

    constructor(e: Function2<*, *, *>?, f: LocationProvider) : super() {
        kind = 1
        callback = e
        source = f
    }

    /**
     * Kind 0 sets the result and then unregisters this listener under "GetCurrentLocation"; a
     * RemoteException there is ignored because the result is already delivered. Kind 1 passes
     * whether lastLocation was still null, which is true only until the first result is stored.
     */
    override fun onLocationResult(result: LocationResult) {
        when (kind) {
            0 -> {
                (callback as ResultCallback).setResult(result.k())
                try {
                    val owner = source as GestureOwner
                    Checks.notEmpty("GetCurrentLocation", "Listener type must not be empty")
                    owner.unregisterListener(
                        ListenerKey(
                            this@LocationListenerAdapter, "GetCurrentLocation"
                        ), false, ResultCallback()
                    )
                } catch (re: RemoteException) {
                }
            }
            else -> with(source as LocationProvider) {
                @Suppress("UNCHECKED_CAST")
                (callback as Function2<Any?, Boolean, Any?>?)?.invoke(result.k(), lastLocation == null)
                lastLocation = result.k()
            }
        }
    }
}
