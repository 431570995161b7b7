package app.adapter2

import android.view.View
import android.widget.ImageView
import app.databinding.CategoryCardsBinding

// The names SpotListAdapter gives the views of holder_stamp's binding (StampBinding fills the
// slots from the layout's ids: image_stamp 16, image_flag 13, image_ar_camera 14).

/** The stamp on/off image (image_stamp). */
val CategoryCardsBinding.imageStamp: ImageView get() = iconFive

/** The blinking flag of the next spot to get (image_flag). */
val CategoryCardsBinding.imageFlag: ImageView get() = iconThree

/** The AR camera mark of an AR spot (image_ar_camera). */
val CategoryCardsBinding.arCamera: ImageView get() = iconOne

/** The arrow to the next spot (tour-type tours; the 35 x 35 unit icon). */
val CategoryCardsBinding.imageArrow: ImageView get() = iconTwo

/** The pause card over an unacquired spot of a suspended tour. */
val CategoryCardsBinding.cardPauseStamp: View get() = cardThree
