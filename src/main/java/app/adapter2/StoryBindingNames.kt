package app.adapter2

import android.widget.ImageView
import app.databinding.AbstractCardBinding

// The names StoryListAdapter gives the images of holder_story's binding.

/** The thin line down to the next spot. */
val AbstractCardBinding.imageDown: ImageView get() = firstImage

/** The arrow down to the next spot (tour-type tours). */
val AbstractCardBinding.imageDownArrow: ImageView get() = secondImage

/** The blinking flag of a highlighted spot. */
val AbstractCardBinding.imageFlag: ImageView get() = thirdImage

/** The pause mark over an unacquired spot of a suspended tour (30 x 30 units). */
val AbstractCardBinding.imagePauseStamp: ImageView get() = fourthImage

/** The stamp on/off icon (20 x 20 units). */
val AbstractCardBinding.imageStatus: ImageView get() = fifthImage

/** The spot's photo (in the 120 x 120 frame). */
val AbstractCardBinding.imageStory: ImageView get() = sixthImage
