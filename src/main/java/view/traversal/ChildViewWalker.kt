/*
 * Lazily yields every descendant of a ViewGroup in depth-first pre-order, each child before its
 * own children, by recursing into nested groups. The group itself is not yielded.
 */
package view.traversal

import android.view.View
import android.view.ViewGroup

/**
 * [ViewGroup]の子孫Viewを深さ優先で取得するWalker
 */
internal object ChildViewWalker {

    fun walk(
        group: ViewGroup
    ): Sequence<View> = sequence {
        for (i in 0 until group.childCount) {
            val child = group.getChildAt(i)
            yield(child)

            if (child is ViewGroup) {
                yieldAll(walk(child))
            }
        }
    }
}
