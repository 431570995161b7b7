/*
 * Builds one of three view models for GalleryListActivity, chosen by the kind fixed at
 * construction, through qw.a_2.a with the activity's view model store and default creation extras.
 */
package app.solreza

import com.ixmero.spottour.ui.ixritra.activity.GalleryListActivity
import app.ixritra.IxriTraSyncViewModel
import app.ixritra.IxriTraViewModel2
import app.ixritra.IxriTraViewModel3

internal class GalleryListViewModelProvider(private val kind: Int, private val activity: GalleryListActivity) :
    Function0<Any> {
    /**
     * Kind 0 gives IxriTraViewModel3, kind 1 IxriTraViewModel2, and every other value, negative
     * ones included, IxriTraSyncViewModel; the three calls differ only in the class.
     */
    override fun invoke(): Any = when (kind) {
        0 -> qw.a_2.a(
            IxriTraViewModel3::class,
            activity.viewModelStore,
            activity.defaultViewModelCreationExtras,
            null,
            com.bumptech.glide.c_2.D(activity),
            null,
        )
        1 -> qw.a_2.a(
            IxriTraViewModel2::class,
            activity.viewModelStore,
            activity.defaultViewModelCreationExtras,
            null,
            com.bumptech.glide.c_2.D(activity),
            null,
        )
        else -> qw.a_2.a(
            IxriTraSyncViewModel::class,
            activity.viewModelStore,
            activity.defaultViewModelCreationExtras,
            null,
            com.bumptech.glide.c_2.D(activity),
            null,
        )
    }
}
