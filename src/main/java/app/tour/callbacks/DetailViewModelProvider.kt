/*
 * Resolves one of the objects DetailActivity uses, chosen by the index fixed at construction and
 * looked up again on every invoke. Indices 0 and 1 request LocationProvider and
 * NotificationViewModel by class alone. Indices 2 to 5, and every other value, pass a view-model
 * class together with the activity's viewModelStore and defaultViewModelCreationExtras to a shared
 * lookup.
 */
package app.tour.callbacks

import app.functional.LocationProvider
import app.wifi.viewmodel.WifiViewModel
import app.order.OrderViewModel
import com.ixmero.presentation.component.tour.viewmodel.TourViewModel
import com.ixmero.spottour.ui.tour.activity.DetailActivity
import detail.viewmodel.TourDetailViewModel
import notification.viewmodel.NotificationViewModel
import offline.OfflineSyncViewModel

/**
 * Supplies the dependencies of DetailActivity by index: cases 0 and 1 come straight from
 * the activity's scope, the others are view models bound to the activity's ViewModelStore.
 */
class DetailViewModelProvider(
    val activity: DetailActivity,
    val index: Int
) : () -> Any {

    /**
     * The result is typed Any, so the caller has to cast it to the class that matches the index it
     * built this provider with.
     */
    override fun invoke(): Any {
        return when (index) {
            0 -> com.bumptech.glide.c_2.D(activity).a(null, null, LocationProvider::class)
            1 -> com.bumptech.glide.c_2.D(activity).a(null, null, NotificationViewModel::class)
            // The activity's viewModelStore and creation extras are read at call time, so these
            // cases need an activity that is already attached to its Application.
            2 -> qw.a_2.a(
                TourDetailViewModel::class,
                activity.viewModelStore,
                activity.defaultViewModelCreationExtras,
                null,
                com.bumptech.glide.c_2.D(activity),
                null
            )
            3 -> qw.a_2.a(
                TourViewModel::class,
                activity.viewModelStore,
                activity.defaultViewModelCreationExtras,
                null,
                com.bumptech.glide.c_2.D(activity),
                null
            )
            4 -> qw.a_2.a(
                OfflineSyncViewModel::class,
                activity.viewModelStore,
                activity.defaultViewModelCreationExtras,
                null,
                com.bumptech.glide.c_2.D(activity),
                null
            )
            // Any index other than 0 to 5, negatives included, reaches the else branch and asks
            // for OrderViewModel.
            5 -> qw.a_2.a(
                WifiViewModel::class,
                activity.viewModelStore,
                activity.defaultViewModelCreationExtras,
                null,
                com.bumptech.glide.c_2.D(activity),
                null
            )
            else -> qw.a_2.a(
                OrderViewModel::class,
                activity.viewModelStore,
                activity.defaultViewModelCreationExtras,
                null,
                com.bumptech.glide.c_2.D(activity),
                null
            )
        }
    }
}
