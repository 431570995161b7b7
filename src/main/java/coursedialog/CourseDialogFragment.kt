/*
 * Builds an AlertDialog from the fragment arguments, with texts looked up through LanguageManager.
 * The message is the free-participation text when there is no option or the option is sponsored,
 * and otherwise the tax-included price. The join button is added only when the option is not yet
 * joined. Button listeners are attached in the show listener because an AlertDialog creates its
 * buttons only when shown; ClickDispatcher index 0 serves the join button and index 1 the cancel
 * button.
 */
package coursedialog

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import app.click.ClickDispatcher
import app.ixritra.MultiActionCallback
import com.ixmero.spottour.ui.home.model.tour.LimitedOption
import com.ixmero.spottour.ui.home.model.tour.includeTaxPrice
import com.ixmero.spottour.ui.home.model.tour.isSponsored
import helper.FormatHelper
import jp.lanrador.spotstamprally.R
import language.LanguageManager
import org.koin.android.ext.android.inject

/**
 * The course's join dialog (toolbar button of CourseActivity). Arguments: "is_joined" (the course
 * option is already bought) and "limited_option" (its price). The join button closes the dialog and
 * reports [confirmValue] (is_joined) to [confirmCallback]; cancel only closes (ClickDispatcher).
 */
class CourseDialogFragment : DialogFragment() {
    /**
     * Resolved lazily from Koin on first use, which is inside onCreateDialog.
     */
    private val languageManager by inject<LanguageManager>()

    /**
     * Set by whoever creates the dialog; confirmValue is refreshed from the arguments on every
     * onCreateDialog.
     */
    @JvmField var confirmCallback: MultiActionCallback? = null
    @JvmField var confirmValue = false

    /** DialogFragment's dismissInternal in the form ClickDispatcher calls it. */
    fun dismissInternal(allowStateLoss: Boolean, fromOnDismiss: Boolean) = if (allowStateLoss) dismissAllowingStateLoss() else dismiss()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val context = requireContext()
        // Missing arguments or a missing key both count as not joined.
        val isJoined = arguments?.getBoolean("is_joined", false) ?: false
        confirmValue = isJoined
        @Suppress("DEPRECATION")
        val limitedOption = arguments?.getParcelable<LimitedOption>("limited_option")
        val common = getString(R.string.json_common)
        val message = when {
            limitedOption == null || limitedOption.isSponsored ->
                languageManager.getLocalizedText(context, common, getString(R.string.common_participate_free_message))
            else -> FormatHelper.formatPrice(limitedOption.includeTaxPrice())
        }
        val builder = AlertDialog.Builder(context)
            .setTitle(languageManager.getLocalizedText(context, getString(R.string.json_course_detail), getString(R.string.header_title)))
            .setMessage(message)
            .setNegativeButton(languageManager.getLocalizedText(context, common, getString(R.string.common_dialog_cancel)), null)
        if (!isJoined) {
            builder.setPositiveButton(languageManager.getLocalizedText(context, common, getString(R.string.common_participate_button_a)), null)
        }
        return builder.create().apply {
            setOnShowListener {
                // Safe call because the join button is absent when already joined; the cancel
                // button always exists.
                getButton(AlertDialog.BUTTON_POSITIVE)?.setOnClickListener(ClickDispatcher(this@CourseDialogFragment, 0))
                getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener(ClickDispatcher(this@CourseDialogFragment, 1))
            }
        }
    }
}
