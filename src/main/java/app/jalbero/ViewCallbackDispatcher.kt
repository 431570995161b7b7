/*
 * Serves as one bottom sheet callback for several unrelated owners, casting the single target to
 * whatever type fragmentKeyKind selects. Only kind 2 reacts to sliding. On state changes, kind 0
 * cancels its dialog when the sheet is hidden. Kind 1 passes every state on to the drag handle,
 * and kind 2 hides the album list when the sheet collapses. Every other kind selects the title
 * text when the sheet expands. If a kind does not match the target's real type, the first callback
 * fails with a ClassCastException.
 */
package app.jalbero

import android.view.KeyEvent
import android.view.View
import com.ixmero.spottour.ui.ixritra.activity.GalleryListActivity
import com.ixmero.spottour.ui.ixritra.activity.IxriTraPageEditActivity
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback
import com.google.android.material.bottomsheet.BottomSheetDragHandleView
import com.google.android.material.bottomsheet.BottomSheetDialog as GetInsuranceDateUseCase
import jp.lanrador.spotstamprally.R
import listeners.hide

/**
 * Bottom sheet callback whose target type depends on fragmentKeyKind: 0 is a use case, 1 a drag
 * handle, 2 GalleryListActivity, and any other value IxriTraPageEditActivity.
 */
internal class ViewCallbackDispatcher(private val target: KeyEvent.Callback?, private val fragmentKeyKind: Int) : BottomSheetCallback() {
    private fun onSlideClose(bottomSheet: View?, slideOffset: Float) {}
    private fun onSlideOpen(bottomSheet: View?, slideOffset: Float) {}
    private fun onSlideHold(bottomSheet: View?, slideOffset: Float) {}

    /**
     * Between collapsed and expanded, slideOffset moves from 0 to 1. At 0.5 the left image has
     * alpha 0.5 and the text image is turned 90 degrees. Fully expanded, the image is invisible
     * and the text image is flipped 180 degrees.
     */
    override fun onSlide(bottomSheet: View, slideOffset: Float) {
        when (fragmentKeyKind) {
            2 -> GalleryListActivity.getActivityBinding(
                target as GalleryListActivity
            ).toolbar.apply {
                imageLeft.alpha = 1 - slideOffset
                imageText.rotation = 180 * slideOffset
            }
        }
    }

    override fun onStateChanged(bottomSheet: View, newState: Int) {
        when (fragmentKeyKind) {
            0 -> if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                (target as GetInsuranceDateUseCase).cancel()
            }

            1 -> (target as BottomSheetDragHandleView).d(newState)

            2 -> if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                val layoutAlbumList = GalleryListActivity.getActivityBinding(target as GalleryListActivity).layoutAlbumList
                layoutAlbumList.hide()
            }

            else -> if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                // The title is compared against the translated placeholder text. A title the user
                // typed that happens to equal that text is selected as well.
                val pageEditActivity = target as IxriTraPageEditActivity
                val titleText =
                    IxriTraPageEditActivity.bindingOf(pageEditActivity).editTitle.text.toString()
                // Select the whole title while it still shows the "not set" placeholder
                if (titleText == pageEditActivity.languageManager.translate(
                        pageEditActivity.activity,
                        pageEditActivity.getString(R.string.json_ixritra_editing),
                        pageEditActivity.getString(R.string.key_title_not_set)
                    )
                ) {
                    // Selecting the whole title lets the first keystroke replace the placeholder
                    // instead of adding to it.
                    IxriTraPageEditActivity.bindingOf(pageEditActivity).editTitle.setSelection(
                        0,
                        IxriTraPageEditActivity.bindingOf(pageEditActivity).editTitle.text.toString().length
                    )
                }
            }
        }
    }
}
