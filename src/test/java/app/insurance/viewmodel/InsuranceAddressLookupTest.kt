/*
 * Opens the traveller entry screen with a plan passed as the PLAN extra. It then types two
 * postcodes into the form and waits on the screen's reaction to each get_address answer. The first
 * postcode fills the address; the second raises the postcode error.
 */
package app.insurance.viewmodel

import testing.waitUntil
import android.content.Intent
import com.ixmero.spottour.app.GenericApplication
import com.ixmero.spottour.ui.insurance.activity.InputInfoActivity
import com.ixmero.spottour.ui.insurance.model.InsuranceSubscriber
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import testing.ScreenRule

/**
 * The traveller entry (InputInfoActivity, as the plan choice opens it): the postcode looks
 * the address up (get_address; an unknown one shows the postcode error). Next's order and the
 * payment selection: PaymentSelectionActivityTest.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = GenericApplication::class, sdk = [35])
class InsuranceAddressLookupTest {

    @get:Rule
    val rule = ScreenRule(online = true)
    private val server get() = rule.server

    @Test
    fun thePostcodeFillsTheAddress() {
        // Only type, type_name and price are given; the screen needs a plan in the extra to open.
        val plan = InsuranceSubscriber(type = "41", type_name = "Standard", price = "500")
        val intent = Intent(RuntimeEnvironment.getApplication(), InputInfoActivity::class.java).putExtra("PLAN", plan)
        val activity = Robolectric.buildActivity(InputInfoActivity::class.java, intent).setup().get()

        // The postcode is sent without its hyphen: "100-0001" arrives at the server as zipcode
        // "1000001".
        activity.binding.memoInput.setText("100-0001")
        // The lookup answers asynchronously, so the test polls until the address field shows the
        // server's city.
        waitUntil { activity.binding.valueInput.text == "Tokyo" }
        assertEquals("1000001", server.received("get_address").last()["zipcode"])
        assertEquals("Tokyo", activity.binding.valueInput.text)

        // The server does not know this postcode, so the screen sets hasPostalError instead of
        // filling the address.
        activity.binding.memoInput.setText("999-9999")
        waitUntil { activity.hasPostalError }
        assertTrue(activity.hasPostalError)
    }
}
