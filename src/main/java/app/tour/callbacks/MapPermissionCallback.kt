/*
 * Handles the Health Connect permission result. When every type in
 * HealthConnectUtils.supportedTypes is granted, it runs the denial-count reset and, if stay-time
 * data exists, starts StayTimesLoadJob. Otherwise it runs the denial-count collector. Both run
 * inside runBlocking, so the callback's thread waits for them.
 */
package app.tour.callbacks

import androidx.activity.result.ActivityResultCallback
import app.healthconnect.DenialCountCollector
import app.healthconnect.DenialCountResetCollector
import app.healthconnect.HealthConnectUtils
import com.ixmero.spottour.ui.tour.activity.MapActivity
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * MapActivity のヘルスコネクト権限結果コールバック
 */
internal class MapPermissionCallback(
  private val activity: MapActivity,
) : ActivityResultCallback<Set<String>> {
  override fun onActivityResult(result: Set<String>) {
    if (result.containsAll(HealthConnectUtils.supportedTypes)) {
      runBlocking { DenialCountResetCollector(activity.getActivity()) }
      if (activity.stayTimesModel != null) {
        activity.launch(block = StayTimesLoadJob(activity))
      }
    } else {
      runBlocking { DenialCountCollector(activity.getActivity()) }
    }
  }
}
