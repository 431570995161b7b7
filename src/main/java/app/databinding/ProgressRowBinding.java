/*
 * Abstract holder for a progress row: a RelativeLayout, a ProgressBar and a status TextView, fixed
 * by the constructor and also returned by two getters as the same objects.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.c_2;
import androidx.databinding.i_2;

public abstract class ProgressRowBinding extends i_2
{
    public static final int sNoId;
    public final RelativeLayout rowLayout;
    public final ProgressBar progressBar;
    public final TextView statusText;
    
    static {
        sNoId = 0;
    }
    
    /**
     * Arguments are stored by position, so passing the views in another order changes what the
     * fields and getters return.
     */
    public ProgressRowBinding(final c_2 component, final View view, final RelativeLayout rowLayout, final ProgressBar progressBar, final TextView statusText) {
        super(0, view, component);
        this.rowLayout = rowLayout;
        this.progressBar = progressBar;
        this.statusText = statusText;
    }

    // The screens' names for the views above (same views, by constructor position).
    public RelativeLayout getLayoutInfo() { return rowLayout; }
    public ProgressBar getProgressCircular() { return progressBar; }
}
