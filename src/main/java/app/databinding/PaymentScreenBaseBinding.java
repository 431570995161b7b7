/*
 * Holds the submit button, content layout, toolbar, progress bar and PaymentView of the
 * activity_payment layout. The constructor stores them, inflate builds an instance, and two
 * getters expose the button and the progress bar under other names.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.ixmero.spottour.ui.payment.view.PaymentView;
import com.ixmero.spottour.view.CommonToolbar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.i_2;

public abstract class PaymentScreenBaseBinding extends i_2 {
    public static final int DEFAULT_VALUE;

    public final Button submitButton;

    public final RelativeLayout contentLayout;

    public final CommonToolbar toolbar;

    public final ProgressBar progressBar;

    public final PaymentView paymentView;

    static {
        DEFAULT_VALUE = 0;
    }

    public PaymentScreenBaseBinding(DataBindingComponent component, View view, Button submitButton,
                                       RelativeLayout contentLayout, CommonToolbar toolbar, ProgressBar progressBar, PaymentView paymentView) {
        super(0, view, component);
        this.submitButton = submitButton;
        this.contentLayout = contentLayout;
        this.toolbar = toolbar;
        this.progressBar = progressBar;
        this.paymentView = paymentView;
    }

    public static PaymentScreenBaseBinding inflate(android.view.LayoutInflater inflater) {
        // Passes the activity_payment layout id followed by null, false and null, and returns d0's
        // result typed as this class.
        return androidx.databinding.i_2.d0(inflater, jp.lanrador.spotstamprally.R.layout.activity_payment, null, false, null);
    }

    // PaymentActivity's names for the views above.
    public Button getBtnNext() { return submitButton; }
    /**
     * Returns the same ProgressBar as the progressBar field.
     */
    public ProgressBar getProgressLoading() { return progressBar; }
}
