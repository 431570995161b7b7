package app.spot

import app.mapping.BaseFragment
import com.ixmero.spottour.ui.home.model.tour.TourType

/**
 * The tour screen's spot list page; a spot tap opens the spot with the shown tour's id
 * (app.spot.ActionCallback kind 1), as on StampFragment.
 */
class TourSpotsFragment : BaseFragment() {
    /** The tour whose spots are listed. */
    lateinit var detail: TourType.Tour
}
