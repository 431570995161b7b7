/*
 * Declares file-level extension functions and one property that give the photo book screens other
 * names for existing members of views, view models, preferences and the dialog manager. Each one
 * forwards to a single member and adds nothing of its own.
 */
package com.ixmero.spottour.ui.ixritra.activity

import com.ixmero.spottour.view.CustomEditTextView

/*
 * The photo book screens' names for members of landed classes (the same behaviour under the names
 * these screens use).
 */

/** The trimmed text (the text property), in call form. */
internal fun CustomEditTextView.getText(): String = text

/** Hides the error line again (clearError). */
internal fun CustomEditTextView.resetErrorMessage() = clearError()

/** The toolbar's back image, in call form. */
internal fun com.ixmero.spottour.view.CommonToolbar.getImageLeft(): android.widget.ImageView = imageLeft

/** The coupon check result (couponLive), in call form. */
internal fun app.coupon.callback.CouponCheckViewModel.getCouponLive() = couponLive

/** A stored flag (getFlag). */
internal fun app.tour.join.AppSharedPreferences.isFlagSet(key: String): Boolean = getFlag(key)

/** Starts handling the dialog queue (attachListener). */
internal fun dialog.queue.DialogManager.start() = attachListener()

/** A drawable resource on this image view (listeners.loadImage takes a URL). */
internal fun android.widget.ImageView.loadImage(resId: Int) = setImageResource(resId)

/** Whether the gallery photo is the chosen one (isSelected). */
internal var com.ixmero.presentation.component.ixritra.model.gallery.GalleryPhotoModel.selected: Boolean?
    get() = isSelected
    set(value) {
        // Writes straight through, including null.
        isSelected = value
    }
