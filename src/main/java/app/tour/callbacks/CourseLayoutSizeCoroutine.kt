package app.tour.callbacks

import com.ixmero.spottour.ui.tour.activity.TourActivity
import com.ixmero.spottour.view.CourseView
import kotlinx.coroutines.CoroutineScope

/**
 * Passes the measured size of the tour screen's course layout to the course view.
 */
class CourseLayoutSizeCoroutine(private val courseView: CourseView, private val activity: TourActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Width and height are read when the coroutine runs, so they are only meaningful once the
        // layout has been measured; before that both may be zero.
        val width = TourActivity.bindingOf(this.activity).courseLayout.getWidth()
        val height = TourActivity.bindingOf(this.activity).courseLayout.getHeight()
        this.courseView.captureBitmap(width, height)
    }
}
