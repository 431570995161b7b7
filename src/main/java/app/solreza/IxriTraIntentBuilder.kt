/*
 * Fills an Intent with extras for one of two screens, chosen by which constructor built the
 * object. Each constructor stores a mode along with the activity, a position and data. invoke
 * switches on the mode and casts activity and data back to the types that constructor took.
 */
package app.solreza

import android.content.Intent
import com.ixmero.spottour.app.BaseActivity
import com.ixmero.spottour.ui.ixritra.activity.IxriTraEditActivity
import com.ixmero.spottour.ui.ixritra.activity.IxriTraPreviewActivity
import com.ixmero.spottour.ui.ixritra.model.PrintingPhoto
import com.ixmero.spottour.ui.ixritra.model.SpotTour
import java.util.ArrayList

class IxriTraIntentBuilder : (Intent) -> Unit {
    private val activity: BaseActivity
    private val data: Any?
    private val position: Int
    /**
     * 0 from the edit constructor, 1 from the preview one; invoke treats any value other than 0 as
     * the preview case.
     */
    private val mode: Int

    /**
     * Mode 0 relies on the activity being a IxriTraEditActivity and data a PrintingPhoto; the
     * casts in invoke depend on this pairing.
     */
    constructor(activity: IxriTraEditActivity, position: Int, data: PrintingPhoto) {
        mode = 0
        this.activity = activity
        this.position = position
        this.data = data
    }

    constructor(activity: IxriTraPreviewActivity, data: List<SpotTour>?, position: Int) {
        mode = 1
        this.activity = activity
        this.data = data
        this.position = position
    }

    override fun invoke(intent: Intent) {
        when (mode) {
            0 -> {
                intent.putExtra(
                    "tour_id",
                    (activity as IxriTraEditActivity).tourId
                )
                // photo_index is position minus two, e.g. position 5 sends 3.
                intent.putExtra("photo_index", position - 2)
                intent.putExtra("photo_id", (data as PrintingPhoto).id)
                intent.putExtra("edit_from", 0)
            }

            else -> {
                intent.putExtra(
                    "stamprally_id",
                    (activity as IxriTraPreviewActivity).stamprallyId
                )
                intent.putExtra(
                    "ixritra_price",
                    (activity as IxriTraPreviewActivity).ixritraPrice
                )
                // invoke casts data to ArrayList, so the list given to the preview constructor
                // must be an ArrayList; the SpotTour element type is not checked at runtime.
                @Suppress("UNCHECKED_CAST")
                intent.putExtra("spot_tours", data as ArrayList<SpotTour>)
                // In this mode the stored position is sent unchanged as the photo type.
                intent.putExtra("photo_type", position)
            }
        }
    }
}
