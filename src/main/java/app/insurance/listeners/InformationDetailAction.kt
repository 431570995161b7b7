/*
 * Runs one navigation step from the information detail screen when invoked as a no-argument
 * function, and the constructor's mode picks which step. Mode 1 opens the PDF viewer for a
 * localized address and expects a result back. Mode 2 and every unlisted mode return through two
 * different activity helpers. Mode 0 opens basic information.
 */
package app.insurance.listeners

import android.content.Intent
import com.ixmero.spottour.ui.insurance.activity.InformationDetailActivity
import com.ixmero.spottour.ui.insurance.activity.PDFViewerActivity
import jp.lanrador.spotstamprally.R

class InformationDetailAction(
    private val activity: InformationDetailActivity, private val mode: Int
) : () -> Unit {
    override fun invoke() {
        when (mode) {
            1 -> {
                InformationDetailActivity.DEFAULT_VALUE
                val intent = Intent(activity, PDFViewerActivity::class.java)
                // The PDF address is resolved by languageManager from key_Url1 within the
                // json_prior_confirmation_path resource and passed under the "pdf_url" extra.
                intent.putExtra(
                    "pdf_url", activity.languageManager.getLocalizedStringForKey(
                        R.string.key_Url1, activity, activity.getString(R.string.json_prior_confirmation_path)
                    )
                )
                // Starting for a result with requestCodeDetail lets the detail activity match the
                // viewer's return by that code.
                activity.startActivityForResult(intent, activity.requestCodeDetail)
                // Passing 0 for both animation resources shows the viewer with no transition
                // animation.
                activity.overridePendingTransition(0, 0)

            }
            2 -> {
                InformationDetailActivity.goBackFromDetail(activity)
            }
            0 -> {
                InformationDetailActivity.openBasicInformation(activity)
            }
            else -> {
                InformationDetailActivity.goBackFromLink(activity)
            }
        }
    }
}
