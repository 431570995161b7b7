/*
 * Resolves a view model for the splash screen by mode: LanguageViewModel for mode 0 and
 * TourViewModel for any other mode, each tied to the activity's ViewModelStore and default
 * creation extras.
 */
package splash.ui

import com.ixmero.presentation.component.tour.viewmodel.TourViewModel
import com.ixmero.spottour.ui.splash.SplashActivity
import app.language.presentation.LanguageViewModel
import viewmodel.ViewModelResolver

class SplashViewModelProvider(
    val activity: SplashActivity,
    val mode: Int
) : () -> Any {
    override fun invoke(): Any {
        return when (mode) {
            // Both branches pass the same store, extras and scope and no qualifier or parameters,
            // so the requested class is the only difference between them.
            0 -> ViewModelResolver.resolveViewModel(
                vmClass = LanguageViewModel::class,
                viewModelStore = activity.viewModelStore,
                extras = activity.defaultViewModelCreationExtras,
                qualifier = null,
                scope = com.bumptech.glide.c_2.D(activity),
                parameters = null
            )
            else -> ViewModelResolver.resolveViewModel(
                vmClass = TourViewModel::class,
                viewModelStore = activity.viewModelStore,
                extras = activity.defaultViewModelCreationExtras,
                qualifier = null,
                scope = com.bumptech.glide.c_2.D(activity),
                parameters = null
            )
        }
    }
}
