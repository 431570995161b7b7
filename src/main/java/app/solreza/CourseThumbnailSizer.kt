/*
 * Requests a bitmap capture from the course view, sized to the preview container's width and
 * height at call time.
 */
package app.solreza

import com.ixmero.spottour.ui.ixritra.activity.IxriTraPreviewActivity
import com.ixmero.spottour.view.CourseView

suspend fun captureCourseThumbnail(courseView: CourseView, activity: IxriTraPreviewActivity) {
    // suspend で非同期に取得
    courseView.captureBitmap(
        activity.binding.previewContainer.width,
        activity.binding.previewContainer.height
    )
}
