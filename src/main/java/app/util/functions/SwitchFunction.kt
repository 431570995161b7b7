/*
 * Gathers many unrelated single-method callbacks into one class and picks the behaviour of each by
 * the immutable variant given to the constructor. The numeric transfer, database/protobuf apply,
 * component create, insets and run callbacks each switch on variant. The handle, onComplete and
 * then callbacks act the same way for every variant. The companion exposes shared instances for
 * variants 0 to 4, and the secondary constructor fixes the variant at 10.
 */
package app.util.functions

import android.database.sqlite.SQLiteDatabase
import android.util.Base64
import android.view.View
import com.ixmero.presentation.component.tour.viewmodel.SharedIxriTraViewModel
import com.ixmero.spottour.ui.home.activity.MainActivity
import com.ixmero.spottour.ui.insurance.activity.UpdateInfoActivity
import com.ixmero.spottour.ui.menus.notification.activity.NotificationDetailActivity
import com.ixmero.spottour.ui.tour.activity.CourseActivity
import com.google.firebase.abt.component.AbtRegistrar
import com.google.firebase.datatransport.TransportRegistrar
import com.google.firebase.dynamiclinks.internal.FirebaseDynamicLinkRegistrar
import app.geofence.presentation.GeofenceStatusViewModel
import color.TransferFunction
import components.ComponentFactory
import components.Qualified
import deferred.DeferredHandler
import deferred.Provider
import persistence.DatabaseFunction
import app.priority.PriorityMapping
import promise.Promises
import proto.PayloadMessage
import reactive.RunAction
import runtime.EventStore
import tasks.CompleteListener
import tasks.SuccessContinuation
import tasks.Task
import transport.PayloadTransformer
import useragent.LibraryVersion
import useragent.UserAgentPublisher
import useragent.VersionRegistrar
import view.traversal.InsetsListener
import view.traversal.WindowInsetsHolder
import view.traversal.WindowInsetsImpl
import java.io.IOException

class SwitchFunction(val variant: Int) : TransferFunction, InsetsListener, RunAction, CompleteListener, ComponentFactory, DatabaseFunction, PayloadTransformer, SuccessContinuation, DeferredHandler {
    /**
     * Variants 5 and 6 work on the absolute value and restore the sign with copySign, so negative
     * inputs mirror positive ones. Each applies a power curve above a threshold and a linear scale
     * below it. Any other variant returns d unchanged.
     */
    override fun applyAsDouble(d: Double): Double {
        return when (variant) {
            5 -> {
                val divisor: Double
                val signum = if (d < 0.0) -d else d
                var transfer = if (signum >= 0.0031308049535603718) {
                    Math.pow(signum, 0.4166666666666667) - 0.05213270142180095
                } else {
                    signum
                }
                // Example: d = -0.001 is below the threshold, so transfer stays 0.001, the divisor
                // is 0.0773994, and the result is about -0.01292.
                divisor = if (signum >= 0.0031308049535603718) 0.9478672985781991 else 0.07739938080495357
                Math.copySign(transfer / divisor, d)
            }
            // Example: d = 0.5 is at least 0.04045, so the result is (0.9478673 × 0.5 +
            // 0.0521327)^2.4 = 0.52607^2.4, about 0.214.
            6 -> {
                val signum = if (d < 0.0) -d else d
                Math.copySign(
                    if (signum >= 0.04045) Math.pow(
                        0.9478672985781991 * signum + 0.05213270142180095,
                        2.4
                    )
                    else signum * 0.07739938080495357, d)
            }
            else -> d
        }
    }

    override fun apply(o: Any?): Any {
        return when (variant) {
            15 -> {
                val db = o as SQLiteDatabase
                // DISTINCT over the join with events means each transport context appears once,
                // and only if at least one event refers to it.
                val query = db.rawQuery(
                    "SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
                    arrayOf<String>()
                )
                // The cursor is closed in finally, so it is released even when decoding or
                // building a row throws.
                ArrayList<Any?>().apply {
                    try {
                        while (query.moveToNext()) {
                            val builder = EventStore.builder()
                            builder.setBackendName(query.getString(1))
                            builder.priority = PriorityMapping.fromValue(query.getInt(2))
                            // A null extras column stays null instead of being Base64-decoded.
                            val string = query.getString(3)
                            val decode: ByteArray? =
                                if (string == null) null else Base64.decode(
                                    string,
                                    Base64.DEFAULT
                                )
                            builder.extras = decode
                            this.add(builder.build())
                        }
                    } finally {
                        query.close()
                    }
                }
            }
            else -> {
                val message = o as PayloadMessage
                try {
                    val bytes = ByteArray(message.h(null))
                    val output = com.google.protobuf.f(bytes, bytes.size)
                    message.i(output)
                    if (bytes.size - output.f != 0) {
                        throw IllegalStateException("Did not write as much data as expected.")
                    }
                    bytes
                } catch (e: IOException) {
                    throw RuntimeException(
                        "Serializing " +
                                PayloadMessage::class.java.getName() + " to a byte array threw an IOException (should never happen).",
                        e
                    )
                }
            }
        }
    }

