/*
 * Resolves WifiViewModel from Koin, calls its get and save methods, and collects what its LiveData
 * fields post with forever observers. wifiInfo builds the request map from ApiParams, observes
 * getWifiInfoLive, and calls getWifiInfo. It then pumps the main looper until a value arrives or
 * ten seconds pass. Both the Wi2 answer and the refusal arrive wrapped in DefaultApiError, whose
 * body carries the model.
 */
package app.wifi.viewmodel

import android.os.Looper
import api.ApiParams
import app.logging2.DefaultApiError
import app.logging2.ValueBox
import com.ixmero.domain.component.wifi.entity.WifiConfigEntity
import com.ixmero.presentation.component.wifi.model.BaseWifiInfoModel
import com.ixmero.presentation.component.wifi.model.WifiConfigModel
import com.ixmero.spottour.app.GenericApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testing.waitUntil
import testing.ScreenRule

/**
 * The Wi-Fi stamp's first step as the spot screen runs it (DetailActivity.getWifiAPI):
 * get_wifi_info for a Wi-Fi spot gives the Wi2 API address the credentials are then asked from;
 * for a spot without Wi-Fi the server's refusal (no Wi2 address) is passed on.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = GenericApplication::class, sdk = [35])
class WifiViewModelTest {

    @get:Rule
    val rule = ScreenRule()
    private val server get() = rule.server

    private fun wifiInfo(viewModel: WifiViewModel, spotKey: String, ssid: String): Any? {
        val map = ApiParams.createParams()
        map["stamprally_user_id"] = ApiParams.getUserId()
        map["stamprally_id"] = "1001"
        map["wifi_ssid"] = ssid
        map["spot_key"] = spotKey
        val results = mutableListOf<ValueBox>()
        // The observer is added before the call, so a value posted at once is not missed. It is
        // never removed.
        viewModel.getWifiInfoLive.observeForever { results.add(it) }
        viewModel.getWifiInfo(map)
        val end = System.currentTimeMillis() + 10_000
        // Sleeping gives background work time to post. Idling the main looper then delivers the
        // post to the observer.
        while (results.isEmpty() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // single() fails if nothing arrived within ten seconds or more than one value came.
        return results.single().value
    }

    @Test
    fun wifiSpotGetsTheWi2AddressAndOtherSpotsNone() {
        val viewModel = GlobalContext.get().get<WifiViewModel>()

        val ok = wifiInfo(viewModel, "11", "spottour_free")
        assertTrue(ok is DefaultApiError)
        val info = ((ok as DefaultApiError).body as BaseWifiInfoModel).data!!
        // The Wi2 address is the server's base URL followed by "wi2/connect".
        assertEquals(server.baseUrl() + "wi2/connect", info.apiUrl)
        assertEquals("spottour_free", server.received("get_wifi_info").last()["wifi_ssid"])

        // The second request uses an instance fetched anew from Koin.
        val other = GlobalContext.get().get<WifiViewModel>()
        // The server refuses (result -1): no Wi2 address comes back.
        val refused = (wifiInfo(other, "12", "") as DefaultApiError).body as BaseWifiInfoModel
        assertEquals(null, refused.data?.apiUrl)
    }

    @Test
    fun aSavedWifiConfigIsReadBackForItsSsid() {
        // DetailActivity.updateSpotView asks for the stored config of the spot's SSID (WifiConfigFetch).
        val viewModel = GlobalContext.get().get<WifiViewModel>()
        viewModel.saveWifiConfig(WifiConfigEntity("spottour_free", "user", "secret"))
        val results = mutableListOf<ValueBox>()
        viewModel.getWifiConfigLive.observeForever { results.add(it) }
        // the save runs in the background: ask until the stored row comes back
        waitUntil {
            val asked = results.size
            viewModel.getWifiConfig("spottour_free")
            waitUntil { results.size > asked }
            ((results.last().value as? DefaultApiError)?.body as? List<*>)?.isNotEmpty() == true
        }
        val stored = (results.last().value as DefaultApiError).body as List<*>
        // The comparison relies on WifiConfigModel's equals over SSID, user and password.
        assertEquals(WifiConfigModel("spottour_free", "user", "secret"), stored.single())
    }
}
