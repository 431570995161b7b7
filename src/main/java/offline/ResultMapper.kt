/*
 * Serves as both a map function and a window-insets listener. invoke always forwards to the
 * captured function whatever kind is, and the insets path pads the view by the system-bar insets.
 */
package offline

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

/**
 * One function object for several callers; kind picks the branch. Kind 19: the window insets of a
 * StampDialog's root (captured is the dialog); every other kind: a map step of an Observable that
 * hands each item on to captured, a (Any?) -> Any? mapper.
 */
class ResultMapper(private val captured: Any?, private val kind: Int) :
    Function1<Any?, Any?>, OnApplyWindowInsetsListener {

    /**
     * kind is not checked here: a captured value that is not a function fails with
     * ClassCastException on the first item.
     */
    override fun invoke(input: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        return (captured as Function1<Any?, Any?>).invoke(input)
    }

    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        // Only kind 19 (a StampDialog's root) is registered as an insets listener; the dialog's
        // content stays clear of the system bars, and the insets pass on unchanged.
        val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        // Replaces any padding the view had; a 24 px status bar and a 48 px navigation bar give
        // top 24 and bottom 48.
        v.setPadding(bars.left, bars.top, bars.right, bars.bottom)
        return insets
    }
}
