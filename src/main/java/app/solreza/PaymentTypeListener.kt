/*
 * Handles a click on the quantity dialog by copying the checked radio button's value, 1 to 5, into
 * the purchase activity's quantity, showing it and recalculating the total price.
 */
package app.solreza

import android.content.DialogInterface
import com.ixmero.spottour.ui.ixritra.activity.PurchaseIxriTraActivity
import app.databinding.RadioGroupBinding

class PaymentTypeListener(
    private val quantityDialog: RadioGroupBinding,
    private val activity: PurchaseIxriTraActivity
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        val isRadio1Selected = quantityDialog.radioOne.isChecked
        // Each check overwrites the last, so the highest checked option wins; with none checked
        // the quantity keeps its previous value.
        if (isRadio1Selected) {
            activity.quantity = 1
        }
        if (quantityDialog.radioTwo.isChecked) {
            activity.quantity = 2
        }
        if (quantityDialog.radioThree.isChecked) {
            activity.quantity = 3
        }
        if (quantityDialog.radioFour.isChecked) {
            activity.quantity = 4
        }
        if (quantityDialog.radioFive.isChecked) {
            activity.quantity = 5
        }
        // The quantity as text, shown before the total is recalculated
        // from it.
        val quantityText = activity.quantity.toString()
        activity.binding.textFirst.setText(quantityText)
        activity.updateTotalPrice()
    }
}
