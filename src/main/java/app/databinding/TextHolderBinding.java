/*
 * Abstract base that stores title, subtitle and value text views supplied by a subclass,
 * forwarding the root and binding component to i_2's constructor with 0.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

public abstract class TextHolderBinding extends androidx.databinding.i_2 {
    public final TextView subtitleText;
    public final TextView titleText;
    public final TextView valueText;

    public TextHolderBinding(androidx.databinding.c_2 bindingComponent, View root, TextView titleText, TextView subtitleText, TextView valueText) {
        super(0, root, bindingComponent);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
    }
}
