/*
 * Handles clicks for two lists. The constructor chosen sets kind, and onClick branches on it. A
 * home tab click toggles the adapter's single selection, redraws the list and reports the new
 * selection. A passport badge click forwards the position and badge to the adapter's activity
 * callback.
 */
package app.ui.adapter;

import android.view.View;

import app.passport.ui2.PassportAdapter;
import app.ixritra.MultiActionCallback;
import com.ixmero.spottour.ui.home.model.tab.Tab;
import com.ixmero.spottour.ui.passport.model.Badge;
import adapters.HomeListAdapter;
import selection.TabSelectedCallback;

import java.util.ArrayList;

public final class TabClickListener implements View.OnClickListener {
    /**
     * kind is 0 for a home tab and 1 for a badge. The other fields change meaning with kind.
     */
    public final int kind;
    public final Object tab;
    public final Object presenter;
    public final int position;

    public TabClickListener(Tab tab, HomeListAdapter homeListAdapter, int i) {
        this.kind = 0;
        this.tab = tab;
        this.presenter = homeListAdapter;
        this.position = i;
    }

    /**
     * In the badge form, tab holds the PassportAdapter and presenter holds the Badge, so the
     * default branch casts them the other way round from case 0.
     */
    public TabClickListener(PassportAdapter badgeActionHolder, int i, Badge badge) {
        this.kind = 1;
        this.tab = badgeActionHolder;
        this.position = i;
        this.presenter = badge;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                Tab clicked = (Tab) this.tab;
                boolean selected = clicked.isSelected();
                HomeListAdapter adapter = (HomeListAdapter) this.presenter;
                // Tapping the selected tab clears every tab and reports null. Tapping an
                // unselected tab clears all, then selects it and reports its id, which leaves at
                // most one tab selected.
                if (selected) {
                    // tapping the selected tab clears the selection
                    for (Tab item : (ArrayList<Tab>) adapter.tabs) {
                        item.setSelected(false);
                    }
                    adapter.notifyDataSetChanged();
                    ((TabSelectedCallback) adapter.onTabSelected).invoke(null);
                } else if (this.position != 0) {
                    for (Tab item : (ArrayList<Tab>) adapter.tabs) {
                        item.setSelected(false);
                    }
                    clicked.setSelected(true);
                    adapter.notifyDataSetChanged();
                    ((TabSelectedCallback) adapter.onTabSelected).invoke(clicked.getId());
                }
                return;
            }
            // Any kind other than 0 takes this branch. The adapter's activity must be a
            // MultiActionCallback, or the cast throws.
            default:
                ((MultiActionCallback) ((PassportAdapter) this.tab).getActivity()).invoke(this.position, (Badge) this.presenter);
                return;
        }
    }
}
