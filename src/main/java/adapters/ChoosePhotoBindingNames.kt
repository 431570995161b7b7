package adapters

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import app.databinding.AbstractOverlayBinding

// The names ChoosePhotoAdapter gives the views of holder_choose_photo's binding.

/** The photo (the 300-unit tall image). */
val AbstractOverlayBinding.leftImage: ImageView get() = imageRight

/** The check mark shown on a selected photo (image_check). */
val AbstractOverlayBinding.checkedMark: ImageView get() = imageLeft

/** The check box frame over the photo. */
val AbstractOverlayBinding.container: RelativeLayout get() = overlayRoot

/** The mask over a photo that can't be chosen (view_mask). */
val AbstractOverlayBinding.divider: View get() = positionDivider
