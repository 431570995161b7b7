/*
 * Starts the preview screen for the tour when the guide's button is tapped. invoke reads the price
 * from the activity's tour detail, wraps it with the activity and a fresh Bundle in a
 * TourResultIntentFiller, and passes that filler to ActivityNavigator along with the target class.
 */
package dialog

import android.os.Bundle
import app.tour.callbacks.TourResultIntentFiller
import com.ixmero.spottour.ui.ixritra.activity.IxriTraPreviewActivity
import com.ixmero.spottour.ui.tour.activity.TourActivity
import ixritra.dialog.IxriTraGuideDialog
import navigation.ActivityNavigator

/**
 * The button action of a dialog shown by a screen, given the screen and the dialog; index picks
 * it. 12 (the only one built, TourActivityCallback 6): the photo book guide's "check the photo
 * book" button opens the book's preview for the tour (stamprally_id, tour_title and ixritra_price
 * from TourResultIntentFiller's Bundle form). The guide closes itself after the action.
 */
class DialogActionCallback(
    private val activity: TourActivity,
    private val index: Int,
    private val dialog: IxriTraGuideDialog
) : () -> Any {
    /**
     * Returns Unit as Any so that the object fits the () -> Any type the dialog helpers accept.
     */
    override fun invoke(): Any {
        // A missing or unparsable price counts as 0.
        val price = activity.tourDetail.ixriTra?.price?.toDoubleOrNull() ?: 0.0
        // The filler carries the price and puts the extras on the intent, so no intent is built
        // here; for example, "500" arrives as 500.0.
        ActivityNavigator.navigate(activity, IxriTraPreviewActivity::class.java, TourResultIntentFiller(Bundle(), activity, price))
        return Unit
    }
}
