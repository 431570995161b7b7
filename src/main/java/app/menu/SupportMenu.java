/*
 * Menu interface that redeclares setGroupDividerEnabled from the platform Menu type.
 */
package app.menu;

import android.view.Menu;

public interface SupportMenu extends Menu {
    @Override // android.view.Menu
    void setGroupDividerEnabled(boolean z);
}
