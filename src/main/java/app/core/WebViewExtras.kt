/*
 * A function object applied to an intent before the web page activity starts: according to kind it
 * adds the url, a localized header title, the screen type and the footer flag. Only kind 10 is
 * handled; any other kind throws.
 */
package app.core

import android.content.Intent
import app.screen.ScreenType
import com.ixmero.spottour.ui.home.activity.MainActivity
import jp.lanrador.spotstamprally.R

/**
 * Fills the intent of a web page the main screen opens; [kind] picks the page. 10: the drawer's
 * payment item (SideNavItemClickHandler, item 9), the payment page titled with the drawer text
 * "payment_title", as PaymentActionHandler fills the print order's payment page.
 */
class WebViewExtras(val kind: Int, val activity: MainActivity) : (Intent) -> Any? {

    override fun invoke(intent: Intent): Any? {
        when (kind) {
            10 -> {
                intent.putExtra("url", PAYMENT_URL)
                // The title comes from the language manager, given the drawer's JSON text and the
                // payment title key, so it follows the chosen language.
                intent.putExtra(
                    "header_title", activity.languageManager.localize(
                        activity, activity.getString(R.string.json_drawer),
                        activity.getString(R.string.key_payment_title)
                    )
                )
                intent.putExtra("screen_type", ScreenType.CREDIT_CARD.name)
                intent.putExtra("show_footer", false)
                // Assigning flags replaces any flags already on the intent; with CLEAR_TOP an
                // existing instance of the target activity has the activities above it closed.
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            }
            else -> throw IllegalArgumentException("No web page of kind $kind")
        }
        return Unit
    }

    companion object {
        /** The payment page, on the same placeholder host as the drawer's privacy policy page. */
        const val PAYMENT_URL = "https://app.example/payment/"
    }
}
