/*
 * Adapts one target object to several listener and functional interfaces, with the id fixed at
 * construction selecting which static helper receives each call. accept forwards to TourViewModel,
 * apply_2 to view model helpers, mapper invoke calls or database source transforms, and onRefresh
 * to a fragment, while onActivityResult and onApplyWindowInsets ignore the id. The creator must
 * pair each id with a matching target, since every branch casts target and a mismatch throws
 * ClassCastException.
 */
package app.tour.bridge

import android.view.View
import androidx.activity.result.ActivityResultCallback
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ixmero.database.source.AdSourceImpl
import com.ixmero.database.source.AgreementSourceImpl
import com.ixmero.database.source.AllSpotSourceImpl
import com.ixmero.database.source.AllTourSourceImpl
import com.ixmero.database.source.GalleryPhotoSourceImpl
import com.ixmero.database.source.GeofenceSourceImpl
import com.ixmero.presentation.component.tour.viewmodel.SharedIxriTraViewModel
import com.ixmero.presentation.component.tour.viewmodel.TourViewModel
import com.ixmero.spottour.app.BaseActivity
import com.ixmero.spottour.ui.home.fragment.home.HomeFragment
import com.ixmero.spottour.ui.menus.notification.fragment.NotificationFragment
import com.ixmero.spottour.ui.tour.activity.FitSettingActivity
import com.ixmero.spottour.view.CommonToolbar
import app.tour.mapper2.ModelConverter as CountFunctions
import com.ixmero.database.source.AdSourceImpl as AdCacheMapper
import com.ixmero.database.model.tour.AdRoom
import com.ixmero.database.source.GalleryPhotoSourceImpl as GalleryPhotoCacheMapper
import com.ixmero.database.model.ixritra.gallery.GalleryPhotoRoom
import com.ixmero.database.source.GeofenceSourceImpl as GeofenceCacheMapper
import com.ixmero.database.model.status.GeofenceRoom
import com.ixmero.database.source.AllSpotSourceImpl as SpotCacheMapper
import com.ixmero.database.model.ixritra.all.AllSpotRoom
import com.ixmero.database.model.ixritra.all.AllTourSpotRoom
import callback.ActionCallback as DataMappers
import callback.ActionCallback as EntityMapper
import health.PermissionsDeniedTask
import health.PermissionsGrantedTask
import ixritra.mapper2.IxriTraMapper as IxriTraDataMapper
import callback.ActionCallback as ResponseMappers
import app.di4.SpotCacheMapper as SpotDataMapper
import callback.ActionCallback as SubscriptionCallbacks
import callback.ActionCallback as TourCallbacks
import callback.ActionCallback as GalleryPhotoFunctions

