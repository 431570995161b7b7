/*
 * Wraps one target object behind several callback interfaces, so a single instance can be
 * registered with several callback APIs. accept and apply use kind to choose the cast applied to
 * target, while b, perform and execute ignore kind. Each method keeps its own table, so a kind
 * fits only the methods whose cast matches its target: kind 4 works with apply, but accept would
 * cast the same target to ActivityAction.
 */
package app.mapping

import android.os.IInterface
import android.os.RemoteException
import android.view.View
import app.di2.Function
import app.mapper2.SingleMapperFunction
import app.geofence.GeofenceMapper
import app.status.StatusMapper
import app.ui.action.ActivityAction
import com.ixmero.spottour.ui.ixritra.activity.IxriTraPreviewActivity
import com.google.android.material.bottomsheet.BottomSheetDragHandleView
import j2.ViewCommand
import f4.RemoteCall
import androidx.swiperefreshlayout.widget.j_2
import ko.CompletionSource
import vs.Callback
import vs.Subscriber

class CallbackAdapter(
    val target: Any,
    val kind: Int,
) : ViewCommand, RemoteCall, Callback, Subscriber, j_2 {
    /**
     * Kinds 5 and 7 treat target as Function. Every other kind, including 0 or 99, casts it to
     * ActivityAction. The return value of invoke is discarded.
     */
    override fun accept(t: Any?) {
        when (kind) {
            5 -> {
                (target as Function).invoke(t)
            }
            7 -> {
                (target as Function).invoke(t)
            }

            else -> {
                val callback = target as ActivityAction
                callback.invoke(t)
            }
        }
    }

    /**
     * Returns whatever the chosen target's invoke returns. Kind 3 uses ActivityAction; 4, 6 and 8
     * through 17 use Function; 19 to 22 use StatusMapper; 23 uses SingleMapperFunction; 25 and 26
     * use GeofenceMapper. Unlisted kinds such as 5, 18 or 24 fall through to SingleMapperFunction.
     */
    override fun apply(t: Any): Any? {
        when (kind) {
            3 -> {
                val callback = target as ActivityAction
                return callback.invoke(t)
            }

            4 -> {
                val callback = target as Function
                return callback.invoke(t)
            }

            6 -> {
                val callback = target as Function
                return callback.invoke(t)
            }

            8 -> {
                val callback = target as Function
                return callback.invoke(t)
            }

            9 -> {
                val callback = target as Function
                return callback.invoke(t)
            }

            10 -> {
                val callback = target as Function
                return callback.invoke(t)
            }

            11 -> {
                val callback = target as Function
                return callback.invoke(t)
            }

            12 -> {
                val callback = target as Function
                return callback.invoke(t)
            }

            13 -> {
                val callback = target as Function
                return callback.invoke(t)
            }

            14 -> {
                val callback = target as Function
                return callback.invoke(t)
            }

            15 -> {
                val callback = target as Function
                return callback.invoke(t)
            }

            16 -> {
                val callback = target as Function
                return callback.invoke(t)
            }

            17 -> {
                val callback = target as Function
                return callback.invoke(t)
            }

            19 -> {
                val callback = target as StatusMapper
                return callback.invoke(t)
            }

            20 -> {
                val callback = target as StatusMapper
                return callback.invoke(t)
            }

            21 -> {
                val callback = target as StatusMapper
                return callback.invoke(t)
            }

            22 -> {
                val callback = target as StatusMapper
                return callback.invoke(t)
            }

            23 -> {
                val fn = target as SingleMapperFunction
                return fn.invoke(t)
            }

            25 -> {
                val fn = target as GeofenceMapper
                return fn.invoke(t)
            }

            26 -> {
                val fn = target as GeofenceMapper
                return fn.invoke(t)
            }

            else -> {
                val fn = target as SingleMapperFunction
                return fn.invoke(t)
            }
        }
    }

    /**
     * Kind is ignored here; target must be a IxriTraPreviewActivity.
     */
    override fun b() {
        IxriTraPreviewActivity.refresh(target as IxriTraPreviewActivity)
    }

    /**
     * Returns the target's c() result unchanged; the view argument is not read.
     */
    override fun perform(view: View): Boolean {
        val dragHandle = target as BottomSheetDragHandleView
        return dragHandle.c()
    }

    /**
     * The client is passed to a static call, and that call's result becomes the CompletionSource's
     * result. If the call throws a RemoteException, it propagates to the caller before any result
     * is set.
     */
    @Throws(RemoteException::class)
    override fun execute(client: IInterface, source: CompletionSource) {
        source.setResult(androidx.camera.core.internal.b.c(client))
    }
}
