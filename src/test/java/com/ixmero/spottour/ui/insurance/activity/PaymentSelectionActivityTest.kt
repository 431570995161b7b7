package com.ixmero.spottour.ui.insurance.activity

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.webkit.WebResourceRequest
import app.di.common.commonModules
import app.di.serviceModule
import app.di.repository.repositoryModule
import app.di.storage.storageModule
import app.di.usecase.useCaseModule
import app.di.viewmodel.viewModelModule
import com.ixmero.spottour.ui.insurance.model.InsuranceSubscriber
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import org.robolectric.shadows.ShadowAlertDialog

/**
 * Job 37: the insurance payment page (posted into the WebView) reports its result through a
 * navigation to /payment/public/insurance/paid: value 0 returns OK with the total, any other an error dialog.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, sdk = [35])
class PaymentSelectionActivityTest {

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

    private fun paid(activity: PaymentSelectionActivity, value: String): Boolean {
        val webView = activity.binding.webView
        val request = object : WebResourceRequest {
            override fun getUrl() = Uri.parse("https://insurance-pay.example/payment/public/insurance/paid?value=$value")
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        return shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, request)
    }

    private fun start(): PaymentSelectionActivity {
        val plan = InsuranceSubscriber(type = "40", price = "300", quantity = "1", total_price = "355", start_dt = "20270101", end_dt = "20270102")
            .apply { order_id = "ord-1" }
        val intent = Intent(RuntimeEnvironment.getApplication(), PaymentSelectionActivity::class.java).putExtra("plan", plan)
        return Robolectric.buildActivity(PaymentSelectionActivity::class.java, intent).setup().get()
    }

    @Test
    fun aPaidPageReturnsOkAndAFailedOneShowsTheError() {
        val failed = start()
        assertTrue(paid(failed, "1"))
        assertFalse(failed.isFinishing)
        assertTrue(ShadowAlertDialog.getLatestDialog()?.isShowing == true)

        val activity = start()
        assertTrue(paid(activity, "0"))
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("OK", shadowOf(activity).resultIntent.getStringExtra("PAYMENT_STATUS"))
        assertEquals("355", shadowOf(activity).resultIntent.getStringExtra("TOTAL_PRICE"))
    }
}
