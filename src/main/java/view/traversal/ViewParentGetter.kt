/*
 * Holds a function reference that returns a ViewParent's own parent, or null at the top.
 */
package view.traversal

import android.view.ViewParent

/**
 * 親Viewへ遡るための関数参照
 */
internal object ViewParentGetter {
    val parentGetter: (ViewParent) -> ViewParent? = ViewParent::getParent
}
