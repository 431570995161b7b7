/*
 * Pieces for getting the current location from Play services over binder. LocationClient exposes
 * the connected service, and LocationServiceProxy speaks to it under its interface descriptor. An
 * answer arrives either as a parcel on CurrentLocationStatusCallback or, for the fallback request,
 * through CurrentLocationListener and CurrentLocationCompletion. Every path ends the caller's
 * TaskSource with a trySetResult or trySetException call.
 */
package app.util

import android.location.Location
import android.os.Binder
import android.os.IBinder
import android.os.Parcel
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Status
import com.google.android.gms.internal.measurement.e0_2
import com.google.android.gms.location.LocationListener
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import dispatch.ListenerRegistration
import location.LocationFeature
import tasks.TaskSource

/** A client connected to the Play services location service. */
interface LocationClient {
    /** Whether the connected service supports [feature]. */
    fun hasFeature(feature: LocationFeature): Boolean

    /** The connected service's binder proxy. */
    fun getService(): Any

    /** Asks for location updates for the registered listener; [source] ends when the request was accepted. */
    fun requestLocationUpdates(registration: ListenerRegistration, request: LocationRequest, source: TaskSource)
}

/** The location service's binder proxy. */
class LocationServiceProxy(remote: IBinder) : e0_2(remote, DESCRIPTOR) {
    companion object {
        /**
         * The proxy's interface token; it must equal the name the service checks.
         */
        const val DESCRIPTOR = "com.google.android.gms.location.internal.IGoogleLocationManagerService"
    }
}

/** Writes request fields the way the service reads them. */
internal typealias ParcelWriter = recognition.ParcelHelper

/**
 * The binder the service answers a current-location request on: a success status ends [source]
 * with the location (null when none is known), any other status with an ApiException.
 */
class CurrentLocationStatusCallback(private val kind: Int, private val source: TaskSource) : Binder() {
    override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
        // Any other code, including the interface query, is left to Binder's default handling.
        if (code != kind) {
            return super.onTransact(code, data, reply, flags)
        }
        // Throws SecurityException if the caller wrote a different token, before any field is
        // read.
        data.enforceInterface(DESCRIPTOR)
        // Each parcelable is preceded by an int presence flag. A missing status counts as an
        // internal error, so the request fails instead of succeeding. For example, flags 1 then 0
        // with a success status end source with null.
        val status = if (data.readInt() != 0) Status.CREATOR.createFromParcel(data) else Status.RESULT_INTERNAL_ERROR
        // This must be read after the status; swapping the two reads would misparse the parcel.
        val location = if (data.readInt() != 0) Location.CREATOR.createFromParcel(data) else null
        if (status.isSuccess) {
            source.trySetResult(location)
        } else {
            source.trySetException(ApiException(status))
        }
        // Returning true marks the code as handled; nothing is written to reply.
        return true
    }

    companion object {
        /**
         * Checked by enforceInterface in onTransact, so the sender must write exactly this token.
         */
        const val DESCRIPTOR = "com.google.android.gms.location.internal.ILocationStatusCallback"
    }
}

/** The one-update listener of the fallback request: the first location ends [source]. */
class CurrentLocationListener(private val client: LocationClient, private val source: TaskSource) : LocationListener {
    override fun onLocationChanged(location: Location) {
        source.trySetResult(location)
    }
}

/** Ends the caller's [source] from the fallback request's outcome. */
class CurrentLocationCompletion(private val source: TaskSource) : OnCompleteListener<Any?> {
    override fun onComplete(task: Task<Any?>) {
        if (task.isSuccessful) {
            // A null result is passed on unchanged.
            source.trySetResult(task.result)
        } else {
            // A failed task that carries no exception still fails source, with an
            // IllegalStateException.
            source.trySetException(task.exception ?: IllegalStateException("Location request failed"))
        }
    }
}