    override fun handle(event: Provider) {
    }

    /**
     * Variants 11, 12, 13, 20 and 22 delegate to static registrar factories. Every other variant
     * builds a UserAgentPublisher from the registry's set of LibraryVersion entries and a
     * process-wide VersionRegistrar.
     */
    override fun create(registry: androidx.appcompat.widget.x_2): Any {
        return when (variant) {
            11 -> TransportRegistrar.c(registry)
            12 -> TransportRegistrar.b(registry)
            13 -> TransportRegistrar.a(registry)
            20 -> FirebaseDynamicLinkRegistrar.a(registry)
            22 -> AbtRegistrar.a((registry))
            else -> {
                val versions = registry.b(Qualified.of(LibraryVersion::class.java))
                // lazily created shared registrar (double-checked locking)
                var registrar = VersionRegistrar.instance
                if (registrar == null) {
                    synchronized(VersionRegistrar::class.java) {
                        // The instance is re-read inside the lock so that two threads that both
                        // saw null outside it still create only one VersionRegistrar.
                        registrar = VersionRegistrar.instance
                        if (registrar == null) {
                            registrar = VersionRegistrar(0)
                            VersionRegistrar.instance = registrar
                        }
                    }
                }
                UserAgentPublisher(versions, registrar)
            }
        }
    }

    /**
     * Each branch replaces all four padding values, so any padding set earlier on the view is
     * lost. The received insets are returned as they came.
     */
    override fun onApplyInsets(view: View, windowInsets: WindowInsetsHolder): WindowInsetsHolder {
        when (variant) {
            8 -> {
                var i = MainActivity.DEFAULT_CODE
                val insets = windowInsets.impl.getInsets(7)
                // Variant 8 pads only the top, by the top edge of the type-7 insets.
                view.setPadding(0, insets.top, 0, 0)
            }
            21 -> {
                var i = CourseActivity.defaultResultCode
                val insets = windowInsets.impl.getInsets(7)
                // Variant 21 uses fixed 30-pixel side padding plus the bottom edge of the type-7
                // insets.
                view.setPadding(30, 0, 30, insets.bottom)
            }
            else -> {
                var i = UpdateInfoActivity.defaultIndex
                val impl: WindowInsetsImpl = windowInsets.impl
                val imeVisible = impl.isVisible(8)
                val imeBottom = impl.getInsets(8).bottom
                val barsBottom = impl.getInsets(7).bottom
                // Example: with type 8 visible, a bottom inset of 800 and a type-7 bottom inset of
                // 48, the bottom padding becomes 752. While type 8 is hidden, all padding is
                // cleared to zero.
                if (imeVisible) {
                    view.setPadding(0, 0, 0, imeBottom - barsBottom)
                } else {
                    view.setPadding(0, 0, 0, 0)
                }
            }
        }
        return windowInsets
    }

    override fun onComplete(task: Task) {
        val h = NotificationDetailActivity.DEFAULT_VALUE
    }

    /**
     * Returns an already-completed task with a null result, whatever o is and for every variant.
     */
    override fun then(o: Any?): Task {
        return Promises.forResult(null)
    }

    /**
     * Variant 9 calls GeofenceStatusViewModel.noop(), and every other variant calls
     * SharedIxriTraViewModel.onComplete().
     */
    override fun run() {
        when (variant) {
            9 -> GeofenceStatusViewModel.noop()
            else -> {
                SharedIxriTraViewModel.onComplete()
            }
        }
    }

    companion object {
        @JvmField
        val VARIANT_0 = SwitchFunction(0)
        @JvmField
        val VARIANT_1 = SwitchFunction(1)
        @JvmField
        val VARIANT_2 = SwitchFunction(2)
        @JvmField
        val VARIANT_3 = SwitchFunction(3)
        @JvmField
        val VARIANT_4 = SwitchFunction(4)
    }
    /**
     * The activity argument is not stored, and the instance always gets variant 10.
     */
    constructor(activity: NotificationDetailActivity) : this(10)
}
