/*
 * Abstract binding that stores a container, a title text, a CommonToolbar, a progress bar and a
 * footer layout. It adds an inflate helper for activity_terms_condition and one extra accessor for
 * the progress bar.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.c_2;
import androidx.databinding.i_2;

import com.ixmero.spottour.view.CommonToolbar;

public abstract class ToolbarLayoutBinding3 extends i_2 {
    public static final int layoutId = 0;
    public final RelativeLayout container;
    public final RelativeLayout footer;
    public final ProgressBar progressBar;
    public final TextView titleView;
    public final CommonToolbar toolbar;

    public ToolbarLayoutBinding3(c_2 bindingComponent, View root, RelativeLayout container2, TextView titleView2, CommonToolbar toolbar2, ProgressBar progressBar2, RelativeLayout footer2) {
        // Assignments follow parameter order. Both RelativeLayout parameters share a type, so
        // swapping container and footer would still compile.
        super(0, root, bindingComponent);
        this.container = container2;
        this.titleView = titleView2;
        this.toolbar = toolbar2;
        this.progressBar = progressBar2;
        this.footer = footer2;
    }

    public static ToolbarLayoutBinding3 inflate(android.view.LayoutInflater inflater) {
        return androidx.databinding.i_2.d0(inflater, jp.lanrador.spotstamprally.R.layout.activity_terms_condition, null, false, null);
    }

    /** R.id.progress_loading (progressBar) under the name the screen reads. */
    public ProgressBar getProgressLoading() {
        // Returns the field object itself, so visibility changes through this name reach the same
        // bar.
        return progressBar;
    }
}
