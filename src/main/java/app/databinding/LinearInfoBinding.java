/*
 * Binds a two-view row, a LinearLayout and a TextView, and applies a fixed margin string and a
 * scaled text size when its single dirty bit is set; e0 sets the bit, Y consumes it, and c0
 * reports whether it is still pending.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.c_2;
import androidx.databinding.i_2;

import app.binding.ViewBindings;

public final class LinearInfoBinding extends i_2
{
    public static final int sNoId;
    public final LinearLayout contentLayout;
    public final TextView messageText;
    /**
     * Starts at 0 because the constructor never sets it, so c0 is false and Y does nothing until
     * e0 has run at least once.
     */
    public long mDirtyFlags;
    
    static {
        sNoId = 0;
    }
    
    public LinearInfoBinding(final c_2 component, final View view, final LinearLayout contentLayout, final TextView messageText) {
        super(0, view, component);
        this.contentLayout = contentLayout;
        this.messageText = messageText;
    }
    
    @Override
    public final void Y() {
        final long mDirtyFlags;
        // The copy and the clear share one lock, so an e0 racing with this pass is either consumed
        // now or left set for the next pass.
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        if ((mDirtyFlags & 0x1L) != 0x0L) {
            // The string lists three values; how three values fill the margins is decided by
            // ViewBindings.setMarginsFromString.
            ViewBindings.setMarginsFromString(this.contentLayout, "30, 0, 30");
            ViewBindings.setTextSizeScaled(this.messageText, 28.0f);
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

    /** Inflates holder_detail_tab (the tab rows of PurchaseHistoryAdapter kind 1). */
    public static LinearInfoBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return i_2.d0(inflater, jp.lanrador.spotstamprally.R.layout.holder_detail_tab, parent, attachToParent, null);
    }

    // PurchaseHistoryAdapter's names for the tab row's views.
    public TextView getLabelText() { return messageText; }
    public LinearLayout getRowButton() { return contentLayout; }
}
