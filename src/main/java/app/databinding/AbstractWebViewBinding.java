/*
 * Holds the views of a web content screen as final fields set once by the constructor: a root
 * LinearLayout, an InfoView, an included FrameBinding, a title TextView and the WebView. inflate
 * uses ins_activity_payment_selection with no parent. Two getters give the screens' names for
 * these views: getProgressIndicator is infoView and getTxtErrorWeb is titleText.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.i_2;

public abstract class AbstractWebViewBinding extends i_2 {

    // value index
    public static final int DEFAULT_INDEX = 0;
    // ---------------------------------------------------------------------------------------------

    // Data Binding and Components
    // ---------------------------------------------------------------------------------------------
    public final android.widget.LinearLayout rootLayout;
    public final com.ixmero.spottour.view.InfoView infoView;
    /**
     * This is a nested binding object rather than a view, passed in whole by the subclass.
     */
    public final FrameBinding includedInfo;
    public final android.widget.TextView titleText;
    // WebView View
    public final android.webkit.WebView webView;

    // Constructor.
    public AbstractWebViewBinding(DataBindingComponent dataBindingComponent, View root, android.widget.LinearLayout rootLayout, com.ixmero.spottour.view.InfoView infoView, FrameBinding includedInfo, android.widget.TextView titleText, android.webkit.WebView webView) {
        // The first argument to i_2 is 1 here, whereas the other abstract bindings in this package
        // pass DEFAULT_INDEX (0) or the caller's value.
        super(1, root, dataBindingComponent);
        this.rootLayout = rootLayout;
        this.infoView = infoView;
        this.includedInfo = includedInfo;
        this.titleText = titleText;
        this.webView = webView;
    }

    // End Data Binding And Components
    // ---------------------------------------------------------------------------------------------

    public static AbstractWebViewBinding inflate(android.view.LayoutInflater inflater) {
        // Has no parent, so the views are not attached, and the component argument is null.
        return androidx.databinding.i_2.d0(inflater, jp.lanrador.spotstamprally.R.layout.ins_activity_payment_selection, null, false, null);
    }

    // The screens' names for the views above (same views, by constructor position).
    public com.ixmero.spottour.view.InfoView getProgressIndicator() { return infoView; }
    public android.widget.TextView getTxtErrorWeb() { return titleText; }
}
