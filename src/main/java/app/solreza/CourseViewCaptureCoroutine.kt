/*
 * Asks the course view to capture a bitmap sized by the width and height of the activity's
 * binding.c.
 */
package app.solreza

import com.ixmero.spottour.ui.ixritra.activity.PurchaseIxriTraSummaryActivity
import com.ixmero.spottour.view.CourseView

internal suspend fun captureCourseView(courseView: CourseView, activity: PurchaseIxriTraSummaryActivity) {
    courseView.captureBitmap(
        activity.binding.c.width,
        activity.binding.c.height,
    )
}
