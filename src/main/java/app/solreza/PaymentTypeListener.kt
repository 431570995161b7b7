package app.solreza

import android.content.DialogInterface
import com.ixmero.spottour.ui.ixritra.activity.PurchaseIxriTraActivity
import app.databinding.RadioGroupBinding

/**
 * Applies the radio choice from the quantity dialog to the purchase screen; the button index is
 * ignored, only the checked radio counts.
 */
class PaymentTypeListener(
    private val paymentDialog: RadioGroupBinding,
    private val activity: PurchaseIxriTraActivity
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        val isRadio1Selected = paymentDialog.radioOne.isChecked
        // Checks run in order, so if several radios were checked the last one wins; with none
        // checked the quantity stays unchanged.
        if (isRadio1Selected) {
            activity.quantity = 1
        }
        if (paymentDialog.radioTwo.isChecked) {
            activity.quantity = 2
        }
        if (paymentDialog.radioThree.isChecked) {
            activity.quantity = 3
        }
        if (paymentDialog.radioFour.isChecked) {
            activity.quantity = 4
        }
        if (paymentDialog.radioFive.isChecked) {
            activity.quantity = 5
        }
        // Despite the name this is the quantity as text, shown before the total is recalculated
        // from it.
        val price = activity.quantity.toString()
        activity.binding.textFirst.setText(price)
        activity.updateTotalPrice()
    }
}
