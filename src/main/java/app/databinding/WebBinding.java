/*
 * Holds the root layout, toolbar, web view, progress bar and label of the payment web layout, and
 * the constructor sets each one once. inflate builds the binding from activity_payment_options.
 * Two getters expose the label and the progress bar under the names those screens use.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixmero.spottour.view.CommonToolbar;

public abstract class WebBinding extends androidx.databinding.i_2 {

    /**
     * Set from the rootLayout parameter; the separate root argument goes only to the superclass.
     */
    public final RelativeLayout root;
    public final CommonToolbar toolbar;
    public final WebView webView;
    public final ProgressBar progress;
    public final TextView label;


    /**
     * Passed to the superclass as the first constructor argument.
     */
    public static final int BINDING_ID = 0;

    public WebBinding(androidx.databinding.c_2 bindingComponent, View root, RelativeLayout rootLayout, CommonToolbar toolbar, WebView webView, ProgressBar progress, TextView label) {
        super(BINDING_ID, root, bindingComponent);
        this.root = rootLayout;
        this.toolbar = toolbar;

        this.webView = webView;

        this.progress = progress;

        this.label = label;
    }

    public static WebBinding inflate(android.view.LayoutInflater inflater) {
        return androidx.databinding.i_2.d0(inflater, jp.lanrador.spotstamprally.R.layout.activity_payment_options, null, false, null);
    }

    // The payment web screens' names (PaymentOptionsActivity, ProcessPaymentActivity) for the views above.
    public TextView getTxtErrorWeb() { return label; }
    /**
     * Returns the same progress field, so both names refer to one view.
     */
    public ProgressBar getProgressPaymentOption() { return progress; }
}
