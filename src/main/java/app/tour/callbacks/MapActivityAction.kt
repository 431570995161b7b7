/*
 * Packs MapActivity result handlers into one single-argument function chosen by an integer type.
 * The incoming value is cast to what that type expects: a dialog for 0, a Boolean for 1, an
 * ApiError for 2 to 5, and a list for any other type. A value of another type, or null, makes the
 * cast fail.
 */
package app.tour.callbacks

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import app.healthconnect.HealthConnectUtils
import app.logging2.ApiError
import app.logging2.DefaultApiError
import app.logging2.FileLogger
import com.ixmero.presentation.component.detail.model.BaseStayTimeModel
import com.ixmero.spottour.ui.tour.activity.MapActivity
import kotlinx.coroutines.launch

/**
 * MapActivity のアクション処理統合
 */
internal class MapActivityAction(
  private val activity: MapActivity,
  private val type: Int,
) : (Any?) -> Unit {
  override fun invoke(value: Any?) {
    when (type) {
      0 -> {
        @Suppress("UNCHECKED_CAST")
        val dialog = value as DialogInterface
        // Open the Google Fit store page, falling back to the web page
        try {
          activity.startActivity(
            Intent(
              Intent.ACTION_VIEW,
              Uri.parse("market://details?id=com.google.android.apps.fitness"),
            ),
          )
        } catch (e: Exception) {
          // If the store link cannot be opened, the error is logged and the same page is tried as
          // a web URL. A second failure is only logged.
          FileLogger.log(e.toString())
          try {
            activity.startActivity(
              Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=com.google.android.apps.fitness"),
              ),
            )
          } catch (e1: Exception) {
            FileLogger.log(e1.toString())
          }
        }
      }
      1 -> {
        @Suppress("UNCHECKED_CAST")
        val goingCamera = value as Boolean
        // The choice is written to preferences before the camera intent is sent.
        activity.appSharedPreferences.putBoolean(
          "key_dialog_camera_code",
          goingCamera,
        )
        activity.startActivity(Intent(MediaStore.INTENT_ACTION_STILL_IMAGE_CAMERA))
      }
      2 -> {
        @Suppress("UNCHECKED_CAST")
        val result = value as ApiError
        MapActivity.handleTourResult(activity, result)
      }
      3 -> {
        @Suppress("UNCHECKED_CAST")
        val result = value as ApiError
        MapActivity.handlePrizeResult(activity, result)
      }
      4 -> {
        @Suppress("UNCHECKED_CAST")
        val result = value as ApiError
        MapActivity.handleSpotImageResult(activity, result)
      }
      5 -> {
        @Suppress("UNCHECKED_CAST")
        val result = value as ApiError
        if (result is DefaultApiError) {
          // A null body or null data ends here with no display update. Otherwise the data is kept
          // on the activity. If ranges are missing or staytime is blank, the stats are updated
          // directly; for example, staytime "" with two ranges takes this path. If Health Connect
          // is not installed, the install dialog is shown. Otherwise StayTimesLoadJob runs in the
          // activity's scope.
          val staytimeDetail = result.body as BaseStayTimeModel?
          staytimeDetail?.data?.let { firstData ->
            activity.stayTimesModel = firstData
            val stayString = firstData.staytime ?: ""
            val ranges = firstData.ranges
            if (ranges.isNullOrEmpty() || stayString.isBlank()) {
              activity.updateStatsDisplay(activity.stayTimesModel)
            } else if (!HealthConnectUtils.isInstalled(activity)) {
              HealthConnectUtils.showInstallDialog(activity, activity.languageManager)
            } else if (activity.stayTimesModel != null) {
              activity.launch(block = StayTimesLoadJob(activity))
            }
          }
        } else {
          // Any other ApiError redraws the stats with whatever stayTimesModel already held.
          activity.updateStatsDisplay(activity.stayTimesModel)
        }
      }
      else -> {
        val records = value as List<*>
        MapActivity.updateCameraButton(activity, records)
      }
    }
  }
}
