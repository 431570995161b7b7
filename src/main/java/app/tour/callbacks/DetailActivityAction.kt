/*
 * Dispatches one integer-coded action against a DetailActivity. invoke switches on action and does
 * one of two things. Most codes perform a side effect on the activity and return Unit: navigation,
 * camera permission handling, QR or Wi-Fi acquisition, joining or suspending a tour, or opening
 * contact and site links. A few codes build or fetch an object and return it. Some branches create
 * further DetailActivityAction or DetailActivityCallback instances with other codes, so the codes
 * are linked; for example, the camera-settings dialog in code 8 runs this class with code 19.
 */
package app.tour.callbacks

import android.Manifest
import android.animation.AnimatorInflater
import android.content.Intent
import android.net.Uri
import android.util.Patterns
import androidx.core.app.ActivityCompat
import analytics.AlertHelper
import app.camera.CameraCallback
import app.dialog2.BatteryOptimizationHelper
import app.dialog2.PermissionHelper
import app.mapping.DetailActivityCallback
import navigation.ActivityNavigator
import app.tour.join.TourJoinHelper
import app.util.IntentUtils
import app.webview.ServiceFactory
import com.ixmero.spottour.ui.home.model.tour.isAlreadyAcquisition
import com.ixmero.spottour.ui.home.model.tour.isJoining
import com.ixmero.spottour.ui.home.model.tour.isPurchased
import com.ixmero.spottour.ui.home.model.tour.isQRSpot
import com.ixmero.spottour.ui.home.model.tour.isSponsored
import com.ixmero.spottour.ui.home.model.tour.isSuspending
import com.ixmero.spottour.ui.home.model.tour.isLanraDorSpot
import com.ixmero.spottour.ui.home.model.tour.isWifiSpot
import com.ixmero.spottour.ui.payment.model.PaymentType
import com.ixmero.spottour.ui.tour.activity.DetailActivity
import com.ixmero.spottour.ui.tour.activity.MapActivity
import com.ixmero.spottour.ui.tour.receiver.BluetoothReceiver
import com.ixmero.spottour.ui.web.activity.WebViewActivity
import dialog.queue.DialogManager
import jp.lanrador.spotstamprally.R

/**
 * Runs one of the [DetailActivity] callbacks, selected by [action].
 */
