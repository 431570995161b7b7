/*
 * Holds the nine views of the web screen as final fields: a web view, a toolbar, an info view,
 * back, forward and refresh icons, a footer row, its text and an info container. The constructor
 * sets each field once. Two getters return existing fields under the names the screen uses.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixmero.spottour.view.CommonToolbar;
import com.ixmero.spottour.view.InfoView;

public abstract class WebFragmentBindingBase extends androidx.databinding.i_2 {

    public final RelativeLayout infoContainer ;

    public final WebView webView ;

    public final ImageView refreshIcon ;

    public final TextView footerText ;

    public final InfoView infoView;

    public final ImageView backIcon ;

    public final ImageView forwardIcon ;

    public final LinearLayout footerLayout;

    public final CommonToolbar toolbar ;

    /**
     * The three ImageView parameters are split by other types, back and forward before the info
     * view and refresh after the footer text, so the positions decide which field each icon fills.
     */
    public WebFragmentBindingBase(androidx.databinding.c_2 _bindingComponent, View _root, ImageView backIcon , ImageView forwardIcon , InfoView infoView, LinearLayout footerLayout, TextView footerText , ImageView refreshIcon , CommonToolbar toolbar , RelativeLayout infoContainer , WebView webView ) {
        super(0, _root, _bindingComponent);
        this.backIcon = backIcon;
        this.forwardIcon = forwardIcon;
        this.infoView = infoView;
        this.footerLayout = footerLayout;
        this.footerText = footerText;
        this.refreshIcon = refreshIcon;
        this.toolbar = toolbar;
        this.infoContainer = infoContainer ;
        this.webView = webView ;
    }

    public static final int DEFAULT_ID = 0;

    // The screen's names for the footer and its network error text.
    public RelativeLayout getWebFooter() {
        // Returns infoContainer, the RelativeLayout, and not the LinearLayout field footerLayout.
        return infoContainer;
    }

    public TextView getNetworkErrorText() {
        // Returns footerText, the view that WebFragmentBinding.Y sizes to 28 with margins "0, 60".
        return footerText;
    }
}
