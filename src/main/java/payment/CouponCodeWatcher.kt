/*
 * Keeps a coupon code field in a dashed, upper-case layout as the user types, and updates the
 * apply and clear buttons to match. Each change goes through onTextChanged, which reads the raw
 * text, may rewrite the field and put the cursor at its end, and then stores the field length in
 * the PaymentView's count. On the next change, that count is compared with the new length to tell
 * typing forward from deleting. As a result, the dash after a fifth or twelfth character is added
 * only while the text grows.
 */
package payment

import android.text.Editable
import android.text.TextWatcher
import androidx.core.view.isVisible
import app.databinding.CouponBaseBinding
import com.ixmero.spottour.ui.payment.view.PaymentView
import jp.lanrador.spotstamprally.R
import listeners.ViewUtils
import p5.CursorUtil

class CouponCodeWatcher(val view:PaymentView,val formBinding: CouponBaseBinding,val mode:Int) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        when (mode) {
            else->{
                val t = s.toString()
                val tLength = t.length
                val couponVM = view
                val disabledColor = R.color.payment_coupon_text_color
                val normalColor = R.color.colorBackground
                val form = formBinding
                val base = form.buttonApply
                val codeField = form.codeInput
                // Typing "abcde" with count 4 gives "ABCD-E", and "ABCD-EFGHIJk" becomes
                // "ABCD-EFGHIJ-K". No dash is added when deleting brings the length back to 5 or
                // 12, because count is then larger. The apply button stays disabled here.
                if (tLength == 5 || t.length == 12) {
                    if (couponVM.count < t.length) {
                        val lastC =t.toCharArray()[if (t.length==5)t.length-1 else t.length-1]
                        val login = Character.toUpperCase(lastC)
                        val first4Char = t.substring(0, t.length - 1)
                        val fixText = first4Char.uppercase()
                        codeField.setText("$fixText-$login")
                        codeField.setSelection(codeField.text.length)
                        ViewUtils.setButtonState(base, false, normalColor, disabledColor)
                    }
                } else if (t.replace("-", "").length == 14) {
                    if (!t.contains("-")){
                        val withDash4Char = CursorUtil.insertDash(4, codeField.text.toString())
                        val withDash11Char = CursorUtil.insertDash(11, withDash4Char)
                        codeField.setText(withDash11Char)
                        codeField.setSelection(codeField.text.length)
                    }
                    ViewUtils.setButtonState(base, true, normalColor, disabledColor)
                } else {
                    ViewUtils.setButtonState(base, false, normalColor, disabledColor)
                }
                if (t.length > 5 && t.length < 12) {
                    if (t[4].toString() == "-") {
                        return
                    }
                    val withDash4Char = CursorUtil.insertDash(4, codeField.text.toString().replace("-", ""))
                    codeField.setText(withDash4Char)
                    codeField.setSelection(codeField.text.length)
                } else if (t.length >= 12) {
                    if (t[4].toString() != "-" || t[11].toString() !="-") {
                        val withDash4Char = CursorUtil.insertDash(4, codeField.text.toString().replace("-", ""))
                        val withDash11Char = CursorUtil.insertDash(11, withDash4Char)
                        codeField.setText(withDash11Char)
                        codeField.setSelection(codeField.text.length)
                    }
                }
                couponVM.count = codeField.text.length
                form.clearButton.isVisible = s.toString().isBlank().not()
            }
        }
    }
}
