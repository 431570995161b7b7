/*
 * Holds two views of a layout, firstView and secondView, set by either of two constructors.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.c_2;
import androidx.databinding.i_2;

public abstract class PairViewBinding extends i_2 {
    public final View firstView;
    public final View secondView;

    public PairViewBinding(final c_2 bindingComponent, final View view, final View firstView, final View secondView) {
        super(0, view, bindingComponent);
        this.firstView = firstView;
        this.secondView = secondView;
    }

    /**
     * This overload takes secondView before firstView and requires the first one to be a TextView;
     * both views still end up in the same View fields.
     */
    public PairViewBinding(final c_2 bindingComponent, final View view, final View secondView, final TextView firstView) {
        super(0, view, bindingComponent);
        this.secondView = secondView;
        this.firstView = firstView;
    }
}
