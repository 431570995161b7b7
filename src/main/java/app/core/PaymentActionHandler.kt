/*
 * Holds one of two actions, chosen by the constructor used. The (activity, url) form sets kind 1,
 * and invoke passes the URL and dialog on to onPrintOrderConfirmed. The (url, activity) form sets
 * kind 0 and fills the given Intent with extras for a credit-card screen showing the URL. Both
 * return Unit.
 */
package app.core

import android.content.DialogInterface
import android.content.Intent
import com.ixmero.spottour.ui.home.activity.MainActivity
import jp.lanrador.spotstamprally.R
import app.screen.ScreenType

class PaymentActionHandler private constructor(
    val kind: Int,
    val activity: MainActivity,
    val url: String,
) : (Any?) -> Any {
    constructor(activity: MainActivity, url: String) : this(1, activity, url)
    constructor(url: String, activity: MainActivity) : this(0, activity, url)

    override fun invoke(value: Any?): Any {
        if (kind != 0) {
            activity.onPrintOrderConfirmed(url, value as DialogInterface)
            return Unit
        }

        // The intent is only filled in here, and it is not started.
        val intent = value as Intent
        MainActivity.DEFAULT_CODE
        intent.putExtra("url", url)
        intent.putExtra(
            "header_title", activity.languageManager.localize(
                activity, activity.getString(R.string.json_drawer),
                activity.getString(R.string.key_payment_title)
            )
        )
        intent.putExtra("screen_type", ScreenType.CREDIT_CARD.name)
        intent.putExtra("show_footer", false)
        // FLAG_ACTIVITY_CLEAR_TOP clears any activities above the target if it is already in the
        // task.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        return Unit
    }
}
