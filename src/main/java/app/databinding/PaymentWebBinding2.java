/*
 * Binds a payment web screen that includes a toolbar layout, with includes recording that include
 * and viewIdToIndex mapping the web view and loading ids. The binding's own flag is bit 0x2.
 * executeBindings, hasPendingBindings and invalidateAll each also act on includedInfo, so the
 * included binding is run, queried and invalidated together with this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import app.binding.ViewBindings;

import com.ixmero.spottour.view.InfoView;

import jp.lanrador.spotstamprally.R;

import layouts.IncludedLayouts;

public final class PaymentWebBinding2 extends AbstractWebViewBinding {
    public static final IncludedLayouts includes;

    static {
        includes = new IncludedLayouts(5);
        // For entry 0, records one include: slot 2, R.layout.view_toolbar, tag "view_toolbar". The
        // three arrays are parallel, with one element each.
        includes.setIncludes(0, new int[]{2}, new int[]{R.layout.view_toolbar}, new String[]{"view_toolbar"});
    }
    public static final SparseIntArray viewIdToIndex;

    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.web_view, 3);
        viewIdToIndex.put(R.id.payment_selection_loading, 4);
    }

    public long dirtyFlags;

    public PaymentWebBinding2(DataBindingComponent bindingComponent, View view, LinearLayout root, InfoView includedInput, FrameBinding includedInfo,  android.widget.TextView titleText, WebView webView) {
        super(bindingComponent, view, root, includedInput, includedInfo, titleText, webView);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Tests 0x2, the bit invalidateAll sets: 0x2 & 0x2 is 2, so the title padding and size are
        // applied, whereas a value holding only bit 0x1 would skip them.
        if ((dirtyFlags & 0x2L) != 0) {
            ViewBindings.setPaddingFromString(this.titleText, "0, 25, 0, 0");
            ViewBindings.setTextSizeScaled(this.titleText, 22.0f);
        }
        // runs the included toolbar binding as part of this one
        this.includedInfo.Z();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, even when this binding's
        // own flags are 0.
        if (includedInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        includedInfo.invalidateAll();
        requestRebind();
    }
}
