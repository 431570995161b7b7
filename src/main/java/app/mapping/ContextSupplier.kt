/*
 * Builds a value on demand from the held activity. Kind 0 gives a new PermissionHelper set to that
 * activity with an empty pending-permission list. Any other kind gives the application context
 * cast to GenericApplication.
 */
package app.mapping

import app.dialog2.PermissionHelper
import com.ixmero.spottour.app.BaseActivity
import com.ixmero.spottour.app.GenericApplication
import kotlin.jvm.functions.Function0
import java.lang.ref.WeakReference
import java.util.ArrayList

class ContextSupplier(
    val kind: Int,
    val activity: BaseActivity
) : Function0<Any> {
    override fun invoke(): Any = when (kind) {
        0 -> {
            val helper = PermissionHelper()
            helper.activity = WeakReference(activity).get()!!
            helper.pendingPermissions = ArrayList()
            helper
        }
        else -> activity.applicationContext as GenericApplication
    }
}
