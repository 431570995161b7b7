/*
 * Maps an integer kind to one object for a TourActivity, with one class per kind. Kinds 0 and 1
 * pass SharedIxriTraViewModel or NotificationViewModel to a(null, null, class) on
 * com.bumptech.glide.c_2.D(activity). Kinds 2 to 8 and the else branch go through
 * ViewModelResolver.resolve with the activity's viewModelStore and defaultViewModelCreationExtras.
 * Nothing is cached here, so each invoke evaluates its branch again.
 */
package app.tour.callbacks

import app.ixritra.IxriTraViewModel3
import app.ixritra.PrintingPhotoViewModel
import app.tour.bridge.WifiModule
import app.order.OrderViewModel
import offline.OfflineSyncViewModel
import viewmodel.ViewModelResolver
import app.wifi.viewmodel.WifiViewModel
import com.ixmero.presentation.component.tour.viewmodel.SharedIxriTraViewModel
import com.ixmero.presentation.component.tour.viewmodel.TourViewModel
import com.ixmero.spottour.ui.tour.activity.TourActivity
import detail.viewmodel.TourDetailViewModel
import notification.viewmodel.NotificationViewModel

class TourViewModelProvider(
    val activity: TourActivity,
    val kind: Int,
) : Function0<Any?> {
    /**
     * Any kind outside 0 to 8, including negatives, falls to else and resolves OrderViewModel, so
     * a wrong kind yields an OrderViewModel rather than an error.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> com.bumptech.glide.c_2.D(activity).a(
            null,
            null,
            SharedIxriTraViewModel::class
        )

        1 -> com.bumptech.glide.c_2.D(activity).a(
            null,
            null,
            NotificationViewModel::class
        )

        // Kinds 2 to 8 differ only in the class argument, and com.bumptech.glide.c_2.D(activity)
        // is called anew for each resolve; renumbering kinds changes what existing callers
        // receive.
        2 -> ViewModelResolver.resolve(
            TourViewModel::class,
            activity.viewModelStore,
            activity.defaultViewModelCreationExtras,
            null,
            com.bumptech.glide.c_2.D(activity),
            null
        )

        3 -> ViewModelResolver.resolve(
            IxriTraViewModel3::class,
            activity.viewModelStore,
            activity.defaultViewModelCreationExtras,
            null,
            com.bumptech.glide.c_2.D(activity),
            null
        )

        4 -> ViewModelResolver.resolve(
            TourDetailViewModel::class,
            activity.viewModelStore,
            activity.defaultViewModelCreationExtras,
            null,
            com.bumptech.glide.c_2.D(activity),
            null
        )

        5 -> ViewModelResolver.resolve(
            WifiModule::class,
            activity.viewModelStore,
            activity.defaultViewModelCreationExtras,
            null,
            com.bumptech.glide.c_2.D(activity),
            null
        )

        6 -> ViewModelResolver.resolve(
            PrintingPhotoViewModel::class,
            activity.viewModelStore,
            activity.defaultViewModelCreationExtras,
            null,
            com.bumptech.glide.c_2.D(activity),
            null
        )

        7 -> ViewModelResolver.resolve(
            OfflineSyncViewModel::class,
            activity.viewModelStore,
            activity.defaultViewModelCreationExtras,
            null,
            com.bumptech.glide.c_2.D(activity),
            null
        )

        8 -> ViewModelResolver.resolve(
            WifiViewModel::class,
            activity.viewModelStore,
            activity.defaultViewModelCreationExtras,
            null,
            com.bumptech.glide.c_2.D(activity),
            null
        )

        else -> ViewModelResolver.resolve(
            OrderViewModel::class,
            activity.viewModelStore,
            activity.defaultViewModelCreationExtras,
            null,
            com.bumptech.glide.c_2.D(activity),
            null
        )
    }
}
