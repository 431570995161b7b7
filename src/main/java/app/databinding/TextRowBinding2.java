/*
 * Declares the abstract binding that wraps a single TextView passed in by a subclass. bind
 * constructs a ScrollTextBinding directly from the given view instead of inflating anything.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.i_2;

public abstract class TextRowBinding2 extends i_2 {
    /**
     * Always 0, assigned in the static block.
     */
    public static final int bindingId;
    @androidx.annotation.NonNull
    public final TextView textView;

    static {
        bindingId = 0;
    }

    public TextRowBinding2(DataBindingComponent bindingComponent, View root, TextView textView) {
        super(0, root, bindingComponent);
        this.textView = textView;
    }

    /** Binds an inflated fragment_term_condition layout (its only implementation is ScrollTextBinding). */
    public static TextRowBinding2 bind(View view) {
        return new ScrollTextBinding(view);
    }
}
