/*
 * Requests TourViewModel or TourDetailViewModel from a_2.a for MapActivity, chosen by trickId: 0
 * asks for TourViewModel and any other value for TourDetailViewModel. Both calls pass the same
 * arguments, the activity's viewModelStore and default creation extras plus c_2.D of the activity,
 * so they differ only in the class requested. The result is returned as Any, so callers must cast
 * it.
 */
package app.tour.callbacks

import com.ixmero.presentation.component.tour.viewmodel.TourViewModel
import com.ixmero.spottour.ui.tour.activity.MapActivity
import com.bumptech.glide.c_2
import detail.viewmodel.TourDetailViewModel
import qw.a_2

internal class TourViewModelProvider2(
    private val activity: MapActivity,
    private val trickId: Int
) : Function0<Any> {

    override fun invoke(): Any {
        return when (this.trickId) {
            0 -> {
                return a_2.a(
                    TourViewModel::class,
                    this.activity.viewModelStore,
                    this.activity.defaultViewModelCreationExtras,
                    null,
                    c_2.D(this.activity),
                    null
                )
            }
            else -> {
                return a_2.a(
                    TourDetailViewModel::class,
                    this.activity.viewModelStore,
                    this.activity.defaultViewModelCreationExtras,
                    null,
                    c_2.D(this.activity),
                    null
                )
            }
        }
    }

}
