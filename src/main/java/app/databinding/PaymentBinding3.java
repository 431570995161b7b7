/*
 * Extends WebBinding and, once its dirty bit is set, gives the inherited label a four-value margin
 * string and a scaled text size of 22; the toolbar, web view and progress bar listed in
 * sViewsWithIds get nothing here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.c_2;

import app.binding.ViewBindings;

import com.ixmero.spottour.view.CommonToolbar;

import jp.lanrador.spotstamprally.R;

public final class PaymentBinding3 extends WebBinding
{
    // Ids of views without binding expressions, mapped to their binding index
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    
    static {
        (sViewsWithIds = new SparseIntArray()).put(R.id.payment_toolbar, 2);
        PaymentBinding3.sViewsWithIds.put(R.id.payment_webview, 3);
        PaymentBinding3.sViewsWithIds.put(R.id.progress_payment_option, 4);
    }
    
    /**
     * Views are forwarded unchanged in the constructor's order; this subclass keeps no field
     * beyond the flag.
     */
    public PaymentBinding3(final c_2 component, final View view, final RelativeLayout relativeLayout, final CommonToolbar commonToolbar, final WebView webView, final ProgressBar progressBar, final TextView textView) {
        super(component, view, relativeLayout, commonToolbar, webView, progressBar, textView);
    }
    
    @Override
    public final void Y() {
        final long mDirtyFlags;
        // The snapshot and the reset share one lock, so an e0 arriving during the view calls below
        // sets the bit again and c0 reports true afterwards.
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        if ((mDirtyFlags & 0x1L) != 0x0L) {
            ViewBindings.setMarginsFromString(this.label, "0, 25, 0, 0");
            ViewBindings.setTextSizeScaled(this.label, 22.0f);
        }
    }
    
    @Override
    public final boolean c0() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public final void e0() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.h0();
    }
}
