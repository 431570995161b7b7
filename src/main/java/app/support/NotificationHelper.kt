/*
 * Sets up the high-importance spot_tour notification channel and builds notifications for it.
 * getNotificationManager registers the channel on every call and returns the system manager.
 * buildNotification creates its builder against the same channel id, so its notifications depend
 * on that channel having been registered first. createNotification only forwards to
 * buildNotification.
 */
package app.support

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.RingtoneManager
import androidx.core.app.NotificationCompat
import androidx.core.graphics.drawable.IconCompat
import jp.lanrador.spotstamprally.R
import app.notification.AudioAttributesBuilder
import app.notification.NotificationBuilder

object NotificationHelper {
    fun getNotificationManager(context: Context): NotificationManager {
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val notificationChannel =
            NotificationChannel("spot_tour", "Spot Tour", NotificationManager.IMPORTANCE_HIGH)
        notificationChannel.description = null
        // Registering an id that already exists updates that channel instead of adding another, so
        // repeated calls still leave a single spot_tour channel.
        notificationManager.createNotificationChannel(notificationChannel)
        return notificationManager
    }

    /** [buildNotification] under the name app/spot/ActionCallback (download finished) calls it. */
    fun createNotification(
        context: Context,
        title: String?,
        text: String?,
        pendingIntent: PendingIntent?,
        defaultsMask: Int
    ): Notification = buildNotification(context, title, text, pendingIntent, defaultsMask)

    fun buildNotification(
        context: Context,
        title: String?,
        text: String?,
        pendingIntent: PendingIntent?,
        defaultsMask: Int
    ): Notification {
        // bit 0x10 of the mask drops the title
        val contentTitle = if ((defaultsMask and 0x10) != 0) null else title
        val defaultSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val builder = NotificationBuilder(context, "spot_tour")
        // The Notification is taken from the builder before the setters run; icon, vibrate, sound,
        // audioStreamType and audioAttributes are written straight onto this object, while the
        // other settings go through builder calls.
        val notification: Notification = builder.getNotification()
        builder.setContentIntent(pendingIntent)
        notification.icon = R.drawable.ic_inotification_icon_small
        val largeIconBmp: Bitmap? =
            BitmapFactory.decodeResource(context.resources, R.drawable.ic_inotification_icon_large)
        // decodeResource returns null when the drawable cannot be decoded as a bitmap, and a null
        // large icon is then passed on.
        builder.setLargeIcon(if ((largeIconBmp != null)) IconCompat.createWithBitmap(largeIconBmp) else null)
        builder.setContentTitle(contentTitle)
        builder.setContentText(text)
        // The pattern waits 0 ms and then vibrates for 300 ms.
        notification.vibrate = longArrayOf(0L, 300L)
        // The notification is removed when the user taps it.
        builder.setFlag(Notification.FLAG_AUTO_CANCEL, true)
        // High priority mirrors the channel's IMPORTANCE_HIGH for systems that read priority from
        // each notification instead of from its channel.
        builder.setPriority(NotificationCompat.PRIORITY_HIGH)
        builder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
        notification.sound = defaultSound
        notification.audioStreamType = -1
        notification.audioAttributes = AudioAttributesBuilder.build(
            AudioAttributesBuilder.setFlags(
                AudioAttributesBuilder.setUsage(AudioAttributesBuilder.create(), 4),
                5
            )
        )
        return builder.build()
    }
}
