/*
 * Carries one TabLayout.Tab in a final field so TabListener can hand it to its own callback.
 */
package tabs;

import com.google.android.material.tabs.TabLayout;

/** A TabLayout tab as TabListener hands it on. */
public final class TabEntry {
    public final TabLayout.Tab tab;

    public TabEntry(TabLayout.Tab tab) {
        this.tab = tab;
    }
}
