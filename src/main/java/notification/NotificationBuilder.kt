/*
 * Collects a notification's pieces in plain fields and turns them into a platform Notification on
 * one channel in a single build call. Ongoing and auto-cancel live as bits in notification.flags,
 * set through setFlag and read back by build, and the small icon is read from notification.icon.
 * limitLength is a separate helper for clipping text.
 */
package notification

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.os.Build
import androidx.core.graphics.drawable.IconCompat

/**
 * The app's notification builder (NotificationCompat.Builder's fields under the app's names):
 * the fields are set directly, then [build] makes the platform notification on [channelId].
 */
class NotificationBuilder(private val context: Context, private val channelId: String) {
    var contentIntent: PendingIntent? = null

    /** Holds the small icon and the flags until [build]. */
    val notification = Notification()
    var largeIcon: IconCompat? = null
    var contentTitle: CharSequence? = null
    var contentText: CharSequence? = null
    var foregroundServiceBehavior = 0

    fun setFlag(mask: Int, value: Boolean) {
        // Sets or clears only the mask's bits: with flags 0x10 and mask 0x2, true gives 0x12 and
        // false leaves 0x10.
        notification.flags = if (value) notification.flags or mask else notification.flags and mask.inv()
    }

    fun build(): Notification {
        val builder = Notification.Builder(context, channelId)
            .setContentIntent(contentIntent)
            .setSmallIcon(notification.icon)
            .setContentTitle(contentTitle)
            .setContentText(contentText)
            .setOngoing(notification.flags and Notification.FLAG_ONGOING_EVENT != 0)
            .setAutoCancel(notification.flags and Notification.FLAG_AUTO_CANCEL != 0)
        // With no large icon the builder is left without one.
        largeIcon?.let { builder.setLargeIcon(it.toIcon(context)) }
        // setForegroundServiceBehavior exists only from API 31; older devices ignore
        // foregroundServiceBehavior.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            builder.setForegroundServiceBehavior(foregroundServiceBehavior)
        }
        return builder.build()
    }

    companion object {
        private const val MAX_CHARSEQUENCE_LENGTH = 5 * 1024

        /** Cuts texts longer than 5120 characters, as NotificationCompat does. */
        @JvmStatic
        fun limitLength(text: CharSequence?): CharSequence? {
            if (text == null) return null
            // Example: a 6000-character text comes back as its first 5120 characters; shorter text
            // is returned unchanged.
            return if (text.length > MAX_CHARSEQUENCE_LENGTH) text.subSequence(0, MAX_CHARSEQUENCE_LENGTH) else text
        }
    }
}
