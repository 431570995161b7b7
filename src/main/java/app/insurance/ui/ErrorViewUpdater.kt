/*
 * Runnable that changes the payment fragment's error text on whichever thread runs it. Kind 0
 * hides the text. Any other kind fills it with the localized no-browser message and then shows it.
 */
package app.insurance.ui

import listeners.ViewUtils
import jp.lanrador.spotstamprally.R
import app.util2.ValueUtils

class ErrorViewUpdater(
    val owner: InsurancePaymentFragment,
    val kind: Int
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                // Hide the error text before a link is opened
                ViewUtils.hide(owner.errorTextView)
            }
            else -> {
                // Show the "no browser" error text
                ValueUtils.setFormattedText(
                    owner.languageManager,
                    owner.context,
                    owner.getString(R.string.json_common),
                    owner.getString(R.string.common_no_browser),
                    owner.errorTextView
                )
                // The view is made visible only after its text is set.
                ViewUtils.show(owner.errorTextView)
            }
        }
    }
}
