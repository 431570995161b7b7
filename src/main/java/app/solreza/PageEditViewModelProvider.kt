/*
 * Resolves one view model for the page edit activity through ViewModelResolver, using the
 * activity's view model store and default creation extras, with the class chosen by the mode fixed
 * at construction. Callers get Any? and must cast the result to the class for their mode.
 */
package app.solreza

import app.ixritra.IxriTraSyncViewModel
import app.ixritra.IxriTraViewModel2
import viewmodel.ViewModelResolver
import com.ixmero.presentation.component.tour.viewmodel.TourViewModel
import com.ixmero.spottour.ui.ixritra.activity.IxriTraPageEditActivity

class PageEditViewModelProvider(
    val activity: IxriTraPageEditActivity,
    val mode: Int,
) : Function0<Any?> {

    override fun invoke(): Any? = when (mode) {
        0 -> {
            // Store, extras and scope are read afresh from the activity on each call, so the three
            // branches differ only in the class passed.
            val viewModelStore = activity.viewModelStore
            val defaultViewModelCreationExtras = activity.defaultViewModelCreationExtras
            val scope = com.bumptech.glide.c_2.D(activity)
            // Mode 0 gives TourViewModel, mode 1 IxriTraSyncViewModel, and any other mode
            // IxriTraViewModel2.
            ViewModelResolver.resolve(TourViewModel::class, viewModelStore, defaultViewModelCreationExtras, null, scope, null)
        }
        1 -> {
            val viewModelStore = activity.viewModelStore
            val defaultViewModelCreationExtras = activity.defaultViewModelCreationExtras
            val scope = com.bumptech.glide.c_2.D(activity)
            ViewModelResolver.resolve(IxriTraSyncViewModel::class, viewModelStore, defaultViewModelCreationExtras, null, scope, null)
        }
        else -> {
            // Any mode other than 0 and 1 lands here.
            val viewModelStore = activity.viewModelStore
            val defaultViewModelCreationExtras = activity.defaultViewModelCreationExtras
            val scope = com.bumptech.glide.c_2.D(activity)
            ViewModelResolver.resolve(IxriTraViewModel2::class, viewModelStore, defaultViewModelCreationExtras, null, scope, null)
        }
    }
}
