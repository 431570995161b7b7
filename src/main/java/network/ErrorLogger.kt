/*
 * Logs screen errors at error level under one fixed tag.
 */
package network

import android.util.Log

/** Writes a caught error of the screens to the log. */
object ErrorLogger {
    private const val TAG = "SpotTour"

    @JvmStatic
    fun log(message: String) {
        Log.e(TAG, message)
    }
}
