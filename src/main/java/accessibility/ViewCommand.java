/*
 * One accessibility action, run against the view it is given.
 */
package accessibility;

import android.view.View;

/** An accessibility action run on a view (ObjectWrapper kind 0: the drawer's dismiss action). */
public interface ViewCommand {
    boolean toggleDrawer(View view);
}
