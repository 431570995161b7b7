package com.ixmero.photoeditorx.views

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import jp.lanrador.spotstamprally.R

/**
 * [MotionLayout] that shows a delete icon inside a [ConstraintLayout]
 * anchored to its bottom edge.
 *
 * Key functionalities:
 * - Displays a "delete" icon.
 * - Uses the `editImageDeleteScene` transition.
 * - Holds an optional original scale value for callers.
 *
 * Attributes:
 * - `bottomPadding`: A dimension attr to set the padding at the bottom of the view.
 */
class DeleteView : MotionLayout {
  private val deleteIconResId = R.drawable.ic_camera_delete
  private lateinit var imageView: ImageView
  /**
   * Starts at 80 so the bottom padding has a value even when no attributes are passed; the
   * constructors then overwrite it.
   */
  private var bottomPadding: Int? = 80
  
  var originalScale: Float? = null
  
  constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
    setupFromAttributes(attrs)
  }
  
  constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
    setupFromAttributes(attrs)
  }
  
  private fun setupFromAttributes(attrs: AttributeSet?) {
    // With null attrs the styled attributes are skipped and the default padding is kept, but the
    // layout is still built below.
    attrs?.let {
      val typedArray = context.obtainStyledAttributes(attrs, R.styleable.DeleteView)
      
      // The dimension is multiplied by the system density, so a value of 80 on a density-2 screen
      // becomes 160 pixels of bottom padding.
      bottomPadding = typedArray.getDimension(R.styleable.DeleteView_bottomPadding, 80f)
        .times(Resources.getSystem().displayMetrics.density)
        .toInt()
      
      // TypedArrayをリサイクル
      typedArray.recycle()
    }
    
    inflateMotionLayout()
  }
  
  /**
   * Constructs the UI layout of the [DeleteView].
   * This method programmatically creates a [ConstraintLayout] to hold the delete icon
   * and sets up the MotionLayout transition.
   */
  private fun inflateMotionLayout() {
    z()
    // The transition is set before any children are added.
    setTransition(R.id.editImageDeleteScene)
    
    // Create a ConstraintLayout
    val layout = ConstraintLayout(context).apply {
      id = R.id.editImageDeleteLayout
      layoutParams = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
      elevation = 10f
      // The side paddings are raw pixels and are not scaled by density, unlike the bottom padding.
      setPadding(80, 0, 80, bottomPadding ?: 80)
      setBackgroundResource(R.drawable.transparent_gradient)
    }
    
    // Add the ConstraintLayout to the MotionLayout
    addView(layout)
    
    // Pin the ConstraintLayout to the start, end and bottom of this view
    ConstraintSet().apply {
      // The constraints are cloned from this view after the layout has been added, so the new
      // child's id is included before the edits are applied back.
      e(this@DeleteView)
      f(layout.id, ConstraintSet.START, ConstraintSet.START)
      f(layout.id, ConstraintSet.END, ConstraintSet.END)
      f(layout.id, ConstraintSet.BOTTOM, ConstraintSet.BOTTOM)
      b(this@DeleteView)
    }
    
    // Add the ImageView to the ConstraintLayout
    imageView = ImageView(context).apply {
      id = R.id.imageViewEditImageDelete
      layoutParams = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
      setPadding(20, 20, 20, 20)
      setImageResource(deleteIconResId)
    }
    layout.addView(imageView)
    
    // Center the ImageView on all four sides of the ConstraintLayout
    ConstraintSet().apply {
      // The same clone, edit and apply order is used for the icon inside the inner layout.
      e(layout)
      f(imageView.id, ConstraintSet.START, ConstraintSet.START)
      f(imageView.id, ConstraintSet.END, ConstraintSet.END)
      f(imageView.id, ConstraintSet.TOP, ConstraintSet.TOP)
      f(imageView.id, ConstraintSet.BOTTOM, ConstraintSet.BOTTOM)
      b(layout)
    }
  }
}
