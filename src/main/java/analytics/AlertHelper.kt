/*
 * Logs a named event with a single "value" parameter to Firebase Analytics. sendEvent and
 * showAlert only call logEvent and show nothing.
 */
package analytics

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Sends the screens' analytics events (button taps named "screen_button") to Firebase Analytics,
 * each with one value (a tour id, a user id or "").
 */
object AlertHelper {
    @JvmStatic
    fun logEvent(context: Context, eventName: String, value: String?) {
        val params = Bundle()
        // A null value is sent as the empty string, so every event carries the parameter.
        params.putString("value", value ?: "")
        FirebaseAnalytics.getInstance(context).logEvent(eventName, params)
    }

    @JvmStatic
    fun sendEvent(context: Context, eventName: String, value: String?) = logEvent(context, eventName, value)

    @JvmStatic
    fun showAlert(context: Context, eventName: String, value: String?) = logEvent(context, eventName, value)
}
