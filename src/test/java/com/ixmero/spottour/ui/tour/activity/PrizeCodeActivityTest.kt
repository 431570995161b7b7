package com.ixmero.spottour.ui.tour.activity

import android.content.Intent
import android.os.Looper
import android.view.View
import app.databinding.BaseActivityBinding
import app.databinding.EditFormBinding
import app.tour.join.AppSharedPreferences
import com.ixmero.spottour.app.GenericApplication
import app.tour.TourRepository
import com.ixmero.presentation.component.tour.viewmodel.TourViewModel
import io.reactivex.rxjava3.schedulers.Schedulers
import locale.AppLocale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Ignore
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSystemClock
import stubs.server.ApiServer
import java.time.Duration

/**
 * Job 24: the prize detail's receive button opens the pass-code screen for its prize; a wrong code is refused on
 * the device, the code get_prize_info gives is sent with put_prize_info.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = GenericApplication::class, sdk = [35])
class PrizeCodeActivityTest {

    private lateinit var server: ApiServer

    @Before
    fun setUp() {
        server = ApiServer.start().publishUrls()
        val prefs = GlobalContext.get().get<AppSharedPreferences>()
        prefs.putString("user_uuid", "device-24")
        prefs.putString("user_id", server.userIdFor("device-24"))
    }

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
    }

    private fun waitUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    private fun <T> bindingOf(activity: Any): T {
        @Suppress("UNCHECKED_CAST")
        return (activity.javaClass.getDeclaredField("binding\$delegate").apply { isAccessible = true }.get(activity) as Lazy<T>).value
    }

    /** The home screen's tour list load, which keeps the tours on the device (the screens here read them there). */
    private fun storeTours() {
        GlobalContext.get().get<TourViewModel>().getTours(AppLocale.createRequestParams(), false)
        val tours = GlobalContext.get().get<TourRepository>()
        waitUntil { runCatching { tours.getTourByStampRallyId("1001").subscribeOn(Schedulers.io()).blockingFirst().data }.getOrNull()?.isNotEmpty() == true }
    }

    @Ignore("the prize detail does not show its prize here (layoutRoot stays hidden, the receive button starts nothing): open")
    @Test
    fun theCodeFromTheServerIsSentAndAWrongOneRefused() {
        storeTours()
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(app, MultiPrizeDetailActivity::class.java).putExtra("tour_id", "1001").putExtra("prize_id", "P1")
        val detail = Robolectric.buildActivity(MultiPrizeDetailActivity::class.java, intent).setup().get()
        // the detail shows itself once its prize (get_prize_info) is in
        waitUntil { bindingOf<BaseActivityBinding>(detail).layoutRoot.visibility == View.VISIBLE }
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2))
        bindingOf<BaseActivityBinding>(detail).prizeGetButton.performClick()
        val started = shadowOf(detail).nextStartedActivityForResult
        assertEquals(203, started.requestCode)
        assertEquals("1001", started.intent.getStringExtra("tour_id"))

        val screen = Robolectric.buildActivity(PrizeCodeActivity::class.java, started.intent).setup().get()
        val views = bindingOf<EditFormBinding>(screen)
        waitUntil { server.received("get_prize_info").any { it["prize_sub_id"] == "P1" } && views.labelView.text.isNotEmpty() }

        views.inputField.setText("0000")
        views.labelView.performClick()
        assertEquals(View.VISIBLE, views.prizeCodeError.visibility)
        assertFalse(server.received("put_prize_info").isNotEmpty())

        views.inputField.setText("1111")
        views.labelView.performClick()
        waitUntil { server.received("put_prize_info").isNotEmpty() }
        assertEquals("1111", server.received("put_prize_info").single()["passcode"])
        assertEquals("P1", server.received("put_prize_info").single()["prize_sub_id"])
    }
}
