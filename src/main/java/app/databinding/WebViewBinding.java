/*
 * Abstract binding for the payment screen that keeps a root layout, a toolbar, a web view, a
 * progress bar and a text, each assigned once in the constructor. inflate builds it from the
 * process-payment layout, and two getters return the progress bar and the text under other names.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.c_2;
import androidx.databinding.i_2;

import com.ixmero.spottour.view.CommonToolbar;

public abstract class WebViewBinding extends i_2 {
    public static final int noFlags;
    public final RelativeLayout rootLayout;
    public final CommonToolbar toolbar;
    public final WebView webView;
    public final ProgressBar progressBar;
    public final TextView titleText;
    
    static {
        noFlags = 0;
    }
    
    /**
     * The five views are stored in the order they are passed. The getters below depend on which
     * arguments end up in progressBar and titleText.
     */
    public WebViewBinding(final c_2 bindingComponent, final View bindingRoot, final RelativeLayout rootLayout, final CommonToolbar toolbar, final WebView webView, final ProgressBar progressBar, final TextView titleText) {
        super(0, bindingRoot, bindingComponent);
        this.rootLayout = rootLayout;
        this.toolbar = toolbar;
        this.webView = webView;
        this.progressBar = progressBar;
        this.titleText = titleText;
    }

    public static WebViewBinding inflate(android.view.LayoutInflater inflater) {
        // Calls i_2.d0 with no parent, false for attachToParent and null as the last argument. The
        // return type sets the result's type.
        return androidx.databinding.i_2.d0(inflater, jp.lanrador.spotstamprally.R.layout.activity_process_payment, null, false, null);
    }

    /** The payment page's progress bar under the name ProcessPaymentActivity reads. */
    public ProgressBar getProgressPaymentOption() {
        return progressBar;
    }

    /** The text shown when the payment page fails (titleText) under the name ProcessPaymentActivity reads. */
    public TextView getTxtErrorWeb() {
        return titleText;
    }
}
