/*
 * Routes results, dialog clicks and flag changes back into TourActivity; the index chosen at
 * construction decides which branch each invoke runs and what type arg is cast to. Most branches
 * hand the cast arg to a TourActivity method. The inline ones read and write activity state and
 * appSharedPreferences, start system screens, or build the photo-book guide dialog. Each branch
 * casts arg before doing any work, so a mismatched arg throws first, and every branch returns
 * Unit.
 */
package app.tour.callbacks

import android.bluetooth.BluetoothAdapter
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.provider.MediaStore
import android.provider.Settings
import app.logging2.ApiError
import app.logging2.DefaultApiError
import app.text.StringBuilders
import com.ixmero.presentation.component.detail.model.TourSetStatusModel
import com.ixmero.presentation.component.ixritra.model.printing.PrintingPhotoModel
import com.ixmero.presentation.component.ixritra.model.printing.PrintingTourPhotoModel
import com.ixmero.spottour.ui.home.model.tab.Tab
import com.ixmero.spottour.ui.home.model.tour.hasNotAcquiredLanraDorStamp
import com.ixmero.spottour.ui.home.model.tour.isApplicableForPermission
import com.ixmero.spottour.ui.home.model.tour.isJoining
import com.ixmero.spottour.ui.home.model.tour.isPurchased
import com.ixmero.spottour.ui.ixritra.model.PhotoModel
import com.ixmero.spottour.ui.tour.activity.TourActivity
import dialog.DialogActionCallback
import ixritra.dialog.IxriTraGuideDialog as IxriTraGuidePopUpDialog
import ixritra.dialog.k

/**
 * Callbacks of TourActivity, selected by index: result handlers, the photo book guide,
 * tour status, dialog actions and the bluetooth check.
 */
