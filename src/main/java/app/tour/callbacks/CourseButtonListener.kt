/*
 * Handles taps on the course screen's buttons, with kind choosing the action when the listener is
 * built. The actions reload the tour, go back, share or save a screenshot of the course, show the
 * info dialog, or open the prize route screen. Share, info and save first log an analytics event
 * keyed by the tour's stampRallyId, or by an empty string when no tour is loaded. Saving needs
 * storage permission; without it, a dialog whose OK button runs CourseActions kind 7 asks for that
 * permission.
 */
package app.tour.callbacks

import android.content.Intent
import android.view.View
import fileprovider.FileUris as FileProvider
import analytics.AlertHelper
import app.dialog.buildDialog
import app.tour.join.PermissionConstants
import com.ixmero.spottour.ui.tour.activity.CourseActivity
import com.ixmero.spottour.ui.tour.activity.PrizeRouteActivity
import jp.lanrador.spotstamprally.R
import java.io.File

class CourseButtonListener(private val activity: CourseActivity, private val kind: Int) :
    View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> activity.requestTour(activity.tourId, true, true)
            1 -> {
                activity.onBackPressed()
            }
            2 -> {
                AlertHelper.logEvent(
                    activity,
                    "コース画面_シェアボタン",
                    activity.tour?.stampRallyId ?: ""
                )
                // The share goes ahead only if a file exists at cacheDir/SpotTour_share.png after
                // this capture; otherwise the tap does nothing more.
                activity.captureScreenshot()
                val cacheDir = activity.cacheDir
                val imageUri =
                    File("$cacheDir/SpotTour_share.png")
                if (imageUri.exists()) {
                    val imageUriFinal = FileProvider.c(
                        activity,
                        imageUri
                    )
                    val shareIntent =
                        Intent().apply {
                            action = Intent.ACTION_SEND
                            type = "image/*"
                            flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            putExtra(Intent.EXTRA_STREAM, imageUriFinal)
                        }
                    // If starting the send throws, the exception is caught and the tap ends
                    // without feedback.
                    try {
                        activity.startActivity(shareIntent)
                    } catch (e: Exception) {
                    }
                }
            }
            3 -> {
                AlertHelper.logEvent(
                    activity,
                    "コース画面_インフォボタン",
                    activity.tour?.stampRallyId ?: ""
                )
                // When courseDialogFragment is null, nothing is shown.
                activity.courseDialogFragment?.show(activity.supportFragmentManager, "")
            }
            4 -> {
                val intent = Intent(activity, PrizeRouteActivity::class.java)
                intent.putExtra("tour_id", activity.tourId)
                activity.startActivity(intent)
                // Passing 0 for both animations switches off the transition into the prize route
                // screen.
                activity.overridePendingTransition(0, 0)
            }
            else -> {
                AlertHelper.logEvent(
                    activity,
                    "コース画面_画像で保存ボタン",
                    activity.tour?.stampRallyId ?: ""
                )
                // When saveImageEnabled is false, the tap only logs the event.
                if (activity.saveImageEnabled) {
                    // The capture is stored in courseImage before the permission check, so the
                    // field is set whichever branch runs.
                    activity.courseImage = activity.captureScreenshot()
                    if (activity.permissionUtil.hasPermissions(PermissionConstants.STORAGE_PERMISSIONS)) {
                        val image = activity.courseImage
                        activity.saveCourseImage(image)
                    } else {
                        val conditionalDialog = activity.buildDialog(
                            message = activity.getLocalizedString(
                                R.string.json_common,
                                R.string.common_dialog_storage_message
                            ),
                            positiveText = activity.getLocalizedString(
                                R.string.json_common,
                                R.string.key_dialog_ok_button
                            ),
                            onPositive = CourseActions(activity, 7)
                        )
                        val dialog = conditionalDialog.create()
                        // Both ways of cancelling are turned off, so the dialog closes only
                        // through its OK button, which requests the storage permission.
                        dialog.setCancelable(false)
                        dialog.setCanceledOnTouchOutside(false)
                        dialog.show()
                    }
                }
            }
        }
    }
}
