/*
 * Adds nothing to PointF; both constructors pass straight to its own.
 */
package com.ixmero.photoeditorx.photoeditor

import android.graphics.PointF

/**
 * A point used as a 2D vector by the editor's touch handling.
 */
class Vector2D : PointF {
    constructor() : super()
    constructor(x: Float, y: Float) : super(x, y)
}