class TourActivityCallback(
    val activity: TourActivity,
    val index: Int
) : (Any?) -> Any {

    override fun invoke(arg: Any?): Any {
        when (index) {
            0 -> {
                TourActivity.updateCameraFrame(activity, arg as List<*>)
                return Unit
            }
            1 -> {
                TourActivity.onSpotListUpdated(activity, arg as List<*>)
                return Unit
            }
            // Case 2 ignores the Boolean value. It asks for a bluetooth check only while "in_use"
            // is set and both tour checks pass.
            2 -> {
                arg as Boolean
                if (activity.appSharedPreferences.getBoolean("in_use")) {
                    val tour = activity.tourDetail
                    if (tour.isApplicableForPermission() && tour.hasNotAcquiredLanraDorStamp()) {
                        val pm = activity.packageManager
                        // Bluetooth counts as on only when the hardware feature exists and the
                        // default adapter reports enabled. getDefaultAdapter can return null, and
                        // that case or any other exception is treated as off.
                        val hasBluetooth = if (pm.hasSystemFeature(PackageManager.FEATURE_BLUETOOTH)) {
                            try {
                                BluetoothAdapter.getDefaultAdapter().isEnabled
                            } catch (_: Exception) { false }
                        } else {
                            false
                        }
                        if (!hasBluetooth) {
                            // Only when bluetooth is judged off is an intent with action
                            // "check_bluetooth" built, with force_alert_bluetooth set to false,
                            // and handed on through the application context.
                            val intent = Intent("check_bluetooth")
                            intent.putExtra("force_alert_bluetooth", false)
                            q4.b.a(activity.applicationContext).c(intent)
                        }
                    }
                }
                return Unit
            }
            // Case 3 ignores the Boolean and always clears the service state.
            3 -> {
                arg as Boolean
                activity.clearServiceState()
                return Unit
            }
            4 -> {
                TourActivity.onTabSelected(activity, arg as Tab)
                return Unit
            }
            5 -> {
                TourActivity.onStampListLoaded(activity, arg as ApiError)
                return Unit
            }
            6 -> {
                // Case 6 handles the printing-photo response. Only a DefaultApiError is read; its
                // body, cast to a nullable PrintingTourPhotoModel, is stored on the activity even
                // when it is null.
                arg as ApiError
                if (arg is DefaultApiError) {
                    val photoTour = (arg as DefaultApiError).body as PrintingTourPhotoModel?
                    activity.printingPhoto = photoTour
                    val allPhotos = photoTour?.photos
                    // Two passes first drop photos whose path is "empty.jpg", then drop those
                    // whose isCover is true; a null isCover is kept. For example, five photos with
                    // one "empty.jpg" and one cover leave three.
                    val displayedPhotos: List<PrintingPhotoModel> = if (photoTour == null || allPhotos == null) {
                        emptyList()
                    } else {
                        val filtered = mutableListOf<PrintingPhotoModel>()
                        val photoIterator = allPhotos.iterator()
                        while (photoIterator.hasNext()) {
                            val photo = photoIterator.next()
                            if (photo.path != "empty.jpg") {
                                filtered.add(photo)
                            }
                        }
                        val noCover = mutableListOf<PrintingPhotoModel>()
                        val filteredIterator = filtered.iterator()
                        while (filteredIterator.hasNext()) {
                            val photo = filteredIterator.next()
                            if (photo.isCover != true) {
                                noCover.add(photo)
                            }
                        }
                        noCover
                    }
                    // The count is saved under a key built from the prefix and tourId, so each
                    // tour keeps its own value. The same count also drives the photo counter and
                    // the IxriTra icon.
                    val countKey = StringBuilders.concatTwoStrings(
                        "number_of_spot_photo", activity.tourId
                    )
                    activity.appSharedPreferences.putInt(displayedPhotos.size, countKey)
                    activity.updatePhotoCount(displayedPhotos.size)
                    activity.updateIxriTraIcon(displayedPhotos.size)

                    if (!activity.appSharedPreferences.getBoolean("stop_service_task")) {
                        // The guide is considered only when "stop_service_task" is unset, at least
                        // three photos remain and the user is joining the tour.
                        if (displayedPhotos.size >= 3 && activity.tourDetail.isJoining()) {
                            val photoCount = displayedPhotos.size
                            val tour = activity.tourDetail
                            // photoCount is already at least 3 here. So 3 to 21 photos give mode
                            // 1, and 22 or more give mode 2 only when ixriTra exists and is not
                            // purchased; otherwise mode 0 shows nothing. For example, 25 photos
                            // with a purchased ixriTra give 0.
                            val digitalIxriTraGuide = if (photoCount in 3..21) {
                                1
                            } else if (photoCount >= 3 && tour.ixriTra != null && !tour.ixriTra!!.isPurchased()) {
                                2
                            } else 0
                            // The preference key combines the mode and tourId, and this branch
                            // only reads it. The stored value must equal tourId for the guide to
                            // count as already seen.
                            val key = "key_guide_popup_digital_ixritra_dialog" + digitalIxriTraGuide +
                                "key_guide_popup_printing_ixritra_dialog_type" + activity.tourId
                            val lastSeenTourId = activity.appSharedPreferences.getString(key, "")
                            var showIxriTraDialog: Boolean = digitalIxriTraGuide != 0
                            // The guide is shown only while it has not been recorded for this tour
                            if (showIxriTraDialog && lastSeenTourId == activity.tourId) {
                                showIxriTraDialog = false
                            }
                            if (showIxriTraDialog) {
                                // Taking the first and second entries cannot fail, because the
                                // list holds at least three entries at this point. A missing name,
                                // time or path falls back to "" or 0.
                                val photo1 = PhotoModel(
                                    displayedPhotos.first().spotName ?: "",
                                    displayedPhotos.first().dateTime ?: 0L,
                                    displayedPhotos.first().path ?: "",
                                    activity.reservedCodeA,
                                    activity.CAMERA_REQUEST_CODE
                                )
                                val photo2 = PhotoModel(
                                    displayedPhotos[1].spotName ?: "",
                                    displayedPhotos[1].dateTime ?: 0L,
                                    displayedPhotos[1].path ?: "",
                                    activity.reservedCodeA,
                                    activity.CAMERA_REQUEST_CODE
                                )
                                val dialog = IxriTraGuidePopUpDialog()
                                dialog.mode = digitalIxriTraGuide
                                dialog.ixritraType = activity.tourId.orEmpty()
                                dialog.firstPhoto = photo1
                                dialog.secondPhoto = photo2
                                // Actions from the dialog are routed to DialogActionCallback with
                                // index 12.
                                dialog.setListener(DialogActionCallback(activity, 12, dialog))
                                dialog.k(activity.supportFragmentManager, "IxriTraGuidePopUpDialog")
                            }
                        }
                    }
                }
                // This flag is set after every case 6 call, whether or not the response was a
                // DefaultApiError and whether or not a dialog was shown.
                activity.isFirstIxriTraRequest = true
                return Unit
            }
            7 -> {
                TourActivity.onPrintingPhotoLoaded(activity, arg as ApiError)
                return Unit
            }
            8 -> {
                // Case 8 stores the tour set status and rechecks it only when a DefaultApiError
                // carries a non-null body; otherwise nothing changes.
                arg as ApiError
                if (arg is DefaultApiError) {
                    val result: TourSetStatusModel? = (arg as DefaultApiError).body as TourSetStatusModel?
                    if (result != null) {
                        activity.tourSetStatus = result
                        activity.checkTourSetStatus()
                    }
                }
                return Unit
            }
            9 -> {
                TourActivity.onMultiPrizeLoaded(activity, arg as ApiError)
                return Unit
            }
            10 -> {
                TourActivity.onNotificationLoaded(activity, arg as ApiError)
                return Unit
            }
            11 -> {
                TourActivity.openPaymentSummary(activity, arg as ApiError)
                return Unit
            }
            12 -> {
                TourActivity.onTourLoaded(activity, arg as ApiError)
                return Unit
            }
            13 -> {
                TourActivity.onJoinTourResult(activity, arg as ApiError)
                return Unit
            }
            14 -> {
                TourActivity.onSuspendTourResult(activity, arg as ApiError)
                return Unit
            }
            15 -> {
                // Case 15 reloads the tour with both flags false, whatever the response was.
                arg as ApiError
                activity.loadTour(activity.tourId, false, false)
                return Unit
            }
            16 -> {
                arg as ApiError
                // The body is read as a nullable Boolean, so the service state is cleared only for
                // an explicit true. False, null or a response that is not a DefaultApiError leave
                // it as it is.
                if (arg is DefaultApiError && arg.body as Boolean? == true) {
                    activity.clearServiceState()
                }
                return Unit
            }
            17 -> {
                TourActivity.onOfflineSynced(activity, arg as ApiError)
                return Unit
            }
            18 -> {
                TourActivity.onRefreshLoading(activity, arg as Boolean?)
                return Unit
            }
            19 -> {
                arg as Boolean
                TourActivity.showTourContent(activity)
                return Unit
            }
            20 -> {
                TourActivity.onCacheGenerated(activity, arg as String?)
                return Unit
            }
            21 -> {
                // Cases 21 and 22 behave the same: they open the system bluetooth settings, then
                // dismiss the dialog that was clicked.
                val dialog = arg as DialogInterface
                val intent = Intent()
                intent.setAction(Settings.ACTION_BLUETOOTH_SETTINGS)
                activity.startActivity(intent)
                dialog.dismiss()
                return Unit
            }
            22 -> {
                val dialog = arg as DialogInterface
                val intent = Intent()
                intent.setAction(Settings.ACTION_BLUETOOTH_SETTINGS)
                activity.startActivity(intent)
                dialog.dismiss()
                return Unit
            }
            23 -> {
                TourActivity.onSuspendDialogConfirmed(activity, arg as DialogInterface)
                return Unit
            }
            24 -> {
                // Case 24 sends the suspend request with the stampRallyId converted to text, then
                // dismisses the dialog.
                val dialog = arg as DialogInterface
                activity.suspendTourRequest(activity.tourDetail.stampRallyId.toString())
                dialog.dismiss()
                return Unit
            }
            25 -> {
                // Case 25 saves the choice under "key_dialog_camera_code" before launching the
                // still-image camera. Request code 260 is what the result carries back to the
                // activity.
                val enabled = arg as Boolean
                activity.appSharedPreferences.putBoolean("key_dialog_camera_code", enabled)
                val intent = Intent(MediaStore.INTENT_ACTION_STILL_IMAGE_CAMERA)
                activity.startActivityForResult(intent, 260)
                return Unit
            }
            else -> {
                // Any index outside 0 to 25 lands here and marks the activity offline. arg must be
                // a String or null, or the cast throws.
                arg as String?
                activity.isOnline = false
                return Unit
            }
        }
    }
}
