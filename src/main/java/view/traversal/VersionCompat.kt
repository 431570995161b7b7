/*
 * Returns Build.VERSION.SDK_INT through a static call Java code can use.
 */
package view.traversal

import android.os.Build

/**
 * The SDK level the app runs on, for version checks.
 */
object VersionCompat {
    @JvmStatic
    fun getVersion(): Int = Build.VERSION.SDK_INT
}
