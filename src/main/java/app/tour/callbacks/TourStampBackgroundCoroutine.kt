package app.tour.callbacks

import com.ixmero.spottour.ui.tour.activity.TourActivity
import listeners.ViewUtils

/**
 * スタンプ背景画像とスタンプ表示の更新処理
 */
suspend fun updateStampBackground(activity: TourActivity) {
  val binding = TourActivity.bindingOf(activity)
  // The background image is set before the stamp state updates and the message shows.
  ViewUtils.loadImage(
    binding.imageBackground,
    // the stamp-image zip's file, unpacked under cacheDir/stamp_image as the tour screens read its frames
    activity.detail.stampBackgroundImageName?.let { activity.cacheDir.absolutePath + "/stamp_image/" + it },
  )
  TourActivity.sharedTourViewModelOf(activity).updateStamp()
  activity.showStampUpdateMessage(activity.isOnline, activity.forceRefresh)
}
