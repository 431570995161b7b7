/*
 * Adds to the bottom navigation item view a toggle that bolds its large, active label. The
 * constructor only forwards the context.
 */
package dn;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationItemView;

/**
 * The app's name for material's {@link BottomNavigationItemView}. The material in the build (1.4.0)
 * has no {@code setTextAppearanceActiveBoldEnabled}, so it is added here: it turns the bold style of
 * the active (large) label on or off.
 */
public class a_2 extends BottomNavigationItemView {

    public a_2(Context context) {
        super(context);
    }

    public void setTextAppearanceActiveBoldEnabled(boolean enabled) {
        // The label is looked up by the material library's id on every call. If no view with that
        // id is found, nothing changes.
        TextView label = findViewById(com.google.android.material.R.id.navigation_bar_item_large_label_view);
        if (label != null) {
            // Typeface.create keeps the label's current family and swaps only the style, so
            // switching bold off restores the normal weight of the same font.
            label.setTypeface(Typeface.create(label.getTypeface(), enabled ? Typeface.BOLD : Typeface.NORMAL));
        }
    }
}
