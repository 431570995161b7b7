/*
 * Supplies one of three Koin-resolved view models for the photo-edit activity, picked by kind: 0
 * gives the PhotoBookViewModel alias, 1 gives IxriTraSyncViewModel, and any other value gives the
 * PhotoBookDetailViewModel alias. Each branch resolves against the activity's own ViewModelStore,
 * default creation extras and Koin scope, with no qualifier or parameters.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package app.solreza

import com.ixmero.spottour.ui.ixritra.activity.IxriTraPhotoEditActivity
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import app.ixritra.IxriTraViewModel2 as PhotoBookDetailViewModel
import app.ixritra.IxriTraSyncViewModel
import app.ixritra.IxriTraViewModel3 as PhotoBookViewModel

class PhotoEditViewModelProvider(private val kind: Int, private val activity: IxriTraPhotoEditActivity) : Function0<Any?> {

    /**
     * The result is typed Any?, so callers must cast it to the view model their kind yields.
     */
    override fun invoke(): Any? = when(kind) {
        0 -> {
            val viewModelStore = activity.viewModelStore
            val creationExtras = activity.defaultViewModelCreationExtras
            resolveViewModel(PhotoBookViewModel::class, viewModelStore, extras = creationExtras, qualifier = null, scope = activity.getKoinScope(), parameters = null)
        }
        1 -> {
            val viewModelStore = activity.viewModelStore
            val creationExtras = activity.defaultViewModelCreationExtras
            resolveViewModel(IxriTraSyncViewModel::class, viewModelStore, extras = creationExtras, qualifier = null, scope = activity.getKoinScope(), parameters = null)
        }
        else -> {
            val viewModelStore = activity.viewModelStore
            val creationExtras = activity.defaultViewModelCreationExtras
            resolveViewModel(PhotoBookDetailViewModel::class, viewModelStore, extras = creationExtras, qualifier = null, scope = activity.getKoinScope(), parameters = null)
        }
    }
}
