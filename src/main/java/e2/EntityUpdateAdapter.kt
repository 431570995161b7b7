/*
 * Exposes BundleCompat.putBinder as a static call for Java code; the binder, even a null one, is
 * passed through unchanged.
 */
package e2

import android.os.Bundle
import android.os.IBinder
import androidx.core.app.BundleCompat

/** Hands a binder into a Bundle (for the Custom Tabs session extra) through AndroidX BundleCompat. */
object EntityUpdateAdapter {
    @JvmStatic
    fun putBinder(bundle: Bundle, key: String, binder: IBinder?) = BundleCompat.putBinder(bundle, key, binder)
}
