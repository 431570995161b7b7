/*
 * Divider decoration fixed to vertical orientation, drawing lines between vertically stacked rows.
 */
package androidx.recyclerview.widget;

import android.content.Context;

/**
 * The app's name for a vertical {@link DividerItemDecoration}.
 */
public class k_2 extends DividerItemDecoration {
    public k_2(Context context) {
        super(context, VERTICAL);
    }
}
