/*
 * A two-page photo spread that fills itself from PhotoModel paths. bind records the size manager
 * and both photos, then asks Glide for each page's bitmap. It hands each bitmap to an
 * IxriTraBitmapHandler tagged with the page index. The text helpers build a vertical
 * name-over-date block whose label sizes go through mSizeManager. bind must therefore run before
 * any label is built.
 */
package com.ixmero.spottour.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.databinding.SplitPaneBinding
import app.manager.SizeManager
import app.ralrerix.IxriTraBitmapHandler
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.ixmero.spottour.ui.ixritra.model.PhotoModel
import jp.lanrador.spotstamprally.R

/**
 * Two facing pages of the photo book (layout_ixritra_view): each page shows one photo with its spot
 * name and date. A landscape photo gets its text in a row under it, a portrait photo in a column
 * beside it (see [IxriTraBitmapHandler]). Sizes are in design units, scaled by [mSizeManager].
 */
class IxriTraView : LinearLayout {

    /**
     * The inflated layout, attached to this view because both constructors pass true for
     * attachToParent.
     */
    @JvmField
    val binding: SplitPaneBinding

    /**
     * Set only in bind; label reads it, so building text before bind throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mSizeManager: SizeManager

    /** The left page's photo (first row = the left text column). */
    @JvmField
    var firstPhoto: PhotoModel? = null

    /** The right page's photo (third row = the right text column). */
    @JvmField
    var thirdPhoto: PhotoModel? = null

    val leftModel: PhotoModel? get() = firstPhoto

    val rightModel: PhotoModel? get() = thirdPhoto

    val textTopMargin = 12

    val textWidth = 60

    val textSideMargin = 12

    constructor(context: Context) : super(context) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_ixritra_view, this, true)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_ixritra_view, this, true)
    }

    /** Shows [right] on the right page and [left] on the left one; a null photo leaves its page empty. */
    fun bind(right: PhotoModel?, left: PhotoModel?, sizeManager: SizeManager) {
        // Stored before any load starts, so text built when a bitmap arrives can already scale its
        // sizes.
        mSizeManager = sizeManager
        thirdPhoto = right
        firstPhoto = left
        // The handler index is 0 for the right page and 1 for the left, the reverse of the
        // argument order in setPhotos' names.
        loadPage(right, IxriTraBitmapHandler(this, 0))
        loadPage(left, IxriTraBitmapHandler(this, 1))
    }

    /** The first photo goes on the right page and the second on the left, as in [bind]. */
    fun setPhotos(first: PhotoModel?, second: PhotoModel?, sizeManager: SizeManager) = bind(first, second, sizeManager)

    private fun loadPage(photo: PhotoModel?, onLoaded: (Bitmap) -> Unit) {
        // A null photo or null path returns without a request and leaves that page as it was,
        // rather than clearing it.
        val path = photo?.path ?: return
        // The request is scoped to the view's context, and the decoded bitmap is passed straight
        // to the page's handler.
        Glide.with(context).asBitmap().load(path).into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) = onLoaded(resource)

            // No bitmap is kept outside the callback, so there is nothing to release when Glide
            // clears the target.
            override fun onLoadCleared(placeholder: Drawable?) {}
        })
    }

    /** The spot name over the date, for the row under a landscape photo. */
    fun createTextView(text: String, dateText: String): View =
        textBlock(text, dateText, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))

    /** The spot name over the date, for the column beside a portrait photo. */
    fun createSimpleItem(name: String, dateText: String): View =
        textBlock(name, dateText, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))

    /** As [createSimpleItem], filling the column's [height] (the row's measured height). */
    fun createSizedItem(name: String, height: Int, dateText: String): View =
        textBlock(name, dateText, LayoutParams(LayoutParams.MATCH_PARENT, height))

    /**
     * Name first, then date, stacked vertically inside the layout params chosen by the caller.
     */
    private fun textBlock(name: String, dateText: String, params: ViewGroup.LayoutParams): View {
        val block = LinearLayout(context)
        block.orientation = VERTICAL
        block.layoutParams = params
        block.addView(label(name, 22))
        block.addView(label(dateText, 18))
        return block
    }

    private fun label(text: String, size: Int): TextView {
        val label = TextView(context)
        label.text = text
        label.gravity = Gravity.START
        // The size is in pixels: the design value (22 for names, 18 for dates) goes through scale,
        // and COMPLEX_UNIT_PX keeps the system from applying density again.
        label.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, mSizeManager.scale(size).toFloat())
        return label
    }
}
