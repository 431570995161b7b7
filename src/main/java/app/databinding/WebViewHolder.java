package app.databinding;

import android.widget.RelativeLayout;

import app.viewbinding.BindingContract;

import com.ixmero.spottour.view.CommonToolbar;
import com.ixmero.spottour.view.CustomWebView;
import com.ixmero.spottour.view.InfoView;

/**
 * Holds the root, info view, toolbar and web view of a web screen without data binding.
 */
public final class WebViewHolder implements BindingContract {
    public final InfoView infoView;
    public final RelativeLayout root;
    public final CommonToolbar toolbar;
    public final CustomWebView webView;

    /**
     * References are stored as given; nothing is looked up or checked.
     */
    public WebViewHolder(RelativeLayout relativeLayout, InfoView infoView2, CommonToolbar commonToolbar, CustomWebView customWebView) {
        this.root = relativeLayout;
        this.infoView = infoView2;
        this.toolbar = commonToolbar;
        this.webView = customWebView;
    }
}
