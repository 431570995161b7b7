/*
 * Holds the start point and owner of a tile touch and updates the owner's highlighted tile.
 * applyState marks the tile selected and records a TouchSnapshot's coordinates, and scheduleReset
 * posts a delayed update of the same tile. Both methods cast owner to GestureOwner and position to
 * Vector2D, so they expect an instance built by the GestureOwner constructor.
 */
package app.ixritra.touch

import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.app.j0_2
import com.ixmero.photoeditorx.photoeditor.Vector2D
import app.multi.TileViews
import ui.ViewTarget
import jp.lanrador.spotstamprally.R

class TapHighlightState {
    val owner: Any?
    var startX: Float = 0f
    var startY: Float = 0f
    val position: Any

    constructor(
        view: View,
        startX: Float,
        startY: Float,
        viewTarget: ViewTarget?,
    ) {
        this.position = view
        this.startX = startX
        this.startY = startY
        this.owner = viewTarget
    }

    constructor(gestureOwner: GestureOwner) {
        val vector2D: Vector2D? = Vector2D()
        owner = gestureOwner
        this.position = vector2D!!
    }

    /**
     * Sets the same frame tag to TRUE that GestureHandler's mode 0 toggle reads, so the next
     * single tap deselects the tile. The snapshot must not be null, and the result is always true.
     */
    fun applyState(touchSnapshot: TouchSnapshot?): Boolean {
        val highlight = (this.owner as GestureOwner).highlight
        if (highlight != null) {
            val tileViews = highlight as TileViews
            val frame = tileViews.frame as FrameLayout
            frame.setBackgroundResource(R.drawable.rounded_border_tv)
            (tileViews.overlay as ImageView).setVisibility(8)
            frame.tag = java.lang.Boolean.TRUE
        }
        this.startX = touchSnapshot!!.x
        this.startY = touchSnapshot.y
        (this.position as Vector2D).set(touchSnapshot.position)
        return true
    }

    /**
     * Passes the tile's frame, the number 13 and its overlay to a j0_2 that runs 500 ms later;
     * nothing is posted when no tile is highlighted.
     */
    fun scheduleReset() {
        val highlight = (this.owner as GestureOwner).highlight
        if (highlight != null) {
            val tileViews = highlight as TileViews
            // Deferred tile update on the main thread.
            Handler(Looper.getMainLooper()).postDelayed(
                j0_2(
                    tileViews.frame as FrameLayout,
                    13,
                    tileViews.overlay as ImageView
                ),
                500L
            )
        }
    }
}
