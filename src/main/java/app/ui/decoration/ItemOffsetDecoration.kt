/*
 * Item decoration that adds no space: getItemOffsets leaves outRect exactly as RecyclerView
 * supplies it.
 */
package app.ui.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ItemOffsetDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // Leaves outRect unchanged.
    }
}
