package app.ixritra.touch

import android.content.Context

/** A photo tile's context holder (TileViews.tileContext): the tap animation is loaded from [context]. */
class TileContext(val context: Context)
