/*
 * Layers views over a PhotoEditorView: a single reused frame ImageView and any number of text
 * views pinned bottom centre. The frame view is added on first use and afterwards only shown or
 * hidden. Every change reports the number of visible added views to the registered callback.
 * Saving draws the laid-out view tree into a new bitmap.
 */
package app.ixritra.touch

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import app.registry.EditorChangeCallback
import com.ixmero.photoeditorx.photoeditor.PhotoEditorView

/**
 * Edits what [parentView] shows over its source image (CameraActivity): the stamp's photo frame, shown or hidden
 * over the camera picture, and texts such as the frame's copyright line. [saveBitmapView] renders the whole surface
 * (picture, frame and texts) into one bitmap.
 */
class PhotoEditor(private val context: Context, val parentView: PhotoEditorView) {

    /**
     * Null until set, so changes made before then are not reported.
     */
    private var changeCallback: EditorChangeCallback? = null

    /**
     * Created once and reused, so each addFrame swaps the bitmap instead of stacking frames.
     */
    private val frameView: ImageView = ImageView(context).apply {
        scaleType = ImageView.ScaleType.FIT_CENTER
        visibility = View.GONE
    }

    /**
     * Every view this editor put into parentView, in the order added; notifyChanged counts the
     * visible ones.
     */
    private val addedViews = ArrayList<View>()

    fun setOnPictureChangedListener(callback: EditorChangeCallback) {
        changeCallback = callback
    }

    /** Lays [text] over the picture, bottom centre, styled by [styles] (COLOR: an ARGB int, SIZE: sp). */
    fun addText(text: String, styles: Map<TextProperty, Any?>) {
        val view = TextView(context)
        view.text = text
        (styles[TextProperty.COLOR] as? Int)?.let { view.setTextColor(it) }
        (styles[TextProperty.SIZE] as? Number)?.let { view.setTextSize(TypedValue.COMPLEX_UNIT_SP, it.toFloat()) }
        val params = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // With both rules the text sits against the bottom edge, centred; each new text is placed
        // at that same spot.
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        params.addRule(RelativeLayout.CENTER_HORIZONTAL)
        parentView.addView(view, params)
        addedViews.add(view)
        // With a visible frame and one text, the callback receives 2.
        notifyChanged()
    }

    /** Puts [frame] over the picture (full size, kept in proportion) and shows it. */
    fun addFrame(frame: Bitmap) {
        frameView.setImageBitmap(frame)
        // The parent check keeps the frame from being added twice, because adding a view that
        // already has a parent throws.
        if (frameView.parent == null) {
            parentView.addView(
                frameView,
                RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            )
            addedViews.add(frameView)
        }
        frameView.visibility = View.VISIBLE
        notifyChanged()
    }

    /** Shows the frame again; a new [frame] replaces the one shown before. */
    fun showFrame(frame: Bitmap?) {
        // A recycled bitmap cannot be drawn, so it is skipped and the frame already attached is
        // shown as it was. Before the first addFrame, nothing happens.
        if (frame != null && !frame.isRecycled) {
            addFrame(frame)
        } else if (frameView.parent != null) {
            frameView.visibility = View.VISIBLE
            notifyChanged()
        }
    }

    fun hideFrame() {
        // GONE rather than removed, so showFrame(null) can bring the same frame back.
        frameView.visibility = View.GONE
        notifyChanged()
    }

    /** Draws the editing surface as it is shown into a new bitmap and hands it to [onSaved]. */
    fun saveBitmapView(onSaved: (Bitmap) -> Unit) {
        val width = parentView.width
        val height = parentView.height
        // Before layout the size is zero and createBitmap would throw, so nothing is saved and
        // onSaved is not called.
        if (width <= 0 || height <= 0) return
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        // Only visible views are drawn, so after hideFrame the saved bitmap has no frame.
        parentView.draw(Canvas(bitmap))
        onSaved(bitmap)
    }

    private fun notifyChanged() {
        changeCallback?.onPictureChanged(addedViews.count { it.visibility == View.VISIBLE })
    }
}
