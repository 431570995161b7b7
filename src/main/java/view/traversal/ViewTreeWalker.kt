/*
 * Puts the root in front of ChildViewWalker's lazy descendant sequence, so a plain View yields
 * only itself and nothing is walked until iteration starts.
 */
package view.traversal

import android.view.View
import android.view.ViewGroup

internal object ViewTreeWalker {

    /**
     * [root]自身と、その子孫Viewを深さ優先で取得する
     */
    fun walk(
        root: View
    ): Sequence<View> = sequence {
        yield(root)

        if (root is ViewGroup) {
            yieldAll(ChildViewWalker.walk(root))
        }
    }
}
