/*
 * Returns PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED for the permission in this
 * process, through a static call.
 */
package w1

import android.content.Context
import androidx.core.content.ContextCompat

/**
 * The shrunk name of androidx.core's ContextCompat permission check, as PermissionRequester and
 * TutorialActivity call it: a(context, permission) hands on to ContextCompat.checkSelfPermission.
 */
object i_2 {
    @JvmStatic
    fun a(context: Context, permission: String): Int = ContextCompat.checkSelfPermission(context, permission)
}
