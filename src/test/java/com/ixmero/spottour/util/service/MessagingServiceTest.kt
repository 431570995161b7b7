/*
 * Creates MessagingService through Robolectric and feeds it two RemoteMessages that differ only in
 * the foreground field. After each message it inspects the shadow NotificationManager. The first
 * message must leave no notification. The second must post exactly one, whose title and text come
 * from the message data and whose content intent carries view, stamprally_id and view_id to
 * MainActivity.
 */
package com.ixmero.spottour.util.service

import android.app.NotificationManager
import android.content.Context
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.RemoteMessage
import com.ixmero.spottour.ui.home.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import com.ixmero.spottour.app.GenericApplication
import org.junit.After
import org.junit.Test
import org.koin.core.context.stopKoin
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A push message becomes a notification opening MainActivity with its view extras, only when foreground is "1". */
@RunWith(RobolectricTestRunner::class)
@Config(application = GenericApplication::class, sdk = [35])
class MessagingServiceTest {

    @After
    fun tearDown() {
        // Stops Koin after each test so the next application start can start it again without the
        // already-started error.
        stopKoin()
    }

    /**
     * Every value travels as a data entry, and only foreground differs between the two calls.
     */
    private fun message(foreground: String) = RemoteMessage.Builder("sender@fcm.googleapis.com")
        .addData("title", "New stamp")
        .addData("message", "A spot opened")
        .addData("view", "tour")
        .addData("stamprally_id", "77")
        .addData("view_id", "5")
        .addData("foreground", foreground)
        .build()

    @Test
    fun buildsTheNotificationOnlyWhenForegroundIsOne() {
        val service = Robolectric.buildService(MessagingService::class.java).create().get()
        val manager = shadowOf(service.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)

        service.onMessageReceived(message("0"))
        // With foreground 0 nothing at all may be posted.
        assertTrue(manager.allNotifications.isEmpty())

        service.onMessageReceived(message("1"))
        // single() fails if the first call posted anything or the second call posted more than one
        // notification.
        val notification = manager.allNotifications.single()
        assertEquals("New stamp", notification.extras.getString(NotificationCompat.EXTRA_TITLE))
        assertEquals("A spot opened", notification.extras.getString(NotificationCompat.EXTRA_TEXT))
        // savedIntent is the Intent wrapped inside the notification's PendingIntent.
        val opened = shadowOf(notification.contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, opened.component!!.className)
        assertEquals("tour", opened.getStringExtra("view"))
        assertEquals("77", opened.getStringExtra("stamprally_id"))
        assertEquals("5", opened.getStringExtra("view_id"))
    }
}
