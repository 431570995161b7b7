/*
 * Binds a web-view screen whose view fields come from WebViewScreenBinding and which includes a
 * purchase-course layout held as toolbarInclude. Static tables record that include and map six ids
 * to view slots. Y copies and clears dirtyFlags under the lock and, if the value-2 bit was set,
 * applies literal margins, sizes and text sizes through ViewBindings helpers. It then calls
 * toolbarInclude.Z() whether or not that bit was set. c0 and e0 each cover both this binding and
 * the include.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.c_2;

import app.binding.ViewBindings;

import jp.lanrador.spotstamprally.R;

import layouts.IncludedLayouts;

public final class LimitedMovieBinding extends WebViewScreenBinding {
    public static final IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdMap;
    /**
     * Starts at 0, and only e0 sets it, to 2, which is the bit Y tests.
     */
    public long dirtyFlags;

    static {
        // setIncludes gets 10 and three one-element arrays: 15, the layout_purchase_course id and
        // its name. These line up by position.
        includedLayouts = new IncludedLayouts(22);
        LimitedMovieBinding.includedLayouts.setIncludes(10, new int[]{15}, new int[]{R.layout.layout_purchase_course}, new String[]{"layout_purchase_course"});
        viewIdMap = new SparseIntArray();
        // Maps six ids to slots 16 to 21, and each slot is used by only one id.
        LimitedMovieBinding.viewIdMap.put(R.id.limited_gradient_container, 17);
        LimitedMovieBinding.viewIdMap.put(R.id.limited_progress, 21);
        LimitedMovieBinding.viewIdMap.put(R.id.limited_movie, 20);
        LimitedMovieBinding.viewIdMap.put(R.id.limited_image_root, 18);
        LimitedMovieBinding.viewIdMap.put(R.id.layout_title, 16);
        LimitedMovieBinding.viewIdMap.put(R.id.limited_gradient, 19);

    }

    public LimitedMovieBinding(final c_2 bindingComponent, final View view, final LinearLayout rootLayout, final ButtonLayoutBinding toolbarInclude, final View topDivider, final View bottomDivider, final FrameLayout webContainer, final TextView loadingText, final View overlay, final RelativeLayout errorLayout, final ImageView errorIcon, final RelativeLayout retryLayout, final WebView webView, final FrameLayout fullscreenContainer, final TextView retryText, final LinearLayout actionLayout, final View actionDivider, final TextView primaryText, final TextView secondaryText, final ProgressBar progressBar, final TextView footerText, final TextView footerDivider) {
        // Passes every argument to the superclass in the same order and sets no state of its own.
        super(bindingComponent, view, rootLayout, toolbarInclude, topDivider, bottomDivider, webContainer, loadingText, overlay, errorLayout, errorIcon, retryLayout, webView, fullscreenContainer, retryText, actionLayout, actionDivider, primaryText, secondaryText, progressBar, footerText, footerDivider);
    }

    

    @Override
    public final void Y() {
        long flag;
        synchronized (this) {
            flag = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // This tests bit 1, value 2, which is the value e0 stores. A dirtyFlags of 1 would skip
        // the whole block.
        if ((flag & 2L) != 0L) {
            ViewBindings.setMarginsFromString(this.rootLayout, "6, 0, 6");
            ViewBindings.setHeightScaled(super.topDivider, 3.0f);
            ViewBindings.setHeightScaled(super.bottomDivider, 3.0f);
            ViewBindings.setMarginsFromString(super.webContainer, "20, 0, 20");
            ViewBindings.setMarginsFromString(super.loadingText, "0, 21, 0, 21");
            ViewBindings.setTextSizeScaled(super.loadingText, 26.0f);
            ViewBindings.setMarginsFromString(super.errorIcon, "0, 21");
            ViewBindings.setMarginsFromString(super.fullscreenContainer, "0, 26, 0");
            ViewBindings.setTextSizeScaled(super.retryText, 26.0f);
            ViewBindings.setMarginsFromString(super.actionLayout, "20, 21, 20, 0");
            ViewBindings.setHeightScaled(super.actionDivider, 33.0f);
            ViewBindings.setWidthScaled(super.actionDivider, 33.0f);
            ViewBindings.setMarginsFromString(super.primaryText, "26");
            ViewBindings.setTextSizeScaled(super.primaryText, 26.0f);
            ViewBindings.setMarginsFromString(super.secondaryText, "26");
            ViewBindings.setTextSizeScaled(super.secondaryText, 24.0f);
            ViewBindings.setMarginsFromString(super.footerText, "0, 21");
            ViewBindings.setTextSizeScaled(super.footerText, 26.0f);
            ViewBindings.setMarginsFromString(super.footerNote, "0, 21");
            ViewBindings.setTextSizeScaled(super.footerNote, 26.0f);
                }
        // This sits outside the flag test, so the include's Z is called on every Y, even when this
        // binding has nothing pending.
        super.toolbarInclude.Z();
    }
    
    @Override
    public final boolean c0() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the include counts as pending here too, so the result is true when
        // either binding has a flag set.
        if (super.toolbarInclude.c0()) {
            return true;
        }
        return false;
    }
    
    @Override
    public final void e0() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        // The include is marked first, and this binding's h0 is called after it.
        super.toolbarInclude.e0();
        this.h0();
    }
}
