package app.insurance.viewmodel

import android.app.Application
import android.os.Looper
import app.di.common.commonModules
import app.di.serviceModule
import app.di.repository.repositoryModule
import app.di.storage.storageModule
import app.di.usecase.useCaseModule
import app.logging2.DefaultApiError
import com.ixmero.presentation.component.insurance.model.BaseAddressModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import locale.AppLocale
import stubs.server.ApiServer

/**
 * Job 35: the postcode -> address lookup of the traveller entry (InputInfoActivity.searchAddress
 * asks the view model; get_address answers). The screen itself can't be built yet: its layout
 * lacks the included toolbar (InsuranceFormBinding5 slot 89).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, sdk = [35])
class InsuranceAddressLookupTest {

    private lateinit var server: ApiServer

    @Before
    fun setUp() {
        server = ApiServer.start().publishUrls()
        startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(commonModules + listOf(serviceModule, di.injector, storageModule, repositoryModule, useCaseModule, app.di.viewmodel.viewModelModule))
        }
    }

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
    }

    private fun lookUp(viewModel: InsuranceViewModel, zip: String): Any? {
        viewModel.addressLive.value = null
        val params = AppLocale.createParams()
        params["zipcode"] = zip.replace("-", "")
        viewModel.getAddress(params)
        val end = System.currentTimeMillis() + 10_000
        while (viewModel.addressLive.value == null && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        return viewModel.addressLive.value
    }

    @Test
    fun aKnownPostcodeGivesItsAddressAnUnknownOneNone() {
        val viewModel = InsuranceViewModel()

        val found = lookUp(viewModel, "100-0001")
        assertEquals("1000001", server.received("get_address").last()["zipcode"])
        assertTrue(found is DefaultApiError)
        val address = (found as DefaultApiError).body as BaseAddressModel
        assertEquals("Tokyo", address.model?.state)
        assertEquals("Chiyoda", address.model?.city)

        // An unknown postcode gives no address (the screen then clears the address fields).
        val missing = lookUp(viewModel, "999-9999")
        assertNull(((missing as? DefaultApiError)?.body as? BaseAddressModel)?.model?.state)
    }
}
