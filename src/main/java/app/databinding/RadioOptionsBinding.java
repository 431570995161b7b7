package app.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.c_2;
import androidx.databinding.i_2;

/**
 * Holds the radio option views for subclasses to bind; it declares no dirty flags and applies no
 * sizing itself.
 */
public abstract class RadioOptionsBinding extends i_2
{
    public final TextView headerText;
    public final TextView titleText4;
    public final TextView footerText;
    public final View firstDivider;
    public final View secondDivider;
    public final RadioButton firstRadio;
    public final RadioButton secondRadio;
    public final TextView firstLabel;
    public final TextView secondLabel;
    public final TextView thirdLabel;
    public final TextView fourthLabel;
    
    /**
     * The parameter order differs from the field order; generated subclasses have to pass the
     * views in this parameter order.
     */
    public RadioOptionsBinding(final c_2 component, final View view, final TextView titleText4, final View firstDivider, final View secondDivider, final RadioButton firstRadio, final RadioButton secondRadio, final TextView firstLabel, final TextView secondLabel, final TextView thirdLabel, final TextView fourthLabel, final TextView headerText, final TextView footerText) {
        super(0, view, component);
        this.titleText4 = titleText4;
        this.firstDivider = firstDivider;
        this.secondDivider = secondDivider;
        this.firstRadio = firstRadio;
        this.secondRadio = secondRadio;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.fourthLabel = fourthLabel;
        this.headerText = headerText;
        this.footerText = footerText;
    }
}
