/*
 * Holds a date row's binding and its creating adapter, whose sizeManager binding reads.
 */
package app.adapter2

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SingleTextBinding

class CourseDateViewHolder(val adapter: CourseAdapter, view: View) : RecyclerView.ViewHolder(view) {
    val binding = SingleTextBinding.bind(view)
}
