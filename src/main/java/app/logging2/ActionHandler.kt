/*
 * Adapts one nullable callback into a one-argument function whose behaviour depends on an integer
 * mode. Mode 0 calls the callback and drops any Exception it throws, and mode 1 just forwards the
 * argument. Modes 2 to 5 and 9 first cast the argument to DialogInterface, modes 6 and 8 cast it
 * to Throwable, and any unlisted mode casts it to Location, so a mismatched argument throws
 * ClassCastException.
 */
package app.logging2

import android.content.DialogInterface
import android.location.Location

class ActionHandler(private val callback: ((Any?) -> Unit)?, private val mode: Int) : (Any?) -> Unit {

    override fun invoke(item: Any?) {
        when (mode) {
            0 -> {
                callback?.apply {
                    try {
                        invoke(item)
                    } catch (e: Exception) {
                        // errors thrown by the callback are ignored
                    }
                }
            }
            1 -> {
                callback?.invoke(item)
            }
            2 -> {
                val d = item as DialogInterface
                callback?.invoke(d)
            }
            3 -> {
                item as DialogInterface
                callback?.invoke(item)
            }
            4 -> {
                item as DialogInterface
                callback?.invoke(item)
            }
            5 -> {
                item as DialogInterface
                callback?.invoke(item)
            }
            6 -> {
                // From mode 6 onward the callback is asserted non-null, so a null callback throws
                // NullPointerException here instead of being skipped.
                callback!!.invoke(item as Throwable)
            }
            7 -> {
                callback!!.invoke(item)
            }
            8 -> {
                callback!!.invoke(item as Throwable)
            }
            9 -> {
                item as DialogInterface
                callback!!.invoke(item)
                // The dialog is dismissed only after the callback returns, so a callback that
                // throws leaves the dialog open.
                item.dismiss()
            }
            else -> {
                item as Location
                callback!!.invoke(item)
            }
        }
    }
}
