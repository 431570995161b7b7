/*
 * Gives the purchase history detail screen a tour id on PurchaseHistory and an opener reached as
 * activityUtils; opening builds an intent for DetailActivity that carries the id and the type
 * TOUR.
 */
package com.ixmero.spottour.ui.menus.purchase.activity

import android.content.Intent
import com.ixmero.spottour.ui.home.model.purchase.PurchaseHistory
import com.ixmero.spottour.ui.tour.activity.DetailActivity

/*
 * The photo book history detail screen's names for opening the purchased tour (its tour name's
 * click), as the payment history detail screen opens it (onTitleClick).
 */

/** The purchased tour's id (the stamp rally id). */
internal val PurchaseHistory.tourId: String?
    get() = stampRallyId

/**
 * A new opener is built on every read; it holds only the activity.
 */
internal val PurchaseIxriTraHistoryDetailActivity.activityUtils: TourPageOpener
    get() = TourPageOpener(this)

internal class TourPageOpener(private val activity: PurchaseIxriTraHistoryDetailActivity) {
    /** Opens the tour's detail screen (the only caller passes [isExhibitionUrl] false: the tour itself). */
    fun openWebView(tourId: String?, isExhibitionUrl: Boolean) {
        val intent = Intent(activity, DetailActivity::class.java)
        intent.putExtra("tour_id", tourId)
        intent.putExtra("type", "TOUR")
        activity.startActivity(intent)
        // Zero for both animations makes the detail screen appear without a transition.
        activity.overridePendingTransition(0, 0)
    }
}
