/*
 * Renders a course list in a RecyclerView with two row kinds: date rows and course rows, supplied
 * as CourseType entries through setItems or updateCourseList. getItemViewType maps each entry to a
 * number, onCreateViewHolder inflates the matching holder, and onBindViewHolder styles the row. A
 * course row's colors follow its spot's acquisition state. Its neighbours in items decide which
 * connectors show and which color its left divider takes. Every size is scaled through
 * sizeManager.
 */
package app.adapter2

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.manager.SizeManager
import app.resource.ResourceLoader
import app.text.formatAcquisition
import com.ixmero.spottour.ui.home.model.tour.isAlreadyAcquisition
import com.ixmero.spottour.ui.tour.model.CourseType
import jp.lanrador.spotstamprally.R
import listeners.getColor
import listeners.hide
import listeners.invisible
import util.setMargins
import listeners.show

/**
 * sizeManager is read for every scaled dimension and text size at bind time; date holders reach
 * the same instance through their adapter reference.
 */
class CourseAdapter(val sizeManager: SizeManager) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Entries are kept in display order; a course row looks at the entries just before and after
     * it, so the order of Course and Date entries shapes its connectors.
     */
    val items = ArrayList<CourseType>()

    override fun getItemCount(): Int {
        return items.size
    }

    /** [setItems] under the name the course screen calls it by. */
    fun updateCourseList(list: List<CourseType>) = setItems(list)

    /** Shows [list] in place of the current rows. */
    fun setItems(list: List<CourseType>) {
        items.clear()
        items.addAll(list)
        // A full refresh is needed because any change can move the first or last Course or change
        // a row's neighbours, and every course row's connectors depend on those.
        notifyDataSetChanged()
    }

    /**
     * A Course becomes 1 and a Date becomes 2; onCreateViewHolder and onBindViewHolder switch on
     * these same numbers.
     */
    override fun getItemViewType(position: Int): Int {
        return when(items[position]) {
            is CourseType.Course -> 1
            is CourseType.Date -> 2
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when(viewType) {
            1 -> {
                val itemView = LayoutInflater.from(parent.context).inflate(R.layout.holder_course, parent, false)
                CourseViewHolder(itemView)
            }
            2 -> {
                val itemView = LayoutInflater.from(parent.context).inflate(R.layout.holder_course_date, parent, false)
                CourseDateViewHolder(this, itemView)
            }
            else -> throw RuntimeException("Invalid view type")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(holder.itemViewType) {
            1 -> {
                holder as CourseViewHolder
                val course = items[position] as CourseType.Course
                val spotData = course.spot
                // The holder is marked non-recyclable because the neighbour checks below hide or
                // blank connectors without restoring them in the other cases.
                holder.setIsRecyclable(false)

                val binding = holder.binding
                val itemView = holder.itemView

                // An acquired spot gets black text, course_enable card and dividers, and icon a; a
                // spot that is not acquired, or is null, gets course_disable text and left
                // divider, course_order_disable card and right divider, and icon d.
                if (spotData?.isAlreadyAcquisition == true) {
                    binding.titleText.setTextColor(itemView.getColor(R.color.colorBlack))

                    binding.priceText.setTextColor(itemView.getColor(R.color.colorBlack))

                    binding.cardView.setCardBackgroundColor(itemView.getColor(R.color.course_enable))
                    binding.dividerRight.setBackgroundColor(itemView.getColor(R.color.course_enable))
                    binding.dividerLeft.setBackgroundColor(itemView.getColor(R.color.course_enable))

                    binding.iconView.setImageDrawable(ResourceLoader.getDrawable(itemView.context, R.drawable.ic_common_course_icon_a))
                } else {
                    binding.titleText.setTextColor(itemView.getColor(R.color.course_disable))

                    binding.priceText.setTextColor(itemView.getColor(R.color.course_disable))

                    binding.cardView.setCardBackgroundColor(itemView.getColor(R.color.course_order_disable))
                    binding.dividerRight.setBackgroundColor(itemView.getColor(R.color.course_order_disable))
                    binding.dividerLeft.setBackgroundColor(itemView.getColor(R.color.course_disable))

                    binding.iconView.setImageDrawable(ResourceLoader.getDrawable(itemView.context, R.drawable.ic_common_course_icon_d))
                }

                // Traced on [Date, A, B] with A and B both Course: A at position 1 is the first
                // Course, so its top hides and its bottom shows, and its previous entry is a Date;
                // B at position 2 is the last Course, so its bottom is made invisible.
                if (items.indexOfFirst { it is CourseType.Course } == position) {
                    binding.topLayout.hide()
                    binding.bottomLayout.show()
                }

                if (items.indexOfLast { it is CourseType.Course } == position) {
                    binding.bottomLayout.invisible()
                }
                if (items.getOrNull(position - 1) is CourseType.Date) {
                    binding.topLayout.hide()
                }
                if (items.getOrNull(position + 1) is CourseType.Date) {
                    binding.bottomLayout.invisible()
                }

                // When the next row is a Course, the left divider is recoloured by that spot's
                // state: course_order_disable only when it is explicitly not acquired, otherwise
                // course_enable, including when its spot is null.
                if (items.getOrNull(position + 1) is CourseType.Course) {
                    val courseData = items[position + 1] as CourseType.Course
                    if (courseData.spot?.isAlreadyAcquisition == false) {
                        binding.dividerLeft.setBackgroundColor(itemView.getColor(R.color.course_order_disable))
                    } else {
                        binding.dividerLeft.setBackgroundColor(itemView.getColor(R.color.course_enable))
                    }
                }

                binding.topLayout.layoutParams.apply {
                    width = sizeManager.scaledSize(26)
                    height = sizeManager.scaledSize(15)
                }

                binding.dividerRight.layoutParams.apply {
                    width = sizeManager.scaledSize(12)
                }

                binding.bottomLayout.layoutParams.apply {
                    width = sizeManager.scaledSize(26)
                }

                binding.dividerLeft.layoutParams.apply {
                    width = sizeManager.scaledSize(12)
                }

                binding.cardView.layoutParams.apply {
                    width = sizeManager.scaledSize(26)
                    height = sizeManager.scaledSize(26)
                }

                binding.indexText.apply {
                    text = spotData?.sortIdx
                    // Text sizes are raw pixels equal to a base size times scale, so 16 at a scale
                    // of 1.5 gives 24 px.
                    setTextSize(TypedValue.COMPLEX_UNIT_PX, 16 * sizeManager.scale)
                }

                binding.iconView.apply {
                    layoutParams.apply {
                        width = sizeManager.scaledSize(26)
                        height = sizeManager.scaledSize(26)
                    }
                    setMargins(right = sizeManager.scaledSize(20))
                }

                binding.titleText.apply {
                    text = spotData?.spotName
                    setTextSize(TypedValue.COMPLEX_UNIT_PX, sizeManager.scale * 24)
                    setPadding(0, sizeManager.scaledSize(-4), 0, sizeManager.scaledSize(20))
                }

                binding.priceText.apply {
                    // Shows the formatted localAcquisitionDt, or "-- : --" when the spot is null
                    // or its value is null or blank, since the ?. chain then yields null.
                    text = if (!spotData?.localAcquisitionDt.isNullOrBlank()) spotData?.localAcquisitionDt?.formatAcquisition() else "-- : --"
                    setTextSize(TypedValue.COMPLEX_UNIT_PX, sizeManager.scale * 24)
                    layoutParams.width = sizeManager.scaledSize(70)
                    setPadding(0, sizeManager.scaledSize(-2), 0, 0)
                    setMargins(sizeManager.scaledSize(-3), 0, sizeManager.scaledSize(20), 0)
                }
            }
            2 -> {
                holder as CourseDateViewHolder
                val dateItem = items[position] as CourseType.Date
                // Date rows are non-recyclable too; each bind sets equal scaled top and bottom
                // padding and turns off font padding.
                holder.setIsRecyclable(false)

                val binding = holder.binding

                binding.container.setPadding(
                    0,
                    holder.adapter.sizeManager.scaledSize(20),
                    0,
                    holder.adapter.sizeManager.scaledSize(20)
                )

                val date = dateItem.date

                binding.dateText.apply {
                    text = date
                    setIncludeFontPadding(false)
                    setTextSize(TypedValue.COMPLEX_UNIT_PX, holder.adapter.sizeManager.scale * 22)
                }
            }
        }
    }
}
