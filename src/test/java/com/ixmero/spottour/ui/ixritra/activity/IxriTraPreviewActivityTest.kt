package com.ixmero.spottour.ui.ixritra.activity

import com.ixmero.spottour.app.GenericApplication
import android.content.Intent
import android.os.Looper
import android.view.View
import app.tour.join.AppSharedPreferences
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testing.ScreenRule

/** Job 27: the digital photo book preview shows the stored tour with the photo book status from the server (get_ixritra_status) and shows its notice. */
@RunWith(RobolectricTestRunner::class)
@Config(application = GenericApplication::class, sdk = [35])
class IxriTraPreviewActivityTest {

    @get:Rule
    val rule = ScreenRule()
    private val server get() = rule.server
    private val screens get() = rule.screens

    @Before
    fun setUp() {
        GlobalContext.get().get<AppSharedPreferences>().putString("user_uuid", "device-27")
    }

    @Test
    fun previewShowsTheServersPhotoBookNotice() {
        val intent = Intent(RuntimeEnvironment.getApplication(), IxriTraPreviewActivity::class.java)
            .putExtra("stamprally_id", "1001").putExtra("tour_title", "Tour")
        val activity = Robolectric.buildActivity(IxriTraPreviewActivity::class.java, intent).setup().also { screens += it }.get()

        val end = System.currentTimeMillis() + 10_000
        while (activity.binding.messageText.text.isEmpty() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }

        assertEquals("1001", server.received("get_ixritra_status").last()["stamprally_id"])
        assertEquals("Photo book", activity.binding.messageText.text.toString())
        assertEquals(View.VISIBLE, activity.binding.layoutHeader.visibility)
    }
}
