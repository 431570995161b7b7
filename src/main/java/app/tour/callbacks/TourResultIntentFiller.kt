/*
 * Fills an Intent for the next screen from TourActivity, with the constructor choosing the layout.
 * The ArrayList constructor sets index 0 and writes the tour id, spot list, price and photo type
 * 0. The Bundle constructor sets index 1 and copies the bundle before adding the stamp rally id,
 * title and price. Both constructors store their list or bundle in spotTours, typed Cloneable
 * because ArrayList and Bundle both implement it.
 */
package app.tour.callbacks

import android.content.Intent
import android.os.Bundle
import com.ixmero.spottour.ui.tour.activity.TourActivity

/**
 * 画面遷移時のインテントにパラメーターを設定するクラス
 */
class TourResultIntentFiller : Function1<Intent, Unit> {
    private val activity: TourActivity
    private val index: Int
    private val spotTours: Cloneable
    private val cost: Double

    constructor(
        activity: TourActivity,
        spotTours: ArrayList<*>,
        cost: Double
    ) : super() {
        this.index = 0
        this.activity = activity
        this.spotTours = spotTours
        this.cost = cost
    }

    constructor(
        bundle: Bundle,
        activity: TourActivity,
        cost: Double
    ) : super() {
        this.index = 1
        this.spotTours = bundle
        this.activity = activity
        this.cost = cost
    }

    /**
     * In the Bundle path the Bundle extras go in first, so the stamprally_id, tour_title and
     * ixritra_price written after them replace any same-named keys in it.
     */
    override fun invoke(intent: Intent) {
        when (this.index) {
            0 -> {
                // This cast holds because index 0 comes only from the ArrayList constructor, and
                // putExtra stores the list as a Serializable.
                val spotTours: ArrayList<*> = this.spotTours as ArrayList<*>
                intent.putExtra("stamprally_id", this.activity.tourId)
                intent.putExtra("spot_tours", spotTours)
                intent.putExtra("ixritra_price", this.cost)
                // 印刷タイプ (PRINTING)
                intent.putExtra("photo_type", 0)
            }
            else -> {
                val bundle = this.spotTours as Bundle
                intent.putExtras(bundle)
                intent.putExtra("stamprally_id", this.activity.detail.stampRallyId)
                intent.putExtra("tour_title", this.activity.detail.title)
                intent.putExtra("ixritra_price", this.cost)
            }
        }
    }
}
