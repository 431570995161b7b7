/*
 * Packs several CourseActivity actions into one no-argument function chosen by an integer type, so
 * a single object can be passed where a lambda is expected. Types 0 to 6 cause side effects and
 * return Unit: payment screens, the join dialog, analytics events and activity requests. Types 7
 * to 9 build and return a DialogManager, a stamp receiver or a BatteryOptimizationHelper for the
 * caller to keep. Any other value falls through to CourseActivity.onCourseAction.
 */
package app.tour.callbacks

import analytics.AlertHelper
import app.dialog2.BatteryOptimizationHelper
import app.tour.join.TourJoinHelper
import com.ixmero.spottour.ui.home.model.tour.isFree
import com.ixmero.spottour.ui.home.model.tour.isJoining
import com.ixmero.spottour.ui.payment.model.PaymentType
import com.ixmero.spottour.ui.tour.activity.CourseActivity
import dialog.queue.DialogManager

/**
 * CourseActivity のアクション処理を統合するクラス
 */
internal class CourseActivityAction(
  private val activity: CourseActivity,
  private val type: Int,
) : () -> Any? {
  override fun invoke(): Any? {
    when (type) {
      0 -> {
        // Free tour: open the payment screen
        if (activity.tour != null && activity.tour!!
            .isFree(
            )
        ) {
          activity.openPaymentScreen(PaymentType.COURSE_LIMITED_INFORMATION.value)
        }
      }

      1 -> {
        // Joined tour: open the payment screen, otherwise show the join dialog
        if (activity.tour != null && activity.tour!!.isJoining()) {
          activity.openPaymentScreen(PaymentType.COURSE_LIMITED_INFORMATION.value)
        } else {
          // The dialog receives this class with types 4 and 5 as its two callbacks, which request
          // joining and open the tour option payment screen. A null tour is passed through
          // unchanged.
          TourJoinHelper.showJoinDialog(
            activity,
            activity.tour,
            false,
            CourseActivityAction(activity, 4),
            CourseActivityAction(activity, 5),
          )
        }
      }

      2 -> {
        // OK button analytics event
        AlertHelper.logEvent(
          activity,
          "コースインフォ画面_OKボタン",
          activity.tour?.stampRallyId ?: "",
        )
      }

      3 -> {
        // Join button analytics event
        AlertHelper.logEvent(
          activity,
          "コースインフォ画面_参加するボタン",
          activity.tour?.stampRallyId ?: "",
        )
      }

      4 -> {
        // () -> CourseActivity.requestJoinTour(activity)
        CourseActivity.requestJoinTour(activity)
      }

      5 -> {
        // Close the course information dialog and open the tour option payment screen
        if (activity.courseInformationDialog != null &&
          activity.courseInformationDialog!!.isVisible
        ) {
          activity.courseInformationDialog!!.dismiss()
        }
        // The tour option payment screen opens whether or not the dialog was showing.
        activity.openPaymentScreen(PaymentType.TOUR_OPTION.value)
      }

      6 -> {
        // () -> CourseActivity.requestBatteryOptimization(activity)
        CourseActivity.requestBatteryOptimization(activity)
      }

      7 -> {
        // () -> DialogManager(activity)
        return DialogManager(activity)
      }

      8 -> {
        // () -> CourseActivity.createStampReceiver(activity)
        return CourseActivity.createStampReceiver(activity)
      }

      9 -> {
        // () -> BatteryOptimizationHelper(activity)
        return BatteryOptimizationHelper(activity)
      }

      else -> {
        CourseActivity.onCourseAction(activity)
      }
    }
    return Unit
  }
}
