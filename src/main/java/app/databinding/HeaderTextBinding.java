/*
 * Wraps a single TextView from the holder_change_photo_title layout and gives it a fixed spacing
 * string and text size when refreshed. The dirty-bit cycle matches the caption binding: e0 sets
 * bit 0 and calls h0, c0 tests for any set bit, and Y clears the bits under lock before applying.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.c_2;
import androidx.databinding.i_2;

import app.binding.ViewBindings;

public final class HeaderTextBinding extends i_2 {
    public static final int BINDING_INDEX = 0;
    public long dirtyFlags;
    public final TextView headerText;
    public HeaderTextBinding(c_2 bindingComponent, View root, TextView headerText) {
        super(0, root, bindingComponent);
        this.headerText = headerText;
    }

    @Override
    public final void Y() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Clearing here, before the view is touched, means an e0 that arrives while the values
            // are being applied sets the bit again instead of being wiped out.
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 1L) != 0L) {
            ViewBindings.setMarginsFromString(this.headerText, "0, 16, 0, 0");
            ViewBindings.setTextSizeScaled(this.headerText, 24.0f);
        }
    }

    @Override
    public final boolean c0() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void e0() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        h0();
    }

    /** Inflates holder_change_photo_title (the layout the app's binder maps to this binding). */
    public static HeaderTextBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return i_2.d0(inflater, jp.lanrador.spotstamprally.R.layout.holder_change_photo_title, parent, attachToParent, null);
    }
}