class ViewCallbackAdapter(
    private val target: Any,
    private val id: Int
) : vs.e_2, vs.c_2, SwipeRefreshLayout.OnRefreshListener, ActivityResultCallback<Any>,
    OnApplyWindowInsetsListener {

    /**
     * Treats the result as a Set of strings: when it contains every entry of
     * FitSettingActivity.SUPPORTED_TYPES the granted task goes to xu.x_2.t, and a set lacking even
     * one of them sends the denied task instead.
     */
    override fun onActivityResult(p1: Any) {
        @Suppress("UNCHECKED_CAST")
        with(p1 as Set<String>) {
            // The target must be a FitSettingActivity, and its activity property is passed to
            // whichever task is built.
            val owner: BaseActivity = target as FitSettingActivity
            if (containsAll(FitSettingActivity.SUPPORTED_TYPES)) {
                xu.x_2.t(PermissionsGrantedTask(owner.activity, null))
                // Returning here keeps the denied task from also being handed over.
                return
            }
            xu.x_2.t(PermissionsDeniedTask(owner.activity, null))
        }
    }

    /**
     * Ids 2 and 3 take tour callbacks, 4 a subscription callback and 5 a count converter; any
     * other id calls onCountReceived, which also casts target to CountFunctions.
     */
    override fun accept(p1: Any) {
        when (id) {
            2 -> {
                TourViewModel.onTourEvent(target as TourCallbacks, p1)
            }
            3 -> {
                TourViewModel.onTourUpdate(target as TourCallbacks, p1)
            }
            4 -> {
                TourViewModel.onSubscribed(target as SubscriptionCallbacks, p1)
            }
            5 -> {
                TourViewModel.onCountUpdated(target as CountFunctions, p1)
            }
            else -> {
                TourViewModel.onCountReceived(target as CountFunctions, p1)
            }
        }
    }

    /**
     * Ids 0, 1 and 6 go to view model helpers, ids 8, 9, 10, 12, 13 and 16 to 19 call the target's
     * own invoke, and 21 to 28 hand Room results to database sources; unlisted ids such as 7, 11
     * or 20 fall to mapGeofenceList.
     */
    override fun apply_2(p1: Any): Any? {
        when (id) {
            0 -> {
                return SharedIxriTraViewModel.mapGalleryPhotoList(target as GalleryPhotoFunctions, p1)
            }
            1 -> {
                return TourViewModel.mapSubscription(target as SubscriptionCallbacks, p1)
            }
            6 -> {
                return TourViewModel.mapResponse(target as ResponseMappers, p1)
            }
            8 -> {
                return (target as IxriTraDataMapper).invoke(p1)
            }
            9 -> {
                return (target as IxriTraDataMapper).invoke(p1)
            }
            10 -> {
                return (target as CountFunctions).invoke(p1)
            }
            12 -> {
                return (target as SpotDataMapper).invoke(p1)
            }
            13 -> {
                return (target as SpotDataMapper).invoke(p1)
            }
            16 -> {
                return (target as EntityMapper).invoke(p1)
            }
            17 -> {
                return (target as EntityMapper).invoke(p1)
            }
            18 -> {
                return (target as EntityMapper).invoke(p1)
            }
            19 -> {
                return (target as DataMappers).invoke(p1)
            }
            21 -> {
                // Generic list casts are not checked element by element at run time because of
                // type erasure, so only the List type itself is verified here.
                return AdSourceImpl.transformAds(target as AdCacheMapper, p1 as List<AdRoom>)
            }
            22 -> {
                return AdSourceImpl.transformAdsList(target as AdCacheMapper, p1 as List<AdRoom>)
            }
            23 -> {
                // Ids 23 and 26 pass the input untyped, while the other source branches cast it to
                // a specific Room list first.
                return AgreementSourceImpl.mapAgreement(target as AgreementSourceImpl, p1)
            }
            24 -> {
                return AllSpotSourceImpl.mapSpotKeyList(target as SpotCacheMapper, p1 as List<AllSpotRoom>)
            }
            25 -> {
                return AllSpotSourceImpl.mapTourSpotList(target as SpotCacheMapper, p1 as List<AllTourSpotRoom>)
            }
            26 -> {
                return AllTourSourceImpl.mapTourCache(target as AllTourSourceImpl, p1)
            }
            27 -> {
                return GalleryPhotoSourceImpl.mapGalleryPhotos(target as GalleryPhotoCacheMapper, p1 as List<GalleryPhotoRoom>)
            }
            28 -> {
                return GalleryPhotoSourceImpl.mapGalleryPhotosByTourId(target as GalleryPhotoCacheMapper, p1 as List<GalleryPhotoRoom>)
            }
            else -> {
                return GeofenceSourceImpl.mapGeofenceList(target as GeofenceCacheMapper, p1 as List<GeofenceRoom>)
            }
        }
    }

    /**
     * Id 11 refreshes a NotificationFragment; every other id assumes the target is a HomeFragment.
     */
    override fun onRefresh() {
        when (this.id) {
            11 -> {
                NotificationFragment.onSwipeRefresh(this.target as NotificationFragment)
                return
            }
            else -> {
                HomeFragment.onSwipeRefresh(this.target as HomeFragment)
                return
            }
        }
    }

    /**
     * Ignores id, so the target must always be a CommonToolbar.
     */
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        // The toolbar consumes nothing; the insets are passed on unchanged
        CommonToolbar.applyWindowInsets(this.target as CommonToolbar, v, insets)
        return insets
    }

}
