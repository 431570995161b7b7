/*
 * Holds a LinearLayout and a TextView from the holder_search_history layout and, once marked
 * dirty, applies one fixed size value to the text. e0 sets the dirty bit and calls h0, and c0
 * reports whether any bit is set. Y takes and clears the bits under the object's lock, then
 * applies the size only when bit 0 was set, so each e0 leads to at most one application.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.c_2;
import androidx.databinding.i_2;

import app.binding.ViewBindings;

public final class CaptionBinding extends i_2 {
    public static final int BINDING_INDEX = 0;
    /**
     * Starts at 0 and the constructor never calls e0, so Y applies nothing until e0 has run at
     * least once.
     */
    public long dirtyFlags;
    public final LinearLayout contentContainer;
    public final TextView captionText;
    public CaptionBinding(c_2 bindingComponent, View root, LinearLayout contentContainer, TextView captionText) {
        super(0, root, bindingComponent);
        this.contentContainer = contentContainer;
        this.captionText = captionText;
    }

    @Override
    public final void Y() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 1L) != 0L) {
            ViewBindings.setTextSizeScaled(this.captionText, 24.0f);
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

    public static CaptionBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.i_2.d0(inflater, jp.lanrador.spotstamprally.R.layout.holder_search_history, parent, attachToParent, null);
    }
}
