package app.insurance.viewmodel

import testing.waitUntil
import android.content.Intent
import app.tour.join.AppSharedPreferences
import com.ixmero.spottour.app.GenericApplication
import com.ixmero.spottour.ui.insurance.activity.InputInfoActivity
import com.ixmero.spottour.ui.insurance.activity.PaymentSelectionActivity
import com.ixmero.spottour.ui.insurance.model.InsuranceSubscriber
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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

/**
 * Job 35: the traveller entry (InputInfoActivity, as the plan choice opens it): the postcode looks
 * the address up (get_address; an unknown one shows the postcode error) and next sends the
 * traveller (set_insurance_subscriber), then the payment selection opens with the plan.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = GenericApplication::class, sdk = [35])
class InsuranceAddressLookupTest {

    @get:Rule
    val rule = ScreenRule(online = true)
    private val server get() = rule.server

    @Test
    fun thePostcodeFillsTheAddressAndNextSendsTheTraveller() {
        GlobalContext.get().get<AppSharedPreferences>().putString("user_id", "u-35")
        val plan = InsuranceSubscriber(type = "41", type_name = "Standard", price = "500")
        val intent = Intent(RuntimeEnvironment.getApplication(), InputInfoActivity::class.java).putExtra("PLAN", plan)
        val activity = Robolectric.buildActivity(InputInfoActivity::class.java, intent).setup().get()

        activity.binding.memoInput.setText("100-0001")
        waitUntil { activity.binding.valueInput.text == "Tokyo" }
        assertEquals("1000001", server.received("get_address").last()["zipcode"])
        assertEquals("Tokyo", activity.binding.valueInput.text)

        activity.binding.memoInput.setText("999-9999")
        waitUntil { activity.hasPostalError }
        assertTrue(activity.hasPostalError)

        activity.insuranceSubscriber.apply { user_nm1 = "Yamada"; user_nm2 = "Taro"; birthday = "19800101"; quantity = "1" }
        activity.savedStartDate = "20270101"
        activity.binding.buttonLayout.performClick()
        waitUntil { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val sent = server.received("set_insurance_subscriber").last()
        assertEquals("u-35", sent["stamprally_user_id"])
        assertEquals("41", sent["type"])
        val payment = shadowOf(activity).nextStartedActivityForResult
        assertEquals(PaymentSelectionActivity::class.java.name, payment.intent.component?.className)
        assertEquals("Yamada", (payment.intent.getSerializableExtra("plan") as InsuranceSubscriber).user_nm1)
    }
}
