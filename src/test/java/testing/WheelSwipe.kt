/*
 * Replays a down, a move and an up through dispatchTouchEvent, reading rowHeight by reflection.
 */
package testing

import android.os.SystemClock
import android.view.MotionEvent
import com.ixmero.spottour.ui.insurance.views.wheelpicker.WheelPicker

/** Drags the wheel by [rows] rows as a finger does (positive: on to later items) and lets it go there. */
fun WheelPicker.swipe(rows: Int) {
    val row = WheelPicker::class.java.getDeclaredMethod("rowHeight").apply { isAccessible = true }.invoke(this) as Float
    // With a 40 px row, rows = 2 ends at 1000 − 2.5 × 40 = 900, rows = −1 ends at 1060, and rows =
    // 0 stays at 1000.
    val endY = 1000f - (rows + 0.5f * Integer.signum(rows)) * row
    val t = SystemClock.uptimeMillis()
    listOf(MotionEvent.ACTION_DOWN to 1000f, MotionEvent.ACTION_MOVE to endY, MotionEvent.ACTION_UP to endY).forEach { (action, y) ->
        MotionEvent.obtain(t, t, action, 10f, y, 0).also { dispatchTouchEvent(it) }.recycle()
    }
}
