/*
 * Shows a dialog of purchase option information: onCreateView inflates the binding, fills five
 * text views from the option purchase JSON set and sets the close button to call g(false, false).
 */
package ixritra.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import language.LanguageManager
import app.databinding.TourBindingBase
import jp.lanrador.spotstamprally.R
import org.koin.android.ext.android.inject
import tl.setOnClickAction

public class PurchaseOptionInfoFragment : DialogFragment() {

    /**
     * Koin resolves it lazily, on the first getText call inside onCreateView.
     */
    private val languageManager: LanguageManager by inject()

    internal lateinit var binding: TourBindingBase

    /**
     * Only calls the superclass; all text and the click handler are already set in onCreateView,
     * which runs before this.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        binding = TourBindingBase.inflate(
            LayoutInflater.from(context),
            container,
            false
        )

        // The keys do not follow view order: textSecond takes the main message, textFourth and
        // textFifth the tour card title and message, textThird and textFirst the small limited
        // info title and message.
        binding.textSecond.text = languageManager.getText(context,
            getString(R.string.json_option_purchase_dialog),
            getString(R.string.key_message))

        binding.textFourth.text = languageManager.getText(context,
            getString(R.string.json_option_purchase_dialog),
            getString(R.string.key_tour_card_title))
        binding.textFifth.text = languageManager.getText(context,
            getString(R.string.json_option_purchase_dialog),
            getString(R.string.key_tour_card_message))
        binding.textThird.text = languageManager.getText(context,
            getString(R.string.json_option_purchase_dialog),
            getString(R.string.key_limited_info_title_small))
        binding.textFirst.text = languageManager.getText(context,
            getString(R.string.json_option_purchase_dialog),
            getString(R.string.key_limited_info_message_small))


        binding.imgClose.setOnClickAction { g(false, false) }

        return binding.root
    }
}
