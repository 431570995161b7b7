/*
 * Routes CourseActivity callbacks to the right handler by the kind fixed at construction, so one
 * class can stand in for several untyped callbacks. Kinds 0, 1, 3 and 4 forward a LogResult to a
 * static handler on the activity, and kind 2 forwards a visibility flag. Kinds 5 to 7 act on the
 * activity directly for payment and dialogs.
 */
package app.tour.callbacks

import android.content.DialogInterface
import app.network.LogResult
import app.tour.join.PermissionConstants
import com.ixmero.spottour.ui.home.model.tour.isFree
import com.ixmero.spottour.ui.payment.model.PaymentType
import com.ixmero.spottour.ui.tour.activity.CourseActivity

class CourseActions(private val activity: CourseActivity, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(o1: Any?): Unit {
        when (kind) {
            0 -> {
                CourseActivity.handleTourResult(activity, o1 as LogResult<*, *>)
                return Unit
            }
            1 -> {
                CourseActivity.handleJoinResult(activity, o1 as LogResult<*, *>)
                return Unit
            }
            2 -> {
                CourseActivity.setViewVisible(activity, o1 as Boolean)
                return Unit
            }
            3 -> {
                CourseActivity.handleOrderResult(activity, o1 as LogResult<*, *>)
                return Unit
            }
            4 -> {
                CourseActivity.handleMultiPrizeResult(activity, o1 as LogResult<*, *>)
                return Unit
            }
            5 -> {
                // The cast only checks the type and the Boolean value is not used; the payment
                // screen opens only when a tour is loaded and isFree returns true for it.
                o1 as Boolean
                val tour2 = activity.tour
                if (tour2 != null && tour2.isFree()) activity.openPaymentScreen(PaymentType.COURSE_LIMITED_INFORMATION.value)
                return Unit
            }
            6 -> {
                val d = o1 as DialogInterface
                val action = activity.pendingAction
                // The pending action runs before the dialog is dismissed; when no action is set
                // the dialog is just dismissed.
                action?.invoke()
                d.dismiss()
                return Unit
            }
            else -> {
                o1 as DialogInterface
                // Confirmed the storage dialog: ask for the storage permission.
                activity.permissionUtil.requestPermissions(1, PermissionConstants.STORAGE_PERMISSIONS)
                return Unit
            }
        }
    }
}
