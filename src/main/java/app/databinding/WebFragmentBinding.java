package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixmero.spottour.view.CommonToolbar;
import com.ixmero.spottour.view.InfoView;

import app.binding.ViewBindings;
import jp.lanrador.spotstamprally.R;

/**
 * Binds the web screen with its footer and gives the back, forward and refresh icons and the
 * footer text fixed widths, margins and a text size. The constructor only forwards nine views to
 * WebFragmentBindingBase and does not call e0, so dirtyFlags starts at 0. Y therefore applies
 * nothing until a caller runs e0, which sets 0x1 and calls h0. Unlike most of these bindings, this
 * subclass declares its own inflate.
 */
public final class WebFragmentBinding extends WebFragmentBindingBase {

    public long dirtyFlags;

    // View id to binding index
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // Slots 5 to 8 are the toolbar, the web view, the info view and the footer, each found by
        // its id.
        viewIdMap.put(R.id.toolBar, 5);
        viewIdMap.put(R.id.webView, 6);
        viewIdMap.put(R.id.info_view, 7);
        viewIdMap.put(R.id.webFooter, 8);
    }

    /**
     * The three ImageViews are passed as back, forward, and refresh after the footer text, so the
     * caller's order decides which icon gets which field.
     */
    public WebFragmentBinding(androidx.databinding.c_2 component, View view, ImageView backIcon, ImageView forwardIcon,
                              InfoView infoView, LinearLayout footerLayout, TextView footerText,
                              ImageView refreshIcon, CommonToolbar toolbar, RelativeLayout infoContainer,
                              WebView webView) {
        super(component, view, backIcon, forwardIcon, infoView, footerLayout, footerText, refreshIcon,
                toolbar, infoContainer, webView);
    }

    @Override
    public final void Y() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1) != 0) {
            // All three icons get width 88. The footer text gets margins "0, 60" and size 28, the
            // same view that getNetworkErrorText returns.
            ViewBindings.setWidthScaled(this.backIcon, 88);
            ViewBindings.setWidthScaled(this.forwardIcon, 88);
            ViewBindings.setMarginsFromString(this.footerText, "0, 60");
            ViewBindings.setTextSizeScaled(this.footerText, 28);
            ViewBindings.setWidthScaled(this.refreshIcon, 88);
        }
    }

    @Override
    public final void e0() {
        synchronized (this) {
            dirtyFlags = 0x1;

        }
        h0();

    }

    @Override
    public final boolean c0() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public static WebFragmentBinding inflate(android.view.LayoutInflater inflater) {
        // Declared on the subclass with the subclass as its return type. It passes null and false,
        // so the layout is inflated with no parent.
        return androidx.databinding.i_2.d0(inflater, jp.lanrador.spotstamprally.R.layout.activity_web_view_footer, null, false, null);
    }
}
