package com.ixmero.spottour.ui.payment.activity

import android.app.Activity
import android.app.Application
import android.content.Intent
import app.databinding.PaymentScreenBinding
import app.di.common.commonModules
import app.di.serviceModule
import app.di.repository.repositoryModule
import app.di.storage.storageModule
import app.di.usecase.useCaseModule
import app.di.viewmodel.viewModelModule
import com.ixmero.spottour.ui.home.model.tour.LimitedOption
import com.ixmero.spottour.ui.home.model.tour.TourType
import com.ixmero.spottour.ui.payment.model.Order
import com.ixmero.spottour.ui.payment.model.PaymentType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

/** Job 33: the payment summary marks the paid tour as joined and hands it back to the caller on OK. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, sdk = [35])
class PaymentSummaryActivityTest {

    @Before
    fun setUp() {
        startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(commonModules + listOf(serviceModule, di.injector, storageModule, repositoryModule, useCaseModule, viewModelModule))
        }
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    /** Starts the summary for an order of [type], taps OK and returns the tour handed back. */
    private fun confirm(type: PaymentType): TourType.Tour {
        val intent = Intent(RuntimeEnvironment.getApplication(), PaymentSummaryActivity::class.java)
            .putExtra("tour", TourType.Tour(stampRallyId = "1001", title = "Tour", limitedOption = LimitedOption(isOpen = "1", price = "200", tax = "20")))
            .putExtra("order", Order(orderId = "o1", type = type.value, price = "1000", tax = "100", quantity = "1", totalPrice = "1100", stampRallyId = "1001"))
        val activity = Robolectric.buildActivity(PaymentSummaryActivity::class.java, intent).setup().get()
        val binding = PaymentSummaryActivity::class.java.getDeclaredField("binding\$delegate")
            .apply { isAccessible = true }.get(activity) as Lazy<*>
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2))
        (binding.value as PaymentScreenBinding).submitButton.performClick()

        val shadow = shadowOf(activity)
        assertEquals(Activity.RESULT_OK, shadow.resultCode)
        assertTrue(activity.isFinishing)
        return shadow.resultIntent.getParcelableExtra("tour")!!
    }

    @Test
    fun paidTourComesBackJoined() {
        val tour = confirm(PaymentType.TOUR)
        assertEquals("1", tour.isJoining)
        assertEquals(null, tour.limitedOption!!.isPurchased)
    }

    /** A photo book order with the option buys the option only; the tour's joining is left alone. */
    @Test
    fun photoBookOptionOrderMarksOnlyTheOption() {
        val tour = confirm(PaymentType.IXRITRA_OPTION)
        assertEquals("1", tour.limitedOption!!.isPurchased)
        assertEquals(null, tour.isJoining)
    }
}
