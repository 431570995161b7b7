/*
 * Packs several dialog and result callbacks into one function object, picked by kind. The target
 * and three stored arguments are cast to the types that kind needs, and the value passed to invoke
 * supplies the last piece. Kinds 0, 5 and the default take a dialog that they dismiss. Kinds 1 to
 * 4 hand a result to a view model method.
 */
package app.core

import android.app.Activity
import android.content.DialogInterface
import com.ixmero.domain.component.detail.entity.BaseMultiPrizeEntity
import com.ixmero.domain.component.detail.entity.MultiSubPrizeEntity
import com.ixmero.domain.component.stamp.entity.SpotEntity as LocalStampEntity
import com.ixmero.presentation.component.tour.viewmodel.SharedIxriTraViewModel
import com.ixmero.presentation.component.tour.viewmodel.TourViewModel
import com.ixmero.spottour.ui.home.activity.MainActivity
import com.ixmero.spottour.ui.home.model.tour.SpotData
import com.ixmero.spottour.ui.home.model.tour.TourType
import com.ixmero.spottour.ui.tour.activity.DetailActivity
import com.ixmero.spottour.ui.tour.activity.TourActivity
import com.ixmero.spottour.ui.tour.receiver.StampReceiver
import detail.viewmodel.TourDetailViewModel
import offline.OfflineSyncViewModel
import app.spot.ActionCallback as SpotActionCallback
import navigation.ActivityNavigator
import app.stamp.StampSendCallback
import java.util.ArrayList
import java.util.HashSet

/**
 * The meaning of target and of the three arguments depends on kind, so the caller must build this
 * with the types that branch casts to.
 */
class DialogActionHandler(
    val target: Any,
    val firstArg: Any,
    val secondArg: Any,
    val thirdArg: Any,
    val kind: Int,
) : (Any?) -> Any {
    /**
     * Any kind outside 0 to 5 falls into the last branch, and a mismatched argument fails with
     * ClassCastException at its cast.
     */
    override fun invoke(value: Any?): Any {
        return when (kind) {
            0 -> {
                val dialog = value as DialogInterface
                MainActivity.DEFAULT_CODE
                dialog.dismiss()
                (target as MainActivity).uploadIxriTraZip(
                    firstArg as String,
                    secondArg as String,
                    thirdArg as String
                )
                Unit
            }

            // Kinds 1 to 4 pass the invoke value as the final argument and return whatever the
            // view model method returns.
            1 -> (target as TourDetailViewModel).getMultiPrizeAndDetailUpdate(
                firstArg as String,
                secondArg as String,
                thirdArg as MultiSubPrizeEntity,
                value as BaseMultiPrizeEntity
            )

            2 -> (target as SharedIxriTraViewModel).generatePrintingFromTour(
                firstArg as String,
                secondArg as String,
                thirdArg as String,
                value as List<String>
            )

            3 -> (target as TourViewModel).onSaveClickWithAds(
                firstArg as String,
                secondArg as String,
                thirdArg as String,
                value as List<String>
            )

            4 -> (target as OfflineSyncViewModel).sendOfflineDataWithStamps(
                firstArg as String,
                secondArg as Map<String?, String?>,
                thirdArg as List<String?>,
                value as MutableList<LocalStampEntity>
            )

            // Kind 5 records the spot as stamped, opens its detail screen and then closes the
            // dialog.
            5 -> {
                val dialog = value as DialogInterface
                StampReceiver.INITIAL_VALUE
                val stampReceiver = target as StampReceiver
                val prefKey = stampReceiver.collectedStampsKey
                val prefs = stampReceiver.appPreferences
                // The stored set may be null; a missing set is then created empty here.
                val stampMap = prefs.getStampSet(prefKey) ?: HashSet<String>()

                val data = firstArg as SpotData
                // The spot key is stored as a string, and a key already in the set is not added
                // twice.
                stampMap?.add(data.spotKey.toString())

                // The updated set is written back before navigating, so the stamp is saved even if
                // the detail screen is left at once.
                prefs.setStampSet(prefKey, stampMap as HashSet<String>)

                // The activity to start from comes from secondArg, and the callback with kind 6
                // carries the tour (which may be null) and the spot.
                ActivityNavigator.navigate(
                    secondArg as Activity,
                    DetailActivity::class.java,
                    SpotActionCallback(thirdArg as TourType.Tour?, data, 6)
                )
                dialog.dismiss()
            }

            else -> {
                // In this default branch the target is the activity, firstArg is the receiver,
                // secondArg is the tour and thirdArg is the spot list.
                val dialog = value as DialogInterface
                StampReceiver.INITIAL_VALUE
                val activity = target as Activity
                val isTourActivity = activity is TourActivity
                val stampReceiver = firstArg as StampReceiver
                val spots = thirdArg as ArrayList<SpotData>
                val tour = secondArg as TourType.Tour

                // Only the callback differs: a TourActivity gets the form with 16, and any other
                // activity gets the form that also carries the tour.
                if (isTourActivity) {
                    stampReceiver.sendSpots(
                        activity,
                        tour.stampRallyId.toString(),
                        spots,
                        StampSendCallback(stampReceiver, 16, activity)
                    )
                } else {
                    stampReceiver.sendSpots(
                        activity,
                        tour.stampRallyId.toString(),
                        spots,
                        StampSendCallback(stampReceiver, activity, tour)
                    )
                }
                // The dialog is closed as soon as sendSpots returns.
                dialog.dismiss()
            }
        }
    }
}
