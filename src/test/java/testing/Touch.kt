/*
 * Checks, for a test, that a view or every clickable view in a window is shown, has a size and
 * lies inside its window. touch uses the same check, then sends a down and an up event to the
 * window's root at the view's centre. A temporary accessibility delegate catches the click event
 * the view sends, which shows whether the touch reached it.
 */
package testing

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.widget.AbsListView
import android.widget.ScrollView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf

/**
 * Names a view by its resource entry name, or, without an id, by its class and a description of
 * its parent, repeated up the tree.
 */
private fun View.describe(): String = (if (id != View.NO_ID) resources.getResourceEntryName(id) else null) ?: "${javaClass.simpleName} under ${(parent as? View)?.describe()}"

/**
 * Returns the view's left and top in window pixels, unpacked by callers as (x, y).
 */
private fun View.windowRect(): IntArray = IntArray(2).also { getLocationInWindow(it) }

/** Fails on [view] if it is shown with 0 px or lies off its window (a view inside a scrolling list or page may lie below the fold). */
fun assertOnScreen(view: View) {
    assertTrue("${view.describe()} is not shown", view.isShown)
    assertTrue("${view.describe()} is ${view.width} x ${view.height} px", view.width > 0 && view.height > 0)
    // Under a scrolling ancestor, a view may lie below the fold, so the window-bounds check is
    // skipped.
    if (generateSequence(view.parent as? View) { it.parent as? View }.any { it is ScrollView || it is NestedScrollView || it is RecyclerView || it is AbsListView }) return
    val (x, y) = view.windowRect()
    val root = view.rootView
    // Example: a 200 px wide view at x 900 in a 1080 px window ends at 1100 and fails.
    assertTrue("${view.describe()} at $x,$y ${view.width} x ${view.height} lies off the ${root.width} x ${root.height} window",
        x >= 0 && y >= 0 && x + view.width <= root.width && y + view.height <= root.height)
}

/** Every shown control of the window of [root] (a view with a click listener) has a size and lies on the window. */
fun assertControlsOnScreen(root: View) {
    fun walk(v: View) {
        if (!v.isShown) return
        // Only views with a click listener are checked, but children are walked either way.
        if (v.hasOnClickListeners()) assertOnScreen(v)
        if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
    }
    // Starts from the root of the window, so any view of that window can be passed in.
    walk(root.rootView)
}

/**
 * Touches [view] as a finger does: down and up at its centre, dispatched to its window. Fails if it is 0 px, off its
 * window, or if the touch does not reach it (another view covers it or takes the touch): it is not clicked, or, a field, not focused.
 */
fun touch(view: View) {
    assertOnScreen(view)
    var clicked = false
    // The view's own delegate is kept so it can be put back after the touch.
    val delegate = view.accessibilityDelegate
    view.accessibilityDelegate = object : View.AccessibilityDelegate() {
        override fun sendAccessibilityEvent(host: View, eventType: Int) {
            if (eventType == AccessibilityEvent.TYPE_VIEW_CLICKED) clicked = true
            // Forwards each event to the kept delegate, or, if there was none, to the default
            // handling, so the view keeps its usual behaviour.
            delegate?.sendAccessibilityEvent(host, eventType) ?: super.sendAccessibilityEvent(host, eventType)
        }
    }
    // Centre in window pixels: left plus half the width, top plus half the height.
    val (x, y) = view.windowRect().let { (left, top) -> left + view.width / 2f to top + view.height / 2f }
    val down = SystemClock.uptimeMillis()
    listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { action ->
        val event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0)
        view.rootView.dispatchTouchEvent(event)
        event.recycle()
        // Idling after each event runs what the view posts, such as the click that follows the up
        // event.
        shadowOf(Looper.getMainLooper()).idle()
    }
    shadowOf(Looper.getMainLooper()).idle()
    // Restored before the assertion, so a failed touch does not leave the wrapper on the view.
    view.accessibilityDelegate = delegate
    // (a field's first touch focuses it instead of clicking it)
    assertTrue("the touch at $x,$y did not reach ${view.describe()}", clicked || view.isFocused)
}
