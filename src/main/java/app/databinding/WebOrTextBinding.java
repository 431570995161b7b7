/*
 * Binds one content view that is either a WebView or a TextView, chosen by variantMode, and sets a
 * single size on it when bit 0 is dirty. The root-view constructor always takes the TextView path,
 * using slot 1.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.binding.ViewBindings;

public final class WebOrTextBinding extends androidx.databinding.i_2 {

    public final View contentView;
    // 0 binds a WebView, any other value a TextView
    public int variantMode;
    public long dirtyFlags;

    public WebOrTextBinding(androidx.databinding.c_2 bindingComponent, View view, View contentView, int mode) {
        super(0, view, bindingComponent);
        this.variantMode = mode;
        this.contentView = contentView;
    }

    public WebOrTextBinding(final View root) {
        this(root, androidx.databinding.i_2.g0(root, 2, null, null));
    }

    private WebOrTextBinding(final View root, final Object[] bindings) {
        // Mode 1 selects the TextView branch of Y. dirtyFlags becomes -1 only after this(...)
        // returns, and e0 below then replaces it with 1.
        this(null, root, (TextView) bindings[1], 1);
        this.dirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        ((TextView) contentView).setTag(null);
        i0(root);
        e0();
    }

    @Override
    public final void Y() {
        long dirty = 0;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Example: mode 0 with bit 0 set casts contentView to WebView and sets height 340, while
        // mode 1 sets text size 28 instead. A mode that does not match the view's actual type
        // fails the cast.
        if (variantMode == 0) {
            if ((dirty & 1L) != 0) ViewBindings.setHeightScaled((WebView) contentView, 340.0f);
        } else {
            if ((dirty & 1L) != 0) ViewBindings.setTextSizeScaled((TextView) contentView, 28.0f);
        }
    }

    @Override
    public final boolean c0() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void e0() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        h0();
    }
}
