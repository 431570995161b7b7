/*
 * Resolves one of three view models for MultiPrizeActivity, chosen by the kind fixed at
 * construction, against the activity's own view model store and default creation extras, so each
 * call returns the instance already held in that store or creates it there.
 */
package app.tour.callbacks

import com.ixmero.presentation.component.tour.viewmodel.TourViewModel
import com.ixmero.spottour.ui.tour.activity.MultiPrizeActivity
import app.order.OrderViewModel
import viewmodel.ViewModelResolver
import detail.viewmodel.TourDetailViewModel

/**
 * Initializes ViewModel instances inside MultiPrizeActivity.
 * The kind selects which ViewModel is resolved.
 */
class ActivityViewModelInitializer(private val activity: MultiPrizeActivity, private val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        val viewModelStore = this.activity.viewModelStore
        val extras = this.activity.defaultViewModelCreationExtras
        val scope = com.bumptech.glide.c_2.D(this.activity)
        // Kind 0 gives TourViewModel and 1 gives TourDetailViewModel; any other value, including 2
        // or a negative number, falls through to OrderViewModel.
        return when (kind) {
            0 -> ViewModelResolver.resolve(TourViewModel::class, viewModelStore, extras, null, scope, null)
            1 -> ViewModelResolver.resolve(TourDetailViewModel::class, viewModelStore, extras, null, scope, null)
            else -> ViewModelResolver.resolve(OrderViewModel::class, viewModelStore, extras, null, scope, null)
        }
    }
}
