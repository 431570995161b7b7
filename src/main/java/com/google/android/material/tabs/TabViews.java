/*
 * Holds no state; updateView acts on the given tab at once, so call it after each custom-view
 * change, on the main thread.
 */
package com.google.android.material.tabs;

/**
 * Reaches TabLayout.Tab's package-private updateView for the app's tab layout, which refreshes a
 * tab after giving it a custom view (it sits in the library's package for that).
 */
public final class TabViews {

    private TabViews() {
    }

    public static void updateView(TabLayout.Tab tab) {
        tab.updateView();
    }
}
