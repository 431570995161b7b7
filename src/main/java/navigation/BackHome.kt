/*
 * Builds the intent back to DetailActivity with the tour's stamp rally id, check code and a fixed
 * TOUR type, then switches screens with no animation.
 */
package navigation

import android.app.Activity
import android.content.Intent
import com.ixmero.spottour.ui.home.model.tour.TourType
import com.ixmero.spottour.ui.tour.activity.DetailActivity

/**
 * The payment web page's back button (ProcessPaymentActivity): leaves the payment steps and returns to the tour's
 * detail screen (an existing one is brought to the front, the payment screens above it are closed).
 */
fun ActivityNavigator.backHome(activity: Activity, tour: TourType.Tour) {
    val intent = Intent(activity, DetailActivity::class.java)
    intent.putExtra("tour_id", tour.stampRallyId)
    intent.putExtra("check_cd", tour.checkCd)
    intent.putExtra("type", "TOUR")
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
    activity.startActivity(intent)
    // Both transition animations are set to none, so the return looks instant rather than sliding.
    activity.overridePendingTransition(0, 0)
    // Closes the calling screen even when no detail screen was in the task for CLEAR_TOP to return
    // to.
    activity.finish()
}
