package app.tour.callbacks

import android.content.DialogInterface
import android.content.Intent
import com.ixmero.spottour.ui.home.model.tour.SpotData
import com.ixmero.spottour.ui.tour.activity.DetailActivity
import com.ixmero.spottour.ui.tour.activity.TourActivity
import navigation.ActivityNavigator

/**
 * Opens DetailActivity for a spot:
 *   case 0 → dismisses the dialog and starts DetailActivity via ActivityNavigator.
 *   other cases → fill the launch intent with the tour id, the spot key and the type.
 */
class SpotIntentCallback(
    val activity: TourActivity,
    val spotData: SpotData,
    val index: Int
) : (Any?) -> Any {

    override fun invoke(arg: Any?): Any {
        when (index) {
            0 -> {
                val dialog = arg as DialogInterface
                // The navigator calls the index 1 instance of this callback to fill the launch
                // intent before the activity starts; the dialog is dismissed after the launch
                // call.
                ActivityNavigator.launch(
                    activity,
                    DetailActivity::class.java,
                    SpotIntentCallback(activity, spotData, 1)
                )
                dialog.dismiss()
            }
            else -> {
                val intent = arg as Intent
                intent.putExtra("tour_id", activity.tourDetail.stampRallyId)
                intent.putExtra("spot_key", spotData.spotKey)
                // The type is always the SPOT constant's name, as a string.
                intent.putExtra("type", SpotType.SPOT.name)
            }
        }
        return Unit
    }
}
