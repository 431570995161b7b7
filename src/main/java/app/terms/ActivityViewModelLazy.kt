/*
 * When invoked, returns one of three view models for the terms activity, each resolved against the
 * activity's view model store and default creation extras. Type 0 gives AgreementViewModel, 1
 * gives LanguageViewModel, and any other value gives GeofenceStatusViewModel.
 */
package app.terms

import app.agreement.ui.AgreementViewModel
import app.geofence.presentation.GeofenceStatusViewModel
import com.ixmero.spottour.ui.menus.term.activity.TermsConditionActivity
import com.bumptech.glide.c_2
import app.language.presentation.LanguageViewModel
import viewmodel.ViewModelResolver

// Resolves the activity-scoped view model selected by type
class ActivityViewModelLazy(
    val activity: TermsConditionActivity,
    val type: Int,
) : Function0<Any> {
    override fun invoke(): Any {
        // Every branch passes the same store, extras and c_2.D(activity) argument with nulls in
        // the other two slots, so only the requested class differs.
        return when (type) {
            0 -> ViewModelResolver.resolve(
                AgreementViewModel::class,
                activity.viewModelStore,
                activity.defaultViewModelCreationExtras,
                null,
                c_2.D(activity),
                null
            )

            1 -> ViewModelResolver.resolve(
                LanguageViewModel::class,
                activity.viewModelStore,
                activity.defaultViewModelCreationExtras,
                null,
                c_2.D(activity),
                null
            )

            else -> ViewModelResolver.resolve(
                GeofenceStatusViewModel::class,
                activity.viewModelStore,
                activity.defaultViewModelCreationExtras,
                null,
                c_2.D(activity),
                null
            )
        }
    }
}
