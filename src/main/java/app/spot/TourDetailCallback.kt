/*
 * Routes the stamp fragment's callbacks by the kind fixed at construction. Kind 0 passes a spot to
 * the fragment's listener, 1 turns a tour API result into the fragment's tour and spot list, 2
 * reloads the tour, and any other kind logs the spot tap and opens the detail screen. For kind 1
 * the Success body goes through the fragment's tour mapper into fragment.tour, then spots are
 * flagged and sorted before they replace the adapter's items. Spot rows reach this class through
 * onSpotClick, which uses whatever kind the instance holds.
 */
package app.spot

import android.content.Context
import com.ixmero.spottour.ui.home.model.tour.SpotData
import com.ixmero.spottour.ui.home.model.tour.isAlreadyAcquisition
import com.ixmero.spottour.ui.home.model.tour.isJoining
import com.ixmero.spottour.ui.home.model.tour.isPrize
import com.ixmero.spottour.ui.home.model.tour.isTourType
import com.ixmero.spottour.ui.tour.activity.DetailActivity
import com.ixmero.presentation.component.tour.model.BaseTourModel
import com.ixmero.spottour.ui.home.model.tour.TourType
import result.ApiResult
import result.Success
import analytics.AlertHelper
import navigation.ActivityNavigator as ActivityLauncher
import time.CursorUtil
import app.spot.ActionCallback as SpotResultCallback

/**
 * Each branch casts value to its own type, so a value that does not match the kind throws a
 * ClassCastException.
 */
class TourDetailCallback(
    val fragment: StampFragment,
    val kind: Int,
) : Function1<Any?, Any> {
    override fun invoke(value: Any?): Any {
        when (kind) {
            0 -> {
                val spotData = value as SpotData
                val listener = fragment.listener
                // With no listener set, the selected spot is dropped silently.
                if (listener != null) {
                    listener.invoke(spotData)
                }
            }

            1 -> {
                val result = value as ApiResult<*>
                // Failed results, a null body or an empty data list leave both the fragment and
                // the adapter unchanged.
                if (result is Success<*>) {
                    val baseTourModel = result.body as BaseTourModel?
                    if (baseTourModel != null) {
                       val data = baseTourModel.data?.firstOrNull()
                        if (data != null) {
                            // The cast throws if the mapper returns any TourType other than Tour.
                            val mapped = fragment.mapper.tourMapper.invoke(data) as TourType.Tour
                            fragment.tour = mapped
                            var list = (fragment.mapper.tourMapper.invoke(data) as TourType.Tour).spotData
                            // A tour without spot data continues as an empty list, so no spot is
                            // flagged and the check at the adapter step leaves the old items in
                            // place.
                            if (list == null) {
                                list = emptyList()
                            }
                            val tour = fragment.tour
                            // Picks the acquired spot whose acquisitionDt converts to the most
                            // millis through CursorUtil, or null when no spot is acquired.
                            val maxAcquisitionDt = list.filter { it.isAlreadyAcquisition() }.maxByOrNull { CursorUtil.toMillis(it.acquisitionDt) }
                            // Gives -1 when no spot is acquired, and that value turns off the
                            // showFlag marking below.
                            val indexFirst = list.sortedWith(SpotComparator(0)).indexOfFirst { it == maxAcquisitionDt }
                            if (tour.isJoining() && tour.isTourType()) {
                                val sortSpotList = list.sortedWith(SpotComparator(1))
                                // Shows the first not yet acquired spot after the most recently acquired one
                                var flag = 1
                                sortSpotList.forEachIndexed { index, spot -> 
                                    val last = indexFirst + flag
                                    if (indexFirst != -1 && index == last) {
                                        if (spot.isAlreadyAcquisition()) {
                                            flag++
                                            return@forEachIndexed
                                        } else {
                                            spot.showFlag = true
                                        }
                                    }
                                    // Clears the flag on every acquired spot that does not take
                                    // the skip path above.
                                    if (spot.isAlreadyAcquisition()) {
                                        spot.showFlag = false
                                    }
                                 }
                               
                                } else {
                                // When the tour is not being joined or is not of tour type, no
                                // spot shows a flag.
                                list.forEach { it ->
                                    it.showFlag = false
                                }
                            }
                            if (list.isNotEmpty()) {
                                // Prize spots are never shown in the adapter, even though the
                                // steps above may have flagged them.
                                val nonPrize = list.filterNot { it.isPrize() }
                                val sortSpotListTwo = nonPrize.sortedWith(SpotComparator(2))
                                val spotListDataTwo = sortSpotListTwo.toMutableList()
                                val fragmentSpotListAdapter = fragment.adapter
                                // The "in_use" preference is read again on every result, so the
                                // adapter follows its current value.
                                val flagUse = fragment.appSharedPreferences.getBoolean("in_use")
                                fragmentSpotListAdapter.tour = tour
                                fragmentSpotListAdapter.inUse = flagUse
                                // Items are replaced as a whole, and the count is set after addAll
                                // so it matches the new list.
                                fragmentSpotListAdapter.items.clear()
                                fragmentSpotListAdapter.items.addAll(spotListDataTwo)
                                fragmentSpotListAdapter.setItemCount(fragmentSpotListAdapter.items.size)
                            }
                        }
                    }
                }
            }

            2 -> {
                // The boolean is never read, so any value triggers a reload.
                val bool = value as Boolean
                fragment.reloadTour()
            }

            else -> {
                val spotData = value as SpotData
                val currentContext = fragment.context as Context
                val tourData = fragment.tour
                // Example: stampRallyId 5 and spotKey "A1" give "5_A1".
                var analyticsLog = "${tourData.stampRallyId}_${spotData.spotKey}"
                AlertHelper.showAlert(currentContext, "ツアーガイド画面_Spot選択", analyticsLog)
                // Opens DetailActivity with request code 100, and an ActionCallback of kind 0
                // holding this spot and fragment takes the result.
                ActivityLauncher.startForResult(fragment, 100, DetailActivity::class.java, SpotResultCallback(spotData, 0, fragment))
            }
        }
        // Unit fills the Any return type required by Function1.
        return Unit
    }

    /** A spot row tapped (SpotListAdapter): the spot goes through this callback's kind. */
    fun onSpotClick(spotData: SpotData) = invoke(spotData)
}
