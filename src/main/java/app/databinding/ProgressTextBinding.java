/*
 * Holds the progress bar and two text views of the progress loading layout, stored once by the
 * constructor. A static inflate method builds the binding from layout_progress_loading.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

public abstract class ProgressTextBinding extends androidx.databinding.i_2 {

    public final ProgressBar progress;
    public final TextView title;
    public final TextView message;

    /**
     * Passed to the superclass as the first constructor argument.
     */
    public static final int BINDING_ID = 0;

    /**
     * Only stores the three views; it applies no sizes and sets no dirty state.
     */
    public ProgressTextBinding(androidx.databinding.c_2 bindingComponent, View root, ProgressBar progress, TextView title, TextView message) {
        super(BINDING_ID, root, bindingComponent);
        this.progress = progress;

        this.title = title;

        this.message = message;
    }

    /** Inflates layout_progress_loading (ProgressLoadingDialog's content). */
    public static ProgressTextBinding inflate(android.view.LayoutInflater inflater) {
        return androidx.databinding.i_2.d0(inflater, jp.lanrador.spotstamprally.R.layout.layout_progress_loading, null, false, null);
    }
}
