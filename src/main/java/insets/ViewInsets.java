/*
 * Static helpers only; the private constructor blocks instances, and each call reads the view
 * directly.
 */
package insets;

import android.view.View;

/** Inset helpers over a view. */
public final class ViewInsets {
    private ViewInsets() {
    }

    public static boolean getFitsSystemWindows(View view) {
        return view.getFitsSystemWindows();
    }
}
