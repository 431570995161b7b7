/*
 * One-argument callback that routes a value to one HomeFragment handler, chosen by the action code
 * fixed at construction. invoke casts the argument to the type that handler expects, so passing
 * the wrong type for a code throws ClassCastException. Codes above 24 all go to the payment-status
 * handler. Every path returns Unit, and clickTour and clickAdPr only call invoke with their
 * argument.
 */
package home.fragment.lambda

import android.content.DialogInterface
import app.logging2.ApiError
import app.logging2.ValueBox
import com.ixmero.spottour.ui.home.fragment.home.HomeFragment
import com.ixmero.spottour.ui.home.model.tour.TourType
import com.ixmero.spottour.view.dialog.sort.model.Sort

class HomeFragmentCallback(
    val fragment: HomeFragment,
    val action: Int
) : (Any?) -> Any {
    /** The tour list's names for this callback (TourListAdapter: a tour card, an ad card). */
    fun clickTour(tour: Any?) = invoke(tour)

    fun clickAdPr(ad: Any?) = invoke(ad)

    override fun invoke(obj: Any?): Any {
        when (action) {
            // The ApiError codes (0 to 2, 5, 7 to 11, 23, 24 and the default) cast to a non-null
            // type, so a null argument throws.
            0 -> HomeFragment.openFirstTour(fragment, obj as ApiError)
            1 -> HomeFragment.reloadNotifications(fragment, obj as ApiError)
            2 -> HomeFragment.handleSchemeUri(fragment, obj as ApiError)
            3 -> {
                // The cast is to non-null String, so a null keyword throws before checkCdSearch is
                // cleared.
                val keyword = obj as String
                fragment.checkCdSearch = false
                fragment.searchTours(keyword, true, true)
            }
            4 -> HomeFragment.handleSearchResult(fragment, obj as ValueBox)
            5 -> HomeFragment.handleTourDetailResult(fragment, obj as ApiError)
            6 -> {
                // The Boolean is only checked by the cast and then ignored; the tab list is
                // refreshed either way.
                obj as Boolean
                HomeFragment.refreshTabList(fragment)
            }
            7 -> HomeFragment.handleInsuranceResult(fragment, obj as ApiError)
            8 -> HomeFragment.handleInsuranceList(fragment, obj as ApiError)
            9 -> HomeFragment.showInsuranceConfirm(fragment, obj as ApiError)
            10 -> HomeFragment.openInsuranceUpdate(fragment, obj as ApiError)
            11 -> HomeFragment.handleTourListResult(fragment, obj as ApiError)
            12 -> HomeFragment.applySort(fragment, obj as Sort?)
            13 -> {
                // A null or non-Int argument throws here, before the field or the preference entry
                // is touched.
                val intValue = obj as Int
                fragment.recommendTagId = intValue
                fragment.appSharedPreferences.putInt(intValue, "recommend_tag_id")
                fragment.applyRecommendFilter()
            }
            14 -> HomeFragment.openTourDetail(fragment, obj as TourType.Tour?)
            15 -> {
                // A missing value is passed on as -1
                val value = obj as Int?
                fragment.locationCallback?.invoke(value ?: -1)
            }
            16 -> HomeFragment.onTourClicked(fragment, obj as TourType?)
            17 -> HomeFragment.showHiddenAdDialog(fragment, obj as TourType?)
            18 -> {
                // Unlike code 12, a null Sort throws here; if sortCallback is null, the chosen
                // sort is dropped.
                val sort = obj as Sort
                fragment.sortCallback?.invoke(sort)
            }
            19 -> HomeFragment.onRetryConfirmed(fragment, obj as DialogInterface?)
            20 -> {
                // The dialog itself is never used; only its non-null type is enforced before the
                // confirmation runs.
                obj as DialogInterface
                fragment.onLocationDialogConfirmed(false, true)
            }
            21 -> HomeFragment.showPrDialog(fragment, obj as TourType?)
            22 -> HomeFragment.onDialogDismissed(fragment, obj as DialogInterface?)
            23 -> HomeFragment.handleTourSetStatus(fragment, obj as ApiError)
            24 -> HomeFragment.handleNotificationResult(fragment, obj as ApiError)
            else -> HomeFragment.handlePaymentStatus(fragment, obj as ApiError)
        }
        return Unit
    }
}
