/*
 * Routes fragment events by mode: modes 0 to 2 forward a result or status to static handlers on
 * NotificationFragment, mode 3 hands a tapped notification to the fragment's listener, and any
 * other mode opens the detail screen.
 */
package notification.ui

import android.content.Intent
import app.logging2.ApiError
import com.ixmero.spottour.ui.home.model.notification.Notification
import com.ixmero.spottour.ui.menus.notification.activity.NotificationDetailActivity
import com.ixmero.spottour.ui.menus.notification.fragment.NotificationFragment

class NotificationCallback(
    val fragment: NotificationFragment,
    val mode: Int
) : (Any?) -> Any {
    override fun invoke(parse: Any?): Any {
        when (mode) {
            0 -> NotificationFragment.onNotificationsLoaded(fragment, parse as ApiError)
            1 -> NotificationFragment.onResultReceived(fragment, parse as ApiError)
            2 -> NotificationFragment.onStatusUpdated(fragment, parse as Boolean?)
            3 -> {
                val notification = parse as Notification
                // Nothing happens if no click listener has been set.
                fragment.notificationClickListener?.invoke(notification)
            }
            else -> {
                val notification = parse as Notification
                // Opens the detail screen for the tapped notification
                val activity = fragment.activity
                if (activity != null) {
                    val intent = Intent(fragment.context, NotificationDetailActivity::class.java)
                    intent.putExtra("notification", notification)
                    // Request code 10002 is what a result handler must match when the detail
                    // screen returns.
                    activity.startActivityForResult(intent, 10002)
                }
                // Turns off the screen transition animation, and is skipped when the fragment is
                // detached.
                fragment.activity?.overridePendingTransition(0, 0)
            }
        }
        return Unit
    }
}
