/*
 * Fills an Intent with extras about one spot of the map's current tour, in one of two shapes
 * picked by kind. Kind 0 adds the tour, spot and prize IDs. Any other kind adds the tour ID, the
 * spot key and the fixed type SPOT.
 */
package app.tour.callbacks

import android.content.Intent
import com.ixmero.spottour.ui.home.model.tour.SpotData
import com.ixmero.spottour.ui.tour.activity.MapActivity

class MapSpotIntentFiller(
    private val activity: MapActivity,
    private val spotData: SpotData,
    private val kind: Int,
) : (Intent) -> Unit {

    public override fun invoke(intent: Intent) {
        when (this.kind) {
            0 -> {
                // The tour is read again each time invoke runs, so the extras reflect the
                // activity's tour at call time rather than at construction.
                val tour = this.activity.tour
                intent.putExtra("tour_id", tour?.stampRallyId)
                intent.putExtra("spot_id", this.spotData.spotId)
                intent.putExtra("prize_id", tour?.prize?.prizeId)
            }
            else -> {
                val tour = this.activity.tour
                intent.putExtra("tour_id", tour?.stampRallyId)
                intent.putExtra("spot_key", this.spotData.spotKey)
                intent.putExtra("type", "SPOT")
            }
        }
    }

}
