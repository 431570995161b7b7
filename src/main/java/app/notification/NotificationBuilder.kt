/*
 * Extends the live-notification builder so that callers can read and change the notification in
 * place before build.
 */
package app.notification

import android.app.Notification
import android.content.Context
import androidx.core.app.LiveNotificationBuilder
import androidx.core.graphics.drawable.IconCompat

/**
 * The notification builder NotificationHelper uses: androidx's NotificationCompat.Builder whose
 * getNotification() is the live Notification that build() starts from, plus setFlag on it.
 */
class NotificationBuilder(context: Context, channelId: String) : LiveNotificationBuilder(context, channelId) {

    @Deprecated("The live notification, not a built one")
    override fun getNotification(): Notification = liveNotification()

    /** Sets the large icon from a bitmap icon (null clears it). */
    fun setLargeIcon(icon: IconCompat?) {
        setLargeIcon(icon?.bitmap)
    }

    fun setFlag(mask: Int, value: Boolean) {
        val notification = liveNotification()
        // Sets or clears only the mask bits and leaves the others. For example, flags 0b0101 with
        // mask 0b0100 and value false gives 0b0001.
        notification.flags = if (value) notification.flags or mask else notification.flags and mask.inv()
    }
}
