/*
 * Steps through the tour's stamp sequence as a small state machine over TourEvent values.
 * TourCollectSuspendLambda collects activity.tourStateFlow into this collector, so when a handler
 * assigns a new value to that flow, the next event arrives back here. Each branch either shows a
 * dialog and hands it a callback to continue later, or advances the flow itself when its step does
 * not apply. In those cases AR camera falls through to first start, first start to close screen,
 * and limited info to finish tour.
 */
package app.tour.callbacks

import com.ixmero.spottour.ui.home.model.tour.SpotData
import com.ixmero.spottour.ui.home.model.tour.hasLimitedInfo
import com.ixmero.spottour.ui.home.model.tour.isAR
import com.ixmero.spottour.ui.tour.activity.TourActivity
import java.util.concurrent.TimeUnit
import jp.lanrador.spotstamprally.R
import kotlinx.coroutines.flow.FlowCollector
import app.dialog2.DialogActionHandler
import app.camera.ArSpotCameraDialog
import app.location.mapper.MapperFunction
import dialog.BottomSheetUtils
import tasks.TimerTask2
import app.tour.state.EventCloseScreen
import app.tour.state.EventFinishTour
import app.tour.state.EventFirstStart
import app.tour.state.EventLoading
import app.tour.state.EventOpenArCamera
import app.tour.state.EventShowLimitedInfo
import app.tour.state.TourEvent

