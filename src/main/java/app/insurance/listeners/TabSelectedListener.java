/*
 * A tab listener whose selection callback does nothing.
 */
package app.insurance.listeners;

import tabs.TabEntry;
import tabs.TabListener;

public final class TabSelectedListener implements TabListener
{

    @Override
    public final void onTabSelected(TabEntry tab) {}

}
