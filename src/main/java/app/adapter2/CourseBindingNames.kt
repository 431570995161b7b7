package app.adapter2

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.databinding.ItemCardBinding
import app.databinding.SingleTextBinding

// The names CourseAdapter gives the views of holder_course's and holder_course_date's bindings.

/** The spot name (24-unit text). */
val ItemCardBinding.titleText: TextView get() = titleView

/** The acquisition time (24-unit text). */
val ItemCardBinding.priceText: TextView get() = subtitleView

/** The course number in the card (16-unit text). */
val ItemCardBinding.indexText: TextView get() = priceView

/** The course icon. */
val ItemCardBinding.iconView: ImageView get() = imageView

/** The connector above the card (26 x 15 units). */
val ItemCardBinding.topLayout: LinearLayout get() = footerLayout

/** The connector below the card (26 units wide). */
val ItemCardBinding.bottomLayout: LinearLayout get() = containerLayout

/** The date of a group of courses. */
val SingleTextBinding.dateText: TextView get() = titleText
