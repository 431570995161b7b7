/*
 * Swaps the join button for the camera button. A visible join button slides down and is hidden;
 * after a one-second suspend, a gone camera button slides up and is shown.
 */
package app.tour.callbacks

import android.view.View
import android.view.animation.AnimationUtils
import com.ixmero.spottour.ui.tour.activity.TourActivity
import jp.lanrador.spotstamprally.R
import kotlinx.coroutines.delay
import listeners.ViewUtils

/**
 * ツアーボタンアニメーション処理
 * 
 * 参加ボタンをスライドダウンで隠し、1秒後にカメラボタンをスライドアップで表示する
 */
suspend fun animateTourButtons(activity: TourActivity) {
  val buttonJoinTour = TourActivity.bindingOf(activity).buttonJoinTour
  val slideDown = AnimationUtils.loadAnimation(activity, R.anim.slide_down_anim)
  if (buttonJoinTour.visibility == View.VISIBLE) {
    buttonJoinTour.startAnimation(slideDown)
    ViewUtils.hide(buttonJoinTour)
  }
  delay(1000L)
  val buttonCamera = TourActivity.bindingOf(activity).buttonCamera
  val slideUp = AnimationUtils.loadAnimation(activity, R.anim.slide_up_anim)
  // An INVISIBLE camera button is left as is, and cancelling during the delay skips this step.
  if (buttonCamera.visibility == View.GONE) {
    buttonCamera.startAnimation(slideUp)
    ViewUtils.show(buttonCamera)
  }
}
