/*
 * Adds equal horizontal insets to every row of a RecyclerView.
 */
package decorations

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Keeps [spacing] pixels on the left and right of every row (the search history list sets it from
 * its horizontal dimension).
 */
class SpacingItemDecoration : RecyclerView.ItemDecoration() {
    /**
     * Read on each layout pass, so a new value shows at the next layout. Top and bottom stay at 0.
     */
    var spacing: Int = 0

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.left = spacing
        outRect.right = spacing
    }
}
