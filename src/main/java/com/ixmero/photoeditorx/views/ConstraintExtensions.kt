package com.ixmero.photoeditorx.views

import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

// Short names DeleteView calls on the constraintlayout classes, handed on to the library.

/** Rebuilds the motion scene of this layout. */
fun MotionLayout.z() = rebuildScene()

/** Copies the constraints of [layout]'s children into this set. */
fun ConstraintSet.e(layout: ConstraintLayout) = clone(layout)

/** Connects [side] of view [viewId] to [parentSide] of its parent. */
fun ConstraintSet.f(viewId: Int, side: Int, parentSide: Int) =
    connect(viewId, side, ConstraintSet.PARENT_ID, parentSide)

/** Applies this set to [layout]. */
fun ConstraintSet.b(layout: ConstraintLayout) = applyTo(layout)
