/*
 * Lets implementers handle tab selection with a single method. The default onTabSelected(Tab)
 * wraps each tab in a new TabEntry and calls the TabEntry overload. The unselect and reselect
 * callbacks do nothing unless overridden.
 */
package tabs;

import com.google.android.material.tabs.TabLayout;

/** TabLayout.OnTabSelectedListener that only hears selections, each as a TabEntry. */
public interface TabListener extends TabLayout.OnTabSelectedListener {
    void onTabSelected(TabEntry tab);

    @Override
    default void onTabSelected(TabLayout.Tab tab) {
        onTabSelected(new TabEntry(tab));
    }

    @Override
    default void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    default void onTabReselected(TabLayout.Tab tab) {
    }
}
