/*
 * Abstract holder for a payment screen that keeps an info view, a RelativeLayout, the shared
 * toolbar and a PaymentView in final fields. inflate calls i_2.d0 with the
 * activity_purchase_history_detail layout, no parent and attachToParent false.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.c_2;
import androidx.databinding.i_2;

import com.ixmero.spottour.ui.payment.view.PaymentView;
import com.ixmero.spottour.view.CommonToolbar;
import com.ixmero.spottour.view.InfoView;

public abstract class PaymentBinding extends i_2 {

    /**
     * Set to 0 in the static block; it is final, so it never changes.
     */
    public static final int DEFAULT_VALUE;
    public final InfoView infoView;
    public final RelativeLayout relativeLayout;
    public final CommonToolbar toolbar;
    public final PaymentView paymentView;

    static {
        DEFAULT_VALUE = 0;
    }

    public PaymentBinding(c_2 bindingComponent, View view,
            InfoView infoView, RelativeLayout relativeLayout,
            CommonToolbar toolbar, PaymentView paymentView) {
        super(0, view, bindingComponent);
        this.infoView = infoView;
        this.relativeLayout = relativeLayout;
        this.toolbar = toolbar;
        this.paymentView = paymentView;
    }

    public static PaymentBinding inflate(android.view.LayoutInflater inflater) {
        return androidx.databinding.i_2.d0(inflater, jp.lanrador.spotstamprally.R.layout.activity_purchase_history_detail, null, false, null);
    }
}
