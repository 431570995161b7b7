/*
 * Holds a header text, a toolbar and two labels passed once through the constructor. It has no
 * inflate method, no dirty flags and no values of its own to apply, and because it is abstract, it
 * is created through a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.c_2;
import androidx.databinding.i_2;

import com.ixmero.spottour.view.CommonToolbar;

public abstract class ToolbarScreenBinding extends i_2 {
    public final TextView headerText;
    public final CommonToolbar toolbar;
    public final TextView leftLabel;
    public final TextView rightLabel;
    public ToolbarScreenBinding(c_2 bindingComponent, View root, TextView headerText, CommonToolbar toolbar, TextView leftLabel, TextView rightLabel) {
        super(0, root, bindingComponent);
        this.headerText = headerText;
        this.toolbar = toolbar;
        this.leftLabel = leftLabel;
        this.rightLabel = rightLabel;
    }

}
