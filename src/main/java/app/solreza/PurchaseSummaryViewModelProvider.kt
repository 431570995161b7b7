/*
 * Builds one of three view models for PurchaseIxriTraSummaryActivity, chosen by the kind fixed at
 * construction, through qw.a_2.a with the activity's view model store and default creation extras.
 */
package app.solreza

import com.ixmero.presentation.component.tour.viewmodel.TourViewModel
import com.ixmero.spottour.ui.ixritra.activity.PurchaseIxriTraSummaryActivity
import app.order.OrderViewModel
import app.ixritra.IxriTraViewModel3

internal class PurchaseSummaryViewModelProvider(
    private val kind: Int,
    private val activity: PurchaseIxriTraSummaryActivity,
) : Function0<Any> {
    /**
     * Kind 0 gives TourViewModel, kind 1 OrderViewModel, and every other value, negative ones
     * included, IxriTraViewModel3; the three calls differ only in the class.
     */
    override fun invoke(): Any = when (kind) {
        0 -> qw.a_2.a(
            TourViewModel::class,
            activity.viewModelStore,
            activity.defaultViewModelCreationExtras,
            null,
            com.bumptech.glide.c_2.D(activity),
            null,
        )
        1 -> qw.a_2.a(
            OrderViewModel::class,
            activity.viewModelStore,
            activity.defaultViewModelCreationExtras,
            null,
            com.bumptech.glide.c_2.D(activity),
            null,
        )
        else -> qw.a_2.a(
            IxriTraViewModel3::class,
            activity.viewModelStore,
            activity.defaultViewModelCreationExtras,
            null,
            com.bumptech.glide.c_2.D(activity),
            null,
        )
    }
}
