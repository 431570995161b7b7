/*
 * Sends material's bottom-navigation item-view creation through an open method, so a subclass can
 * swap in its own item views.
 */
package navigation

import android.content.Context
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.android.material.navigation.NavigationBarItemView

/**
 * The app's name for material's [BottomNavigationMenuView]; [e] is its item-view factory
 * (createNavigationBarItemView), which subclasses override to supply their own item views.
 */
open class NavigationMenuView(context: Context) : BottomNavigationMenuView(context) {

    /**
     * Calls the parent's implementation directly, so it does not loop back through the override
     * below.
     */
    open fun e(context: Context): NavigationBarItemView = super.createNavigationBarItemView(context)

    /**
     * Always goes through e, so an override of e is what decides every item view.
     */
    override fun createNavigationBarItemView(context: Context): NavigationBarItemView = e(context)
}
