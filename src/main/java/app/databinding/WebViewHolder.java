/*
 * Holds the root, loading view, toolbar and web view of a full-screen web layout. inflate builds
 * the layout without a parent and looks up each child through requireView. It therefore either
 * returns a holder with all three children found or throws.
 */
package app.databinding;

import android.widget.RelativeLayout;

import app.viewbinding.BindingContract;

import com.ixmero.spottour.view.CommonToolbar;
import com.ixmero.spottour.view.CustomWebView;
import com.ixmero.spottour.view.InfoView;

public final class WebViewHolder implements BindingContract {
    public final InfoView infoView;
    public final RelativeLayout root;
    public final CommonToolbar toolbar;
    public final CustomWebView webView;

    public WebViewHolder(RelativeLayout relativeLayout, InfoView infoView2, CommonToolbar commonToolbar, CustomWebView customWebView) {
        this.root = relativeLayout;
        this.infoView = infoView2;
        this.toolbar = commonToolbar;
        this.webView = customWebView;
    }

    public static WebViewHolder inflate(android.view.LayoutInflater inflater) {
        // With a null parent, the root's own layout_ attributes are not turned into LayoutParams,
        // and because attachToRoot is false, the view comes back unattached.
        android.view.View root = inflater.inflate(jp.lanrador.spotstamprally.R.layout.activity_full_screen_web, null, false);
        // The root is cast to RelativeLayout, so a layout with a different root type fails here
        // with a ClassCastException.
        return new WebViewHolder((RelativeLayout) root, (InfoView) requireView(root, jp.lanrador.spotstamprally.R.id.full_screen_web_info_view), (CommonToolbar) requireView(root, jp.lanrador.spotstamprally.R.id.header_layout), (CustomWebView) requireView(root, jp.lanrador.spotstamprally.R.id.information_web_view));
    }

    private static android.view.View requireView(android.view.View root, int id) {
        android.view.View view = root.findViewById(id);
        if (view == null) {
            // Reports the missing child by its resource name, looked up through the root's
            // Resources.
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }

    /** The loading view (infoView) under the name the web clients read. */
    public InfoView getLoadingView() {
        return infoView;
    }
}
