/*
 * Implements three form listeners for the purchase activity; only the flag callback depends on
 * index, while done and title changes behave the same for every index.
 */
package app.solreza

import androidx.core.content.ContextCompat
import app.ralrerix.DoneListener
import app.ralrerix.FlagsListener
import app.ralrerix.TitleListener
import com.ixmero.spottour.ui.ixritra.activity.PurchaseIxriTraActivity
import jp.lanrador.spotstamprally.R

class PurchaseIxriTraViewUpdater(
    private val activity: PurchaseIxriTraActivity,
    private val index: Int,
) : FlagsListener, DoneListener, TitleListener {
    override fun onFlagsChanged(
        currentFilledABFlag: Boolean,
        currentFilledFlag: Boolean,
    ) {
        // Indices 0 and 2 only report an unfilled field; index 1 also checks the katakana input
        // when the AB flag is false; any other index looks only at the AB flag and updates the
        // phone number state.
        when (index) {
            0 ->
                if (currentFilledFlag) {
                    activity.showUnfilledError()
                }
            1 ->
                if (currentFilledFlag) {
                    activity.showUnfilledError()
                } else if (!currentFilledABFlag) {
                    with(activity) {
                        if (!binding.katakanaInput.isValid()) {
                            binding.katakanaInput.showError()
                            showKatakanaError()
                        }
                    }
                }
            2 ->
                if (currentFilledFlag) {
                    activity.showUnfilledError()
                }
            else ->
                if (currentFilledABFlag) {
                    activity.updatePhoneNumberState()
                }
        }
    }

    override fun onDone() {
        // Nothing in this class enables the second card again once it is done.
        with(activity) {
            binding.cardSecond.isEnabled = false
            binding.cardSecond.setCardBackgroundColor(
                ContextCompat.getColor(
                    getActivity(),
                    R.color.disableTextColor,
                ),
            )
        }
    }

    override fun onTitleChanged(title: String) {
        with(activity) {
            // Exactly 16 characters enable the next button and give the first card the primary
            // colour; 15 or 17 disable the button and grey the card.
            if (title.length == 16) {
                binding.nextButton.isEnabled = true
                binding.cardFirst.setCardBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary))
            } else {
                binding.nextButton.isEnabled = false
                binding.cardFirst.setCardBackgroundColor(
                    ContextCompat.getColor(
                        this,
                        R.color.disableTextColor,
                    ),
                )
            }
        }
    }
}
