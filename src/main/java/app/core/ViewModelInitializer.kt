/*
 * Resolves one view model for the main activity, chosen by an integer code, from the activity's
 * view-model store, its default creation extras and a scope derived from the activity.
 */
package app.core

import com.ixmero.presentation.component.tour.viewmodel.TourViewModel
import com.ixmero.spottour.ui.home.activity.MainActivity
import app.geofence.presentation.GeofenceStatusViewModel
import gps.GpsViewModel
import app.insurance.viewmodel.InsuranceViewModel
import notification.viewmodel.NotificationViewModel
import app.ixritra.IxriTraViewModel3
import app.ixritra.PrintingPhotoViewModel
import app.dispatch2.SearchKeywordStateViewModel
import app.dispatch2.SearchKeywordViewModel
import viewmodel.ViewModelResolver
import app.wifi.viewmodel.WifiViewModel

/**
 * viewModelType is fixed at construction, so each instance always resolves the same class.
 */
class ViewModelInitializer(
    @JvmField val viewModelType: Int,
    @JvmField val target: MainActivity,
) : () -> Any? {
    /**
     * Each call reads the store, extras and scope afresh. Codes 0 to 8 each map to one view model
     * class, and any other code, negative values included, resolves GeofenceStatusViewModel.
     */
    override fun invoke(): Any? {
        val vmStore = target.viewModelStore
        val creationExtras = target.defaultViewModelCreationExtras
        val scope = com.bumptech.glide.c_2.D(target)
        return when (viewModelType) {
            0 -> { ViewModelResolver.resolve(WifiViewModel::class, vmStore, creationExtras, null, scope, null) }
            1 -> { ViewModelResolver.resolve(SearchKeywordViewModel::class, vmStore, creationExtras, null, scope, null) }
            2 -> { ViewModelResolver.resolve(SearchKeywordStateViewModel::class, vmStore, creationExtras, null, scope, null) }
            3 -> { ViewModelResolver.resolve(NotificationViewModel::class, vmStore, creationExtras, null, scope, null) }
            4 -> { ViewModelResolver.resolve(GpsViewModel::class, vmStore, creationExtras, null, scope, null) }
            5 -> { ViewModelResolver.resolve(TourViewModel::class, vmStore, creationExtras, null, scope, null) }
            6 -> { ViewModelResolver.resolve(InsuranceViewModel::class, vmStore, creationExtras, null, scope, null) }
            7 -> { ViewModelResolver.resolve(IxriTraViewModel3::class, vmStore, creationExtras, null, scope, null) }
            8 -> { ViewModelResolver.resolve(PrintingPhotoViewModel::class, vmStore, creationExtras, null, scope, null) }
            else -> { ViewModelResolver.resolve(GeofenceStatusViewModel::class, vmStore, creationExtras, null, scope, null) }
        }
    }
}
