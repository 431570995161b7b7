@file:JvmName("PermissionsKt")
package permissions

import android.content.Context
import app.support.DateUtils

/** True when every permission of [permissions] is granted to this context. */
fun Context.hasPermissions(permissions: ArrayList<String>): Boolean = DateUtils.hasPermissions(this, permissions)
