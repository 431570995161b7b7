/*
 * Read and write access to the zoom state that PinchZoomRecyclerView keeps private. On every
 * access, each property looks its field up through Java reflection and makes it accessible, then
 * reads or writes it on the given view. If a field has another name in the library, the access
 * throws NoSuchFieldException at call time.
 */
package app.ixritra.touch

import com.rajat.pdfviewer.PinchZoomRecyclerView

// The pdf viewer's double-tap zoom (GestureHandler mode 1, the library's own gesture listener
// merged into the dispatcher) reads PinchZoomRecyclerView's private zoom state under shrunk names:
// a1 = mScaleFactor, b1 = mIsZoomEnabled, c1 = mMaxZoom, h1/i1 = mPosX/mPosY, p0 = clampPosition().
// The library keeps them private, so they are reached through reflection.

private fun zoomField(name: String) =
    PinchZoomRecyclerView::class.java.getDeclaredField(name).apply { isAccessible = true }

/** The current zoom. */
var PinchZoomRecyclerView.a1: Float
    get() = zoomField("mScaleFactor").getFloat(this)
    set(value) = zoomField("mScaleFactor").setFloat(this, value)

/** Whether zooming is on. */
val PinchZoomRecyclerView.b1: Boolean
    get() = zoomField("mIsZoomEnabled").getBoolean(this)

/** The zoom a double tap goes to. */
val PinchZoomRecyclerView.c1: Float
    get() = zoomField("mMaxZoom").getFloat(this)

/** The horizontal offset of the zoomed content. */
var PinchZoomRecyclerView.h1: Float
    get() = zoomField("mPosX").getFloat(this)
    set(value) = zoomField("mPosX").setFloat(this, value)

/** The vertical offset of the zoomed content. */
var PinchZoomRecyclerView.i1: Float
    get() = zoomField("mPosY").getFloat(this)
    set(value) = zoomField("mPosY").setFloat(this, value)

/** Keeps the offsets inside the zoomed content's bounds (the library's clampPosition). */
fun PinchZoomRecyclerView.Companion.p0(view: PinchZoomRecyclerView) {
    // Calls the library's private clampPosition on the given view; after changing a1, h1 or i1
    // this pulls the offsets back inside the content. A missing method throws
    // NoSuchMethodException.
    PinchZoomRecyclerView::class.java.getDeclaredMethod("clampPosition").apply { isAccessible = true }.invoke(view)
}
