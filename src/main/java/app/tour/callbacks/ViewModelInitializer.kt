/*
 * Builds one of three view models for a PrizeDetailActivity, chosen by the type passed at
 * construction, from the activity's view-model store and default creation extras.
 */
package app.tour.callbacks

import androidx.lifecycle.ViewModel
import com.ixmero.presentation.component.tour.viewmodel.TourViewModel
import com.ixmero.spottour.ui.tour.activity.PrizeDetailActivity
import com.bumptech.glide.c_2
import detail.viewmodel.TourDetailViewModel
import app.order.OrderViewModel
import qw.a_2

class ViewModelInitializer(private val activity: PrizeDetailActivity, private val type: Int) {
    fun initialize() : ViewModel {
        val owner = activity
        val store = owner.viewModelStore
        val defaultExtras = owner.defaultViewModelCreationExtras
        val scope = c_2.D(owner)
        // Type 0 picks TourViewModel and 1 picks TourDetailViewModel. Any other value, including
        // negatives, falls back to OrderViewModel.
        return when (type) {
            0 -> a_2.a(TourViewModel::class, store, defaultExtras, null, scope, null)
            1 -> a_2.a(TourDetailViewModel::class, store, defaultExtras, null, scope, null)
            else -> a_2.a(OrderViewModel::class, store, defaultExtras, null, scope, null)
        }
    }
}
