/*
 * Supplies one object for a PrizeCodeActivity. Kind 0 passes LocationProvider::class to a(null,
 * null, …) on com.bumptech.glide.c_2.D(activity), and every other kind resolves
 * TourDetailViewModel against the activity's viewModelStore.
 */
package app.tour.callbacks

import app.functional.LocationProvider
import viewmodel.ViewModelResolver
import com.ixmero.spottour.ui.tour.activity.PrizeCodeActivity
import detail.viewmodel.TourDetailViewModel

class PrizeCodeViewModelProvider(
    val activity: PrizeCodeActivity,
    val kind: Int,
) : Function0<Any?> {
    override fun invoke(): Any? = when (kind) {
        0 -> com.bumptech.glide.c_2.D(activity).a(
            null,
            null,
            LocationProvider::class
        )

        else -> ViewModelResolver.resolve(
            TourDetailViewModel::class,
            activity.viewModelStore,
            activity.defaultViewModelCreationExtras,
            null,
            com.bumptech.glide.c_2.D(activity),
            null
        )
    }
}
