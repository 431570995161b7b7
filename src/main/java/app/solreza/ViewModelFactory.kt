/*
 * Supplies one of four view models for the preview activity, chosen by an integer fixed at
 * construction, as a function value that takes no arguments. Code 0 fetches the shared view model
 * straight from the activity's Koin scope. Codes 1 and 2, and any other value, go through Koin's
 * resolveViewModel with the activity's view model store and creation extras, which reuses an
 * instance already held in that store. The opt-in at file level allows the Koin internal API these
 * calls use.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package app.solreza

import app.ixritra.IxriTraViewModel
import app.ixritra.PrintingPhotoViewModel
import com.ixmero.presentation.component.tour.viewmodel.SharedIxriTraViewModel
import com.ixmero.presentation.component.tour.viewmodel.TourViewModel
import com.ixmero.spottour.ui.ixritra.activity.IxriTraPreviewActivity
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel

class ViewModelFactory(
    private val activity: IxriTraPreviewActivity,
    private val type: Int
) : () -> Any? {

    override fun invoke(): Any? {
        return when (type) {
            // Skips the view model store, so the instance is whatever the scope's definition
            // supplies.
            0 -> activity.getKoinScope().get<SharedIxriTraViewModel>()
            1 -> resolveViewModel(
                TourViewModel::class,
                activity.viewModelStore,
                extras = activity.defaultViewModelCreationExtras,
                qualifier = null,
                scope = activity.getKoinScope(),
                parameters = null
            )
            2 -> resolveViewModel(
                IxriTraViewModel::class,
                activity.viewModelStore,
                extras = activity.defaultViewModelCreationExtras,
                qualifier = null,
                scope = activity.getKoinScope(),
                parameters = null
            )
            else -> resolveViewModel(
                PrintingPhotoViewModel::class,
                activity.viewModelStore,
                extras = activity.defaultViewModelCreationExtras,
                qualifier = null,
                scope = activity.getKoinScope(),
                parameters = null
            )
        }
    }

}
