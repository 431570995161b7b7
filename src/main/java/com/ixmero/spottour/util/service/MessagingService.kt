/*
 * Turns each incoming Firebase data message into a system notification whose tap opens
 * MainActivity. onMessageReceived copies known keys of the data map into a NotificationData and
 * builds the notification from it. It puts the non-empty launch options on a single-top Intent
 * wrapped in an immutable PendingIntent and makes sure the information channel exists. It then
 * posts the notification only when "foreground" is "1". onNewToken stores each new push token in
 * AppSharedPreferences under "push_token".
 */
package com.ixmero.spottour.util.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.graphics.BitmapFactory
import androidx.core.app.NotificationCompat
import app.tour.join.AppSharedPreferences
import com.ixmero.service.model.notification.NotificationData
import com.ixmero.spottour.ui.home.activity.MainActivity
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import jp.lanrador.spotstamprally.R
import org.koin.android.ext.android.get

class MessagingService : FirebaseMessagingService() {
    override fun onMessageReceived(remoteMessage: RemoteMessage) {

        val data = remoteMessage.data
        // The clock is taken modulo Int.MAX_VALUE so the millisecond value fits before toInt and
        // the id stays non-negative; for example, 3000000000 % 2147483647 = 852516353.
        val max = Int.MAX_VALUE.toLong()

        val notificationData = NotificationData().apply {
            id = (System.currentTimeMillis() % max).toInt()

            // A missing "title" key falls back to the app name, while a missing "message" leaves
            // message unset.
            title = if (data.containsKey("title")) {
                data["title"]
            } else {
                getString(R.string.app_name)
            }

            if (data.containsKey("message")) {
                message = data["message"]
            }

            if (data.containsKey("view")) {
                launchOption.view = data["view"]
            }

            if (data.containsKey("stamprally_id")) {
                launchOption.stampRallyId = data["stamprally_id"]
            }

            // The payload key "spot_id" is stored as spotKey and later sent as the "spot_key"
            // extra.
            if (data.containsKey("spot_id")) launchOption.spotKey = data["spot_id"]

            if (  data.containsKey("view_id")) {
                launchOption.viewId = data["view_id"]
            }

            if (data.containsKey("foreground")) {
                foreground = data["foreground"]
            }
        }

        // Notification.
        val channelId  = if (notificationData.option.channelId == null) {
            // The information channel id is used whenever the option carries no channel id of its
            // own.
            getString(R.string.notification_channel_information_id)
        } else {
            notificationData.option.channelId ?: ""
        }

        val builder = NotificationCompat.Builder(this, channelId).apply {
            setContentTitle(notificationData.title)
            setContentText(notificationData.message)
            setSmallIcon(R.drawable.ic_inotification_icon_small)

            val iconBitmap = BitmapFactory.decodeResource(resources, R.drawable.ic_inotification_icon_large)
            setLargeIcon(iconBitmap)
            setColor(1553366)
            setAutoCancel(true)
            setStyle(NotificationCompat.BigTextStyle().bigText(notificationData.message))

            val vibrate = notificationData.option.vibrate
            if (vibrate != null) {
                // Each vibrate entry is converted to Long in the same order, giving the LongArray
                // that setVibrate takes.
                val vibrateArray = LongArray(vibrate.size)
                for ((index, second) in vibrate.withIndex()) {
                    vibrateArray[index] = second.toLong()
                }
                setVibrate(vibrateArray)
            }

            // A priority of -1 means no override, so the builder keeps its default priority.
            if (notificationData.option.priority != -1) {
                setPriority(notificationData.option.priority)
            }
        }

        val intent = Intent(this@MessagingService, MainActivity::class.java)
        // SINGLE_TOP hands the Intent to a MainActivity already at the top of the stack instead of
        // starting another one.
        intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP

        if (!notificationData.launchOption.view.isNullOrEmpty()) {
            intent.putExtra("view", notificationData.launchOption.view)
        }

        if (!notificationData.launchOption.stampRallyId.isNullOrEmpty()) {
            intent.putExtra("stamprally_id", notificationData.launchOption.stampRallyId)
        }

        if (!notificationData.launchOption.spotKey.isNullOrEmpty()) {
            intent.putExtra("spot_key", notificationData.launchOption.spotKey)
        }

        if (!notificationData.launchOption.viewId.isNullOrEmpty()) {
            intent.putExtra("view_id", notificationData.launchOption.viewId)
        }

        if (!notificationData.foreground.isNullOrEmpty()) {
            intent.putExtra("foreground", notificationData.foreground)
        }

        // The message id doubles as the request code, so messages with different ids get separate
        // PendingIntents and their extras do not mix.
        builder.setContentIntent(
            PendingIntent.getActivity(
                this,
                notificationData.id ?: -1,
                intent,
                PendingIntent.FLAG_IMMUTABLE
            )
        )

        val notification = builder.build()

        // Creating a channel with an existing id is allowed, so the channel is registered again on
        // every message before anything is posted.
        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager

        // Channel
        notificationManager.createNotificationChannel(
            NotificationChannel(
                getString(R.string.notification_channel_information_id),
                getString(R.string.notification_channel_information_name),
                NotificationManager.IMPORTANCE_HIGH
            )
        )

        // Notify.
        if (notificationData.foreground.equals("1")) {
            // Messages whose foreground value is not "1", including a missing value, are built but
            // never posted. A notificationId of -1 takes a fresh clock-based id, so each message
            // adds a new notification, while any other value replaces the notification already
            // shown under that id.
            if (notificationData.notificationId == -1) {
                notificationManager.notify((System.currentTimeMillis() % max).toInt(), notification)
            } else {
                notificationManager.notify(notificationData.notificationId, notification)
            }
        }
    }

    override fun onNewToken(token: String) {
        // The main screen sends it to the server (set_pushtoken) when it starts.
        get<AppSharedPreferences>().putString("push_token", token)
    }
}