class DetailActivityAction(
    val activity: DetailActivity,
    val action: Int,
) : Function0<Any?> {
    /**
     * Codes 0, 18, 22, 23 and 24 hand back an object through a non-local return out of run. Every
     * other code, including unknown values taken by else, falls through to the final Unit, and any
     * value its call produces is discarded.
     */
    override fun invoke(): Any? {
        run {
            when (action) {
                // Builds a new BluetoothReceiver on each call, bound to the activity and its
                // notificationManager; code 23 returns that same notificationManager by itself.
                0 -> return BluetoothReceiver(
                    activity, activity.notificationManager
                )

                1 -> DetailActivity.onIgnoreBatteryClicked(
                    activity
                )

                2 -> DetailActivity.hideInfoView(activity)

                3 -> {
                    // The payment screen opens only while joinTourPending is set. The flag is
                    // cleared right after openPayment, so the pending payment opens once, and
                    // loadTour runs in both cases.
                    if (activity.joinTourPending) {
                        activity.openPayment(PaymentType.COURSE_LIMITED_INFORMATION.value, true)
                        activity.joinTourPending = false
                    }
                    activity.loadTour(activity.tourId, false)
                }

                4 -> {
                    activity.onBackPressed()
                }

                5 -> activity.onCameraButtonClicked()

                6 -> {
                    // Codes 6, 7 and 10 all open an activity through ActivityNavigator, differing
                    // only in the target class and the code given to DetailActivityCallback (20,
                    // 19, 18). Those numbers are DetailActivityCallback codes, not codes of this
                    // class.
                    ActivityNavigator.navigate(
                        activity,
                        WebViewActivity::class.java,
                        DetailActivityCallback(activity, 20)
                    )
                }

                7 -> {
                    ActivityNavigator.navigate(
                        activity,
                        WebViewActivity::class.java,
                        DetailActivityCallback(activity, 19)
                    )
                }

                8 -> {
                    // Only a non-null QR spot goes through the camera permission flow. A spot that
                    // is null or not a QR spot is then tried as a Wi-Fi spot, and anything else
                    // does nothing.
                    val spot = activity.spotData
                    if (spot != null && spot.isQRSpot) {
                        // A QR spot that isAlreadyAcquisition reports as acquired shows QR error 3
                        // and never reaches the permission checks.
                        if (isAlreadyAcquisition(activity.spotData!!)) {
                            activity.showQrError(3)
                        } else {
                            // Both values are read before the grant check, and the settings dialog
                            // needs both: no rationale and the camera_never_ask_again preference
                            // set. In that branch shouldShow is false, so showAppSettings is
                            // always true. The dialog's positive action runs this class with code
                            // 19, which opens the app settings.
                            val neverAsk =
                                activity.appSharedPreferences.getBoolean("camera_never_ask_again")
                            val shouldShow = ActivityCompat.shouldShowRequestPermissionRationale(
                                activity,
                                Manifest.permission.CAMERA
                            )

                            // A granted camera permission goes straight to the scanner path. The
                            // last else repeats the same Bluetooth-gated scanner path when the
                            // permission is missing but not treated as permanently denied, so the
                            // two blocks must be kept in step.
                            if (activity.permissionUtil.areAllGranted(
                                    arrayListOf(
                                        Manifest.permission.CAMERA
                                    )
                                )
                            ) {
                                // LanraDor spots additionally need Bluetooth; if
                                // checkBluetoothEnabled returns false the scanner is not opened at
                                // all.
                                if (isLanraDorSpot(activity.spotData!!)) {
                                    if (activity.checkBluetoothEnabled()) activity.openQrScanner()
                                } else {
                                    activity.openQrScanner()
                                }
                            } else if (!shouldShow && neverAsk) {
                                // Permission was permanently denied: offer the app settings instead
                                activity.permissionUtil.showAlertDialog(
                                    title = activity.languageManager.translate(
                                        activity,
                                        activity.getString(R.string.json_common),
                                        activity.getString(R.string.common_dialog_camera_permission_title)
                                    ),
                                    message = activity.languageManager.translate(
                                        activity,
                                        activity.getString(R.string.json_common),
                                        activity.getString(R.string.common_dialog_camera_permission_message)
                                    ),
                                    showAppSettings = !shouldShow,
                                    okButtonText = activity.getLocalizedMessage(
                                        R.string.json_common,
                                        R.string.common_dialog_ok
                                    ),
                                    settingsButtonText = activity.getLocalizedMessage(
                                        R.string.json_common,
                                        R.string.common_dialog_setting
                                    ),
                                    positiveAction = { DetailActivityAction(activity, 19)(); Unit },
                                    dismissAction = { ServiceFactory(16)(); Unit }
                                )
                            } else {
                                if (isLanraDorSpot(activity.spotData!!)) {
                                    if (activity.checkBluetoothEnabled()) activity.openQrScanner()
                                } else {
                                    activity.openQrScanner()
                                }
                            }
                        }
                    } else {
                        // spotData is read again here, and the Wi-Fi acquisition runs only when it
                        // is non-null and isWifiSpot accepts it.
                        val wifiSpot = activity.spotData
                        if (wifiSpot != null && isWifiSpot(wifiSpot)) {
                            activity.checkWifiAndAcquire()
                        }
                    }
                }

                9 -> {
                    activity.finish()
                }

                10 -> {
                    // The event label falls back to an empty string when there is no tour or no
                    // stampRallyId.
                    AlertHelper.logEvent(
                        activity,
                        "Spot詳細画面_MAPボタン",
                        activity.tour?.stampRallyId ?: ""
                    )
                    ActivityNavigator.navigate(
                        activity,
                        MapActivity::class.java,
                        DetailActivityCallback(activity, 18)
                    )
                }

                11 -> {
                    // A joined tour calls toggleSuspend with its current isSuspending state. A
                    // tour not yet joined gets the join dialog instead.
                    if (activity.tour?.isJoining() == true) {
                        if (activity.tour?.isSuspending() == true) {
                            activity.toggleSuspend(true)
                        } else {
                            activity.toggleSuspend(false)
                        }
                    } else {
                        // requiresPurchase is true only when limitedOption exists and is neither
                        // purchased nor sponsored; a null tour or null limitedOption makes both
                        // comparisons false. Example: present, isPurchased false and isSponsored
                        // false gives true, while isSponsored true gives false.
                        val requiresPurchase = activity.tour?.limitedOption?.let { !it.isPurchased() } == true &&
                                activity.tour?.limitedOption?.let { !it.isSponsored() } == true

                        // A null tour shows no dialog, but the log event below still fires after
                        // either branch.
                        activity.tour?.let { t ->
                            TourJoinHelper.showJoinDialog(
                                activity,
                                t,
                                true,
                                CameraCallback(activity, true, 3),
                                ReceiverAction(
                                    0,
                                    activity,
                                    true,
                                    requiresPurchase
                                )
                            )
                        }
                    }

                    // The spot label concatenates nullable values, so a missing part appears as
                    // the text null. For example, stampRallyId R1 with no spot logs R1_null.
                    if (activity.displayType == SpotType.SPOT) {
                        AlertHelper.logEvent(
                            activity,
                            "Spot詳細画面_参加するボタン",
                            activity.tour?.stampRallyId + "_" + activity.spotData?.spotKey
                        )
                    } else {
                        AlertHelper.logEvent(
                            activity,
                            "ツアー詳細画面_参加するボタン",
                            activity.tour?.stampRallyId ?: ""
                        )
                    }
                }

                12 -> {
                    AlertHelper.logEvent(
                        activity,
                        "Spot詳細画面_お問合わせURL",
                        activity.tour?.stampRallyId + "_" + activity.spotData?.spotKey
                    )

                    // The contact field holds either a web address or a phone number
                    val url = activity.spotData?.tel ?: ""
                    // WEB_URL is tested first, so a value matching both patterns opens as a link.
                    // A value matching neither does nothing, and a failure to start the VIEW
                    // activity is ignored.
                    if (Patterns.WEB_URL.matcher(url).matches()) {
                        try {
                            val intent = Intent(Intent.ACTION_VIEW).apply { data = Uri.parse(url) }
                            activity.startActivity(intent)
                        } catch (e: Exception) {
                        }
                    } else if (Patterns.PHONE.matcher(url).matches()) {
                        // A failure to start a dialer app is swallowed, as in the VIEW branch.
                        try {
                            // The number gets the tel: scheme so ACTION_DIAL opens a dialer with
                            // it filled in, without placing the call.
                            val intent = Intent(Intent.ACTION_DIAL).apply { data = Uri.parse("tel:$url") }
                            activity.startActivity(intent)
                        } catch (e: Exception) {
                        }
                    }
                }

                13 -> {
                    // Unlike the other handlers, this label uses toString, so a missing
                    // stampRallyId logs as the text null rather than an empty string.
                    AlertHelper.logEvent(
                        activity,
                        "ツアー詳細画面_お問合わせURL",
                        activity.tour?.stampRallyId.toString()
                    )

                    // If startActivity throws, for example ActivityNotFoundException when no app
                    // handles the Uri, the click is silently ignored.
                    try {
                        val intent = Intent(Intent.ACTION_VIEW).apply {
                            data = Uri.parse(activity.tour?.detail?.contactUrl ?: "")
                        }
                        activity.startActivity(intent)
                    } catch (e: Exception) {
                    }
                }

                14 -> {
                    // A joined tour opens the limited-information payment directly. Otherwise the
                    // join dialog is shown with false flags and requiresPurchase fixed to true,
                    // unlike code 11, which computes it.
                    if (activity.tour?.isJoining() == true) {
                        activity.openPayment(PaymentType.COURSE_LIMITED_INFORMATION.value, true)
                    } else {
                        activity.tour?.let { t ->
                            TourJoinHelper.showJoinDialog(
                                activity,
                                t,
                                false,
                                CameraCallback(activity, false, 3),
                                ReceiverAction(
                                    0,
                                    activity,
                                    false,
                                    true
                                )
                            )
                        }
                    }
                }

                15 -> {
                    // Only the SPOT and TOUR cases act. Each logs its own event first, then opens
                    // the spot's or the tour's siteUrl and ignores any launch failure.
                    when (activity.displayType) {
                        SpotType.SPOT -> {
                            AlertHelper.logEvent(
                                activity,
                                "Spot詳細画面_紹介サイトURL",
                                activity.tour?.stampRallyId + "_" + activity.spotData?.spotKey
                            )

                            try {
                                val intent = Intent(Intent.ACTION_VIEW).apply {
                                    data = Uri.parse(activity.spotData?.siteUrl ?: "")
                                }
                                activity.startActivity(intent)
                            } catch (e: Exception) {
                            }
                        }

                        SpotType.TOUR -> {
                            AlertHelper.logEvent(
                                activity,
                                "ツアー詳細画面_紹介サイトURL",
                                activity.tour?.stampRallyId ?: ""
                            )

                            try {
                                val intent = Intent(Intent.ACTION_VIEW).apply {
                                    data = Uri.parse(activity.tour?.detail?.siteUrl ?: "")
                                }
                                activity.startActivity(intent)
                            } catch (e: Exception) {
                            }
                        }
                    }
                }

                16 -> {
                    // IntentUtils.openIntentUrl is tried first with the application context. Only
                    // if it throws is a plain VIEW intent started, and if that also throws the
                    // action ends silently.
                    val applicationContext = activity.applicationContext
                    val intentUrl = activity.spotData?.intentUrl
                    try {
                        IntentUtils.openIntentUrl(applicationContext, intentUrl)
                    } catch (e: Exception) {
                        try {
                            // Fall back to a plain VIEW intent in a new task
                            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(intentUrl))
                            // FLAG_ACTIVITY_NEW_TASK lets the opened app run in its own task
                            // rather than on this activity's back stack.
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            activity.startActivity(intent)
                        } catch (e1: Exception) {
                        }
                    }
                }

                17 -> DetailActivity.updateCameraButtonState(
                    activity
                )

                // Inflates a new Animator from camera_scale_up on every call and returns it
                // without starting it.
                18 -> return AnimatorInflater.loadAnimator(
                    activity, R.animator.camera_scale_up
                )

                // openAppSettings is passed null. This is the same code the code 8 settings dialog
                // runs on its positive button.
                19 -> activity.permissionUtil.openAppSettings(null)

                20 -> activity.openCamera()

                21 -> activity.handleCallbackAction()

                // Codes 22 and 24 construct a new DialogManager or BatteryOptimizationHelper on
                // every call, while 23 returns the activity's existing notificationManager.
                22 -> return DialogManager(activity)

                23 -> return activity.notificationManager

                24 -> return BatteryOptimizationHelper(activity)

                else -> {
                    // Any code not matched above, including negative values, runs prepareView
                    // first. callOnClick runs before the tag is reset, so the click listener still
                    // sees the tag as true.
                    activity.prepareView()
                    // A view tagged with true has a deferred click that is replayed once
                    if (activity.binding.actionButton.tag == true) {
                        activity.binding.actionButton.callOnClick()
                        activity.binding.actionButton.tag = false
                    }
                }
            }
        }
        return Unit
    }
}
