/*
 * Returns a ViewModel for the tour detail screen chosen by an integer code, so one class can serve
 * as the factory for several different view models. Every branch passes the activity's own store,
 * its default creation extras and a scope taken from the activity to ViewModelResolver, with null
 * for the two remaining arguments. Codes 0 to 3 select specific classes, and any other value
 * yields TourViewModel.
 */
package app.solreza

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import com.ixmero.presentation.component.tour.viewmodel.TourViewModel
import com.ixmero.spottour.ui.ixritra.activity.IxriTraDetailActivity
import com.bumptech.glide.c_2
import viewmodel.ViewModelResolver
import kotlin.reflect.KClass
import com.bumptech.glide.c_2.KoinScope
import app.ixritra.IxriTraSyncViewModel
import app.ixritra.IxriTraViewModel
import app.ixritra.IxriTraViewModel3
import app.ixritra.PrintingPhotoViewModel

/**
 * kind is fixed at construction. Each invoke reads viewModelStore from the activity, so it should
 * run only after the activity is attached to its application.
 */
class IxriTraViewModelProvider(
    val activity: IxriTraDetailActivity,
    val kind: Int
) : Function0<ViewModel> {
    override fun invoke(): ViewModel {
        // Example: kind 2 resolves IxriTraSyncViewModel, while kind 4 and kind -1 both reach the
        // else branch and resolve TourViewModel.
        return when (kind) {
            0 -> {
                val viewModelStore: ViewModelStore = activity.viewModelStore
                val defaultViewModelCreationExtras: CreationExtras = activity.defaultViewModelCreationExtras
                val koinScope: KoinScope = c_2.D(activity)
                val orCreateKotlinClass: KClass<IxriTraViewModel> = IxriTraViewModel::class
                ViewModelResolver.resolveViewModel(orCreateKotlinClass, viewModelStore, defaultViewModelCreationExtras, null, koinScope, null)
            }
            1 -> {
                val viewModelStore2: ViewModelStore = activity.viewModelStore
                val defaultViewModelCreationExtras2: CreationExtras = activity.defaultViewModelCreationExtras
                val koinScope2: KoinScope = c_2.D(activity)
                val orCreateKotlinClass2: KClass<IxriTraViewModel3> = IxriTraViewModel3::class
                ViewModelResolver.resolveViewModel(orCreateKotlinClass2, viewModelStore2, defaultViewModelCreationExtras2, null, koinScope2, null)
            }
            2 -> {
                val viewModelStore3: ViewModelStore = activity.viewModelStore
                val defaultViewModelCreationExtras3: CreationExtras = activity.defaultViewModelCreationExtras
                val koinScope3: KoinScope = c_2.D(activity)
                val orCreateKotlinClass3: KClass<IxriTraSyncViewModel> = IxriTraSyncViewModel::class
                ViewModelResolver.resolveViewModel(orCreateKotlinClass3, viewModelStore3, defaultViewModelCreationExtras3, null, koinScope3, null)
            }
            3 -> {
                val viewModelStore4: ViewModelStore = activity.viewModelStore
                val defaultViewModelCreationExtras4: CreationExtras = activity.defaultViewModelCreationExtras
                val koinScope4: KoinScope = c_2.D(activity)
                val orCreateKotlinClass4: KClass<PrintingPhotoViewModel> = PrintingPhotoViewModel::class
                ViewModelResolver.resolveViewModel(orCreateKotlinClass4, viewModelStore4, defaultViewModelCreationExtras4, null, koinScope4, null)
            }
            else -> {
                // This fallback covers every code outside 0 to 3, so an unexpected code yields
                // TourViewModel rather than an error.
                val viewModelStore5: ViewModelStore = activity.viewModelStore
                val defaultViewModelCreationExtras5: CreationExtras = activity.defaultViewModelCreationExtras
                val koinScope5: KoinScope = c_2.D(activity)
                val orCreateKotlinClass5: KClass<TourViewModel> = TourViewModel::class
                ViewModelResolver.resolveViewModel(orCreateKotlinClass5, viewModelStore5, defaultViewModelCreationExtras5, null, koinScope5, null)
            }
        }
    }
}
