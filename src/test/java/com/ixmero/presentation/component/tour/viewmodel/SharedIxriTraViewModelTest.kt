package com.ixmero.presentation.component.tour.viewmodel

import android.os.Looper
import app.logging2.ValueBox
import locale.AppLocale
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import com.ixmero.spottour.app.GenericApplication
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testing.ScreenRule

/**
 * Job 26: the automatic digital photo book run for a tour reads the user's photo book and visit windows
 * from the server (get_user_ixritra, get_user_location) and reports the tour done on its queue.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = GenericApplication::class, sdk = [35])
class SharedIxriTraViewModelTest {

    @get:Rule
    val rule = ScreenRule(user = "device-26")
    private val server get() = rule.server

    @Test
    fun aQueuedTourIsGeneratedFromTheServersDataAndReportedDone() {
        val viewModel = GlobalContext.get().get<SharedIxriTraViewModel>()
        val done = mutableListOf<Any?>()
        viewModel.ixriTraQueueLive.observeForever { done.add((it as ValueBox).value) }
        val params = AppLocale.defaultParams().apply {
            put("stamprally_id", "1001"); put("type", "2"); put("stamprally_user_id", AppLocale.getUserId())
        }
        val body = AppLocale.defaultParams().apply { put("stamprally_id", "1001"); put("stamprally_user_id", AppLocale.getUserId()) }

        viewModel.queueIxriTraProcess(params, body, "Tour", "near")
        val end = System.currentTimeMillis() + 60_000
        while (done.isEmpty() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }

        assertEquals(listOf<Any?>("1001"), done)
        assertEquals("1001", server.received("get_user_ixritra").single()["stamprally_id"])
        assertEquals(server.userIdFor("device-26"), server.received("get_user_location").single()["stamprally_user_id"])
    }
}
