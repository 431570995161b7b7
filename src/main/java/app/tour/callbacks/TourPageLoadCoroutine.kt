/*
 * Turns a tour-detail response into screen state. The result must be a DefaultApiError whose body
 * is a BaseTourModel, or the casts throw ClassCastException. After processTourDetail finishes, the
 * stamp background is refreshed on Dispatchers.Main.
 */
package app.tour.callbacks

import app.logging2.ApiError
import app.logging2.DefaultApiError
import com.ixmero.spottour.ui.tour.activity.TourActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.ixmero.presentation.component.tour.model.BaseTourModel as TourDetailResponse
import app.tour.callbacks.TourActions as TourDetailCallback

/**
 * ツアーページ読み込み処理
 * 
 * ツアー詳細データの読み込みとスタンプ背景画像の設定
 */
suspend fun loadTourPage(activity: TourActivity, result: ApiError) {
  val tourDetail = (result as DefaultApiError).body as TourDetailResponse
  activity.processTourDetail(
    tourDetail,
    TourDetailCallback(activity, 1),
    TourActivityAction(activity, 26),
  )
  // Views are updated on the main thread
  withContext(Dispatchers.Main) {
    updateStampBackground(activity)
  }
}
