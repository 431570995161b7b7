/*
 * Supplies BaseActivity's services and view models from Koin, one per id: 0 size manager, 1
 * language manager, 2 Lanrador SDK, 3 preferences, 4 geofence status view model and any other
 * value the IxriTra view model. Services come straight from the activity's Koin scope. View models
 * are resolved against the activity's ViewModelStore and default creation extras, so the same
 * instance is returned across configuration changes until the store is cleared.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package app.mapping

import app.geofence.presentation.GeofenceStatusViewModel
import language.LanguageManager
import app.manager.SizeManager
import app.ixritra.IxriTraViewModel
import app.lanrador.LanradorSdk
import app.tour.join.AppSharedPreferences
import com.ixmero.spottour.app.BaseActivity
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel

// Resolves the activity's injected services and view models; the id selects which one.
class ViewModelInitializer(val id: Int, val activity: BaseActivity) : () -> Any? {

    override fun invoke(): Any? {
        return when (id) {
            0 -> {
                val koinScope = activity.getKoinScope()
                koinScope.get<SizeManager>(null, null)
            }
            1 -> {
                val koinScope2 = activity.getKoinScope()
                koinScope2.get<LanguageManager>(null, null)
            }
            2 -> {
                val koinScope3 = activity.getKoinScope()
                koinScope3.get<LanradorSdk>(null, null)
            }
            3 -> {
                val koinScope4 = activity.getKoinScope()
                koinScope4.get<AppSharedPreferences>(null, null)
            }
            4 -> {
                val b = activity
                // ComponentActivity throws when its store is read before the activity is attached
                // to its application, so this id must not be invoked earlier.
                val viewModelStore = b.viewModelStore
                val defaultViewModelCreationExtras = b.defaultViewModelCreationExtras
                val koinScope5 = b.getKoinScope()
                // Without a qualifier or parameters, the default GeofenceStatusViewModel
                // definition in the activity's scope is used.
                resolveViewModel(
                    GeofenceStatusViewModel::class,
                    viewModelStore,
                    extras = defaultViewModelCreationExtras,
                    qualifier = null,
                    scope = koinScope5,
                    parameters = null
                )
            }
            else -> {
                // Every id other than 0 to 4, negatives included, returns the IxriTra view model,
                // built the same way as id 4.
                val b2 = activity
                val viewModelStore2 = b2.viewModelStore
                val defaultViewModelCreationExtras2 = b2.defaultViewModelCreationExtras
                val koinScope6 = b2.getKoinScope()
                resolveViewModel(
                    IxriTraViewModel::class,
                    viewModelStore2,
                    extras = defaultViewModelCreationExtras2,
                    qualifier = null,
                    scope = koinScope6,
                    parameters = null
                )
            }
        }
    }
}
