/*
 * Overrides the menu view's item-view factory method e so that it returns a BoldNavigationItemView
 * built from the given context.
 */
package app.ralrerix

import android.content.Context
import com.google.android.material.navigation.NavigationBarItemView
import navigation.NavigationMenuView

class ContextViewFactory(context: Context) : NavigationMenuView(context) {
    override fun e(context: Context): NavigationBarItemView {
        return BoldNavigationItemView(context)
    }
}
