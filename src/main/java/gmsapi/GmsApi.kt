/*
 * Names the Play services types the location code plugs into: the exception mapper alias and three
 * callback interfaces. The interfaces deliver a value to a listener, make a remote call, and
 * receive location availability.
 */
package gmsapi

import com.google.android.gms.common.api.internal.ApiExceptionMapper
import location.LocationResultListener

/** Play services' mapper of a failed Status to an ApiException. */
typealias ExceptionMapper = ApiExceptionMapper

/** Hands a held value on to a location listener on the listener's thread. */
interface ListenerNotifier {
    fun deliver(listener: LocationResultListener)
}

/** A call made on a connected Play services client; its outcome completes the given task source. */
interface RemoteOperation {
    /**
     * Both parameters are untyped, so the implementation casts them.
     */
    fun runRemoteCall(client: Any?, taskSource: Any?)
}

/** Told about a Play services result: whether a location (service feature) is available again. */
interface ResultHandler {
    fun onLocationAvailability(feature: location.LocationFeature)
}
