/*
 * Function object that fills an Intent's extras; each call writes all four keys and overwrites any
 * earlier values under them.
 */
package intents

import android.content.Intent
import com.ixmero.spottour.ui.tour.activity.TourActivity

/**
 * The extras of the payment screen opened from the tour screen: the tour, the payment type, the
 * purchase type ([purchaseType] as text, 2 = tour) and whether the course is bought with it
 * (the same extras DetailActivity.openPayment puts).
 */
class PaymentIntentExtras(
    private val purchaseType: Int,
    private val activity: TourActivity,
    private val paymentType: String,
    private val includeCourse: Boolean,
) : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        // tourDetail is read when the object is invoked, not when it is built, so it reflects the
        // activity at that moment.
        intent.putExtra("tour", activity.tourDetail)
        intent.putExtra("payment_type", paymentType)
        // Stored as text: purchaseType 2 is put as the string "2", so the reader must use
        // getStringExtra.
        intent.putExtra("purchase_type", purchaseType.toString())
        intent.putExtra("include_course", includeCourse)
    }
}
