/*
 * Talks to a Play services location binder by hand through Parcels. A request starts with
 * RecognitionService.K, has its fields written through ParcelHelper in the layout the service
 * reads, and goes out through N. StatusCallback is a local Binder that the service calls back with
 * an int status.
 */
package recognition

import android.content.Context
import android.os.Binder
import android.os.IBinder
import android.os.Parcel
import android.os.Parcelable
import completion.TaskSource

/** A client connected to the activity-recognition service; [getRemoteService] is its service proxy. */
abstract class RecognitionClient(val context: Context) {
    abstract fun getRemoteService(): Any
}

/** The remote service proxy: [K] starts a request parcel, [N] sends it one-way with a code. */
class RecognitionService(private val remote: IBinder) {
    fun K(): Parcel = Parcel.obtain().apply { writeInterfaceToken(DESCRIPTOR) }

    fun N(data: Parcel, code: Int) {
        try {
            // The call is one-way: it returns without waiting and gets no reply, so no reply
            // parcel is passed.
            remote.transact(code, data, null, IBinder.FLAG_ONEWAY)
        } finally {
            // The parcel is recycled even when transact throws, so the caller must not touch it
            // after N.
            data.recycle()
        }
    }

    companion object {
        const val DESCRIPTOR = "com.google.android.gms.location.internal.IGoogleLocationManagerService"
    }
}

/** The binder the service reports the call's status to; the status ends [source]'s task. */
class StatusCallback(val kind: Int, val source: TaskSource) : Binder() {
    override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
        if (code == 1) {
            // Throws SecurityException when the incoming interface token is not DESCRIPTOR.
            data.enforceInterface(DESCRIPTOR)
            source.setStatus(data.readInt())
            return true
        }
        // Other codes, such as the system's interface query, go to Binder's default handling.
        return super.onTransact(code, data, reply, flags)
    }

    companion object {
        const val DESCRIPTOR = "com.google.android.gms.common.api.internal.IStatusCallback"
    }
}

/** Writes request fields the way the service reads them (a presence flag before a parcelable). */
object ParcelHelper {
    @JvmStatic
    fun writeParcelable(parcel: Parcel, value: Parcelable?) {
        if (value == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            value.writeToParcel(parcel, 0)
        }
    }

    @JvmStatic
    fun writeBinder(parcel: Parcel, binder: IBinder?) {
        parcel.writeStrongBinder(binder)
    }
}
