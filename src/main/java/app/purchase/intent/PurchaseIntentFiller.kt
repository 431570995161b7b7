/*
 * Fills an Intent with the extras that the purchase history detail screen reads: the tour ID,
 * check code and title from the held model, plus allow_get_stamp set to true. The caller passes
 * the Intent in as an untyped argument, so any other value fails the cast with ClassCastException.
 */
package app.purchase.intent

import android.content.Intent
import com.ixmero.presentation.component.purchase.model.PurchaseHistoryModel

// Puts the purchased tour's extras into the intent that opens its history detail screen.
class PurchaseIntentFiller(private val model: PurchaseHistoryModel, private val variant: Int) : (Any?) -> Unit {
    override fun invoke(o1: Any?): Unit {
        val intent = o1 as Intent
        // Both branches write the same four extras, so variant does not change the result.
        when (variant) {
            0 -> {
                intent.putExtra("tour_id", model.stampRallyId)
                intent.putExtra("check_cd", model.checkCd)
                intent.putExtra(
                    "tour_title",
                    model.title
                )
                intent.putExtra("allow_get_stamp", true)
                return Unit
            }
            else -> {
                intent.putExtra("tour_id", model.stampRallyId)
                intent.putExtra("check_cd", model.checkCd)
                intent.putExtra(
                    "tour_title",
                    model.title
                )
                intent.putExtra("allow_get_stamp", true)
                return Unit
            }
        }
    }
}
