/*
 * Supplies one of two dependencies for CustomQRScanActivity, picked by kind. Kind 0 returns a
 * LocationProvider from c_2.D(activity).a with null arguments. Any other kind resolves
 * TourDetailViewModel through ViewModelResolver. It uses the activity's own ViewModelStore and
 * default creation extras together with the scope property of c_2.D(activity).
 */
package app.tour.callbacks

import com.ixmero.spottour.ui.tour.activity.CustomQRScanActivity
import com.bumptech.glide.c_2
import detail.viewmodel.TourDetailViewModel
import app.functional.LocationProvider
import viewmodel.ViewModelResolver

class QrScanDependencyProvider(
    private val activity: CustomQRScanActivity,
    private val kind: Int,
) : () -> Any {

    public override fun invoke(): Any {
        when (this.kind) {
            0 -> {
                val activity = this.activity
                return c_2.D(activity).a(null, null, LocationProvider::class)
            }
            else -> {
                val activity = this.activity
                val viewModelStore = activity.viewModelStore
                val extras = activity.defaultViewModelCreationExtras
                val scope = c_2.D(activity)
                val kClass = TourDetailViewModel::class
                return ViewModelResolver.resolveViewModel(kClass, viewModelStore, extras, null, scope.scope, null)
            }
        }
    }

}
