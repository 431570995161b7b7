/*
 * A static forwarder, callable from Java as g_2.d, passes its arguments unchanged. The outcome
 * arrives in the activity's permission callback under the same request code.
 */
package u1

import android.app.Activity
import androidx.core.app.ActivityCompat

/**
 * The shrunk name of androidx.core's ActivityCompat permission request, as PermissionRequester
 * calls it: d(activity, permissions, requestCode) hands on to ActivityCompat.requestPermissions.
 */
object g_2 {
    @JvmStatic
    fun d(activity: Activity, permissions: Array<String>, requestCode: Int) =
        ActivityCompat.requestPermissions(activity, permissions, requestCode)
}
