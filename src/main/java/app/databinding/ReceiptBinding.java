/*
 * Abstract binding that stores ten views in constructor order: a CommonToolbar, two rows and seven
 * text views. It exposes the first two text views under the names its screens use.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.c_2;
import androidx.databinding.i_2;

import com.ixmero.spottour.view.CommonToolbar;

public abstract class ReceiptBinding extends i_2 {
    public final TextView amountText;
    public final TextView cautionText;
    public final LinearLayout dateRow;
    public final TextView feeText;
    public final LinearLayout insuredRow;
    public final TextView noteText;
    public static final int layoutId = 0;
    public final TextView priceText;
    public final TextView subtitleText;
    public final CommonToolbar toolbar;
    public final TextView titleText;

    /**
     * Assignments follow parameter order, not field order. Swapping two TextView arguments would
     * still compile and bind the wrong views.
     */
    public ReceiptBinding(c_2 bindingComponent, View root, TextView titleText2, TextView subtitleText2, LinearLayout dateRow2, LinearLayout insuredRow2, CommonToolbar toolbar2, TextView amountText2, TextView feeText2, TextView noteText2, TextView priceText2, TextView cautionText2) {
        super(0, root, bindingComponent);
        this.titleText = titleText2;
        this.subtitleText = subtitleText2;
        this.dateRow = dateRow2;
        this.insuredRow = insuredRow2;
        this.toolbar = toolbar2;
        this.amountText = amountText2;
        this.feeText = feeText2;
        this.noteText = noteText2;
        this.priceText = priceText2;
        this.cautionText = cautionText2;
    }

    // The screens' names for the views above (same views, by constructor position).
    public TextView getBtnLink1() { return titleText; }
    /**
     * Returns the subtitleText object itself, so changes through either name reach the same view.
     */
    public TextView getBtnNextButton() { return subtitleText; }
}
