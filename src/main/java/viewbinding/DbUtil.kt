/*
 * Two static lookups of a child view by id under a root; both go to ViewBindings.findChildViewById
 * and return null when no child matches.
 */
package viewbinding

import android.view.View
import androidx.viewbinding.ViewBindings

/** Finds a view binding's child view by id, handing on to AndroidX ViewBindings.findChildViewById. */
object DbUtil {
    @JvmStatic
    fun findChildViewById(rootView: View, id: Int): View? = ViewBindings.findChildViewById<View>(rootView, id)

    @JvmStatic
    fun findChildView(rootView: View, id: Int): View? = findChildViewById(rootView, id)
}