class TourEventCollector(private val activity: TourActivity) : FlowCollector<TourEvent> {
    override suspend fun emit(event: TourEvent) {
        when (event) {
            is EventLoading -> {
                val callDetector = activity.callDetector
                val scheduler = callDetector.executor
                // Without an executor no task is scheduled and future becomes null, which the
                // finish step's safe call then skips. Otherwise TimerTask2 runs at once and then
                // every second.
                val scheduledTask = if (scheduler != null) {
                    val task = TimerTask2(callDetector, 1)
                    scheduler.scheduleAtFixedRate(task, 0L, 1L, TimeUnit.SECONDS)
                } else {
                    null
                }
                // The future is stored so EventFinishTour can cancel the repeating task later.
                callDetector.future = scheduledTask
                val callback = TourActivityAction(activity, 26)
                activity.showStampDialog(callback)
            }
            is EventOpenArCamera -> {
                val tour = activity.detail
                val spotKey = activity.acquiredSpots
                // Only spots whose key equals the last acquired spot's key are considered, and the
                // first AR one wins. With no acquired spots the key is null, so only spots with a
                // null key would match; a null spotData list gives no target.
                val targetSpot = tour.spotData?.let { spots ->
                    val filteredSpots = ArrayList<SpotData>()
                    for (spot in spots) {
                        val lastAcquired = spotKey.lastOrNull()
                        val spotKeyName = lastAcquired?.spotKey
                        if (spotKeyName == spot.spotKey) {
                            filteredSpots.add(spot)
                        }
                    }
                    filteredSpots.firstOrNull { spotData ->
                        spotData.isAR()
                    }
                }

                if (targetSpot != null) {
                    val action = TourActivityAction(activity, 27)
                    val dialog = ArSpotCameraDialog(action)
                    val manager = activity.supportFragmentManager
                    // The tag "AR_SPOT_CAMERA" identifies the dialog in the fragment manager.
                    dialog.show(manager, "AR_SPOT_CAMERA")
                } else {
                    val nextStep = EventFirstStart
                    val flow = activity.tourStateFlow
                    // Assigning the value lets this collector receive the next event from the
                    // flow; StateFlow skips a value equal to the current one.
                    flow.value = nextStep
                }
            }
            is EventFirstStart -> {
                val prefs = activity.appSharedPreferences
                // The preference defaults to true, so a missing key counts as a first start.
                val isFirstStart = prefs.getBoolean("key_first_start_app", true)

                if (isFirstStart) {
                    val callback = TourActivityAction(activity, 28)
                    activity.showFirstStampDialog(true, callback)
                } else {
                    val nextStep = EventCloseScreen
                    val flow = activity.tourStateFlow
                    flow.value = nextStep
                }
            }
            is EventCloseScreen -> {
                val callback = TourActivityAction(activity, 29)
                activity.showPrizeDialog(callback)
            }
            is EventShowLimitedInfo -> {
                val tour = activity.detail
                val spotKey = activity.acquiredSpots
                // Uses the same last-acquired-spot match as the AR branch, but picks the first
                // spot with limited info.
                val targetSpot = tour.spotData?.let { spots ->
                    val filteredSpots = ArrayList<SpotData>()
                    for (spot in spots) {
                        val lastAcquired = spotKey.lastOrNull()
                        val spotKeyName = lastAcquired?.spotKey
                        if (spotKeyName == spot.spotKey) {
                            filteredSpots.add(spot)
                        }
                    }
                    filteredSpots.firstOrNull { spotData -> spotData.hasLimitedInfo() }
                }

                if (targetSpot != null) {
                    val cancelAction = TourActions(activity, 0)
                    val manager = activity.languageManager
                    val jsonCommonString = activity.getString(R.string.json_common)
                    val limitedInfoFallback = activity.getString(R.string.common_dialogue_limitedinfo_open_message)
                    val limitedInfoLocalized = manager.getLocalizedString(activity, jsonCommonString, limitedInfoFallback)

                    val spotName = targetSpot.spotName
                    // The __spot__ placeholder is replaced case-sensitively with the spot name; a
                    // null name inserts the text "null".
                    val formattedMessage = limitedInfoLocalized.replace("__spot__", spotName.toString(), false)

                    val manager2 = activity.languageManager
                    val jsonCommonString2 = activity.getString(R.string.json_common)
                    val okFallback = activity.getString(R.string.common_dialog_ok)
                    // Each label is looked up in the common JSON strings, with the bundled
                    // resource as the fallback.
                    val okText = manager2.getLocalizedString(activity, jsonCommonString2, okFallback)

                    val manager3 = activity.languageManager
                    val jsonCommonString3 = activity.getString(R.string.json_common)
                    val cancelFallback = activity.getString(R.string.common_dialog_cancel)
                    val cancelText = manager3.getLocalizedString(activity, jsonCommonString3, cancelFallback)

                    val acceptCallback = SpotIntentCallback(activity, targetSpot, 0)
                    val dismissCallback = MapperFunction(13)
                    val cancelCallback = DialogActionHandler(cancelAction, 13)

                    val dialog = BottomSheetUtils.buildAlertDialog(
                        activity,
                        null,
                        formattedMessage,
                        okText,
                        cancelText,
                        acceptCallback,
                        dismissCallback,
                        cancelCallback,
                        1
                    )
                    // The dialog is shown only if create() returns a non-null dialog.
                    dialog.create()?.show()
                } else {
                    val nextStep = EventFinishTour(true)
                    val flow = activity.tourStateFlow
                    flow.value = nextStep
                }
            }
            is EventFinishTour -> {
                // The stamp-receiver flag is cleared for every EventFinishTour, even when finished
                // is false or null.
                activity.clearStampReceiverFlag()
                val isFinished = event.finished
                if (isFinished == true) {
                    val callDetector = activity.callDetector
                    // cancel(true) may interrupt the running timer task. The steps then refresh
                    // stamps, empty the acquired list that the spot lookups above read, clear
                    // notifications and reload the tour.
                    callDetector.future?.cancel(true)
                    val sharedViewModel = activity.sharedTourViewModel
                    sharedViewModel.updateStamp()
                    activity.acquiredSpots.clear()
                    val notificationManager = activity.notificationManager
                    notificationManager.cancelAll()
                    val tourId = activity.tourId
                    activity.loadTour(tourId, true, true)
                }
            }
        }
    }
}
