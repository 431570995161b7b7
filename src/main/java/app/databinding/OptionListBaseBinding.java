/*
 * Holds two icons and four row layouts of an option list. The constructor stores each argument in
 * the field of the same name and passes 0 and the component to the superclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.i_2;

public abstract class OptionListBaseBinding extends i_2 {
    public static final int DEFAULT_VALUE;

    public final ImageView leftIcon;

    public final ImageView rightIcon;

    public final LinearLayout firstRow;

    public final LinearLayout secondRow;

    public final LinearLayout thirdRow;

    public final LinearLayout fourthRow;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The four LinearLayout rows are positional, so their order at the call site decides which
     * field gets which row.
     */
    public OptionListBaseBinding(DataBindingComponent component, View view, ImageView leftIcon,
                                    ImageView rightIcon, LinearLayout firstRow, LinearLayout secondRow, LinearLayout thirdRow,
                                    LinearLayout fourthRow) {
        super(0, view, component);
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.thirdRow = thirdRow;
        this.fourthRow = fourthRow;
    }
}
