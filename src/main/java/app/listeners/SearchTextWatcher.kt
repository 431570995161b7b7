/*
 * Reacts to edits in two kinds of field. For kind 0 it enables the fragment's OK button and swaps
 * its drawable, depending on whether the trimmed input is empty. For other kinds it updates a
 * CustomEditTextView's icon, labels and divider colour, inserts dashes into coupon and zip codes
 * as they are typed, and forwards the text to the view's title listener. All the work happens in
 * onTextChanged.
 */
package app.listeners

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import app.databinding.InfoFormBinding
import app.ralrerix.SearchCodeType
import com.ixmero.spottour.view.CustomEditTextView
import colors.ColorResolver
import androidx.core.content.ContextCompat as DrawableResolver
import jp.lanrador.spotstamprally.R

// kind 0: tour code input of TourCodeFragment, otherwise: input of a CustomEditTextView
class SearchTextWatcher(
    val target: Any,
    val kind: Int,
    val context: Any
) : TextWatcher {
    private fun onChangedSecondaryHelper(
        start: Int,
        before: Int,
        count: Int,
        text: CharSequence
    ) {
    }

    private fun onChangedHelper(
        start: Int,
        before: Int,
        count: Int,
        text: CharSequence
    ) {
    }

    private fun beforeChangedHelper(editable: Editable) {
    }

    private fun afterChangedHelper(editable: Editable) {
    }

    override fun afterTextChanged(editable: Editable?) {
        when (kind) {
            else -> {}
        }
    }

    override fun beforeTextChanged(
        s: CharSequence?,
        start: Int,
        count: Int,
        after: Int
    ) {
        when (kind) {
            else -> {}
        }
    }

    override fun onTextChanged(
        s: CharSequence?,
        start: Int,
        before: Int,
        count: Int
    ) {
        when (kind) {
            0 -> {
                // Reads the bound field rather than s, and trims it, so input made only of spaces
                // keeps the button disabled.
                val length = (target as InfoFormBinding).inputField.text.toString().trim().length
                val fragment = context as TourCodeFragment
                if (length == 0) {
                    fragment.requireBinding().okButton.isEnabled = false
                    fragment.requireBinding().okButton.background =
                        DrawableResolver.getDrawable(fragment.requireActivity(), R.drawable.btn_test_code_off)
                } else {
                    fragment.requireBinding().okButton.isEnabled = true
                    fragment.requireBinding().okButton.background =
                        DrawableResolver.getDrawable(fragment.requireActivity(), R.drawable.btn_test_code_on)
                }
            }
            else -> {
                val editTextView = target as CustomEditTextView
                // Non-blank text shows the icon, hides labelOne and sets the divider to textColor;
                // blank text only hides the icon and leaves the label and divider as they were.
                if (editTextView.binding.inputText.text.toString().trim().isNotBlank()) {
                    editTextView.binding.iconView.visibility = View.VISIBLE
                    editTextView.binding.labelOne.visibility = View.GONE
                    editTextView.binding.dividerView.setBackgroundColor(
                        ColorResolver.getColor(
                            context as Context,
                            R.color.textColor
                        )
                    )
                } else {
                    editTextView.binding.iconView.visibility = View.GONE
                }
                // labelThree shows only when the view has no error and showLabel is set.
                if (!editTextView.hasError) {
                    if (editTextView.showLabel) {
                        editTextView.binding.labelThree.visibility = View.VISIBLE
                    } else {
                        editTextView.binding.labelThree.visibility = View.GONE
                    }
                } else {
                    editTextView.binding.labelThree.visibility = View.GONE
                }
                val text = s.toString()
                // Inserts a dash before the last typed character while the user is typing forward
                if (editTextView.inputType == SearchCodeType.COUPON_CODE) {
                    val length = text.length
                    // Example: with lastCouponLength 4, typing a fifth character turns "abcde"
                    // into "ABCD-E" (length 6); at length 12, "ABCD-EFGHIJk" becomes
                    // "ABCD-EFGHIJ-K". Deleting back to length 5 or 12 leaves lastCouponLength
                    // larger, so no dash is added.
                    if (length == 5 || length == 12) {
                        if (editTextView.lastCouponLength < length) {
                            val lastChar = if (length == 5) {
                                text[4]
                            } else {
                                text[11]
                            }
                            val inputText = editTextView.binding.inputText
                            val prefix = text.substring(0..text.length - 2).uppercase()
                            // setText re-enters onTextChanged with the new length, which is
                            // neither 5 nor 12; the cursor is then moved to the end.
                            inputText.setText("$prefix-" + Character.toUpperCase(lastChar))
                            inputText.setSelection(inputText.text.length)
                        }
                    }
                    // Recorded after any rewrite so the next call can tell typing forward from
                    // deleting.
                    editTextView.lastCouponLength = editTextView.binding.inputText.text.length
                } else if (editTextView.inputType == SearchCodeType.ZIP_CODE) {
                    val inputText = editTextView.binding.inputText
                    val currentText = inputText.text.toString()
                    // Example: typing "1234" with lastZipLength 3 yields "123-4"; the case of the
                    // text is not changed here.
                    if (currentText.length == 4 && editTextView.lastZipLength < currentText.length) {
                        val lastChar = currentText[3]
                        val prefix = inputText.text.substring(0..inputText.text.toString().length - 2)
                        inputText.setText("$prefix-$lastChar")
                        inputText.setSelection(inputText.text.length)
                    }
                    // Serves as the same forward-typing marker as lastCouponLength, kept for zip
                    // input.
                    editTextView.lastZipLength = inputText.text.length
                }
                val titleListener = editTextView.titleListener
                // Notified on every change for non-zero kinds, after the label and dash handling
                // above.
                if (titleListener != null) {
                    titleListener.onTitleChanged(s.toString())
                }
            }
        }
    }
}
