/*
 * Holds four views of the activity_payment_summary screen (a RelativeLayout body, a PaymentView, a
 * submit Button and a CommonToolbar) as final fields. inflate returns the result of i_2.d0 for
 * that layout as this type.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.i_2;

import com.ixmero.spottour.ui.payment.view.PaymentView;
import com.ixmero.spottour.view.CommonToolbar;

public abstract class PaymentScreenBinding extends i_2 {

    public static final int DEFAULT_VALUE;

    public final RelativeLayout bodyLayout;

    public final PaymentView paymentView;

    public final Button submitButton;

    public final CommonToolbar toolbar;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Parameters come in the order button, layout, toolbar, PaymentView, which differs from the
     * field order, so call sites must follow this parameter list.
     */
    public PaymentScreenBinding(DataBindingComponent compo, View view, Button button, RelativeLayout relativeLayout, CommonToolbar commonToolbar, PaymentView paymentView) {
        super(0, view, compo);
        this.bodyLayout = relativeLayout;
        this.paymentView = paymentView;
        this.submitButton = button;
        this.toolbar = commonToolbar;
    }

    public static PaymentScreenBinding inflate(android.view.LayoutInflater inflater) {
        return androidx.databinding.i_2.d0(inflater, jp.lanrador.spotstamprally.R.layout.activity_payment_summary, null, false, null);
    }
}
