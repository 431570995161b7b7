/*
 * Wraps a course row view and binds its card layout for CourseAdapter.
 */
package app.adapter2

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemCardBinding

class CourseViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val binding = ItemCardBinding.bind(view)
}
