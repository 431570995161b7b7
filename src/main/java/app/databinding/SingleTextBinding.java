/*
 * Binding for a layout with one container and one text view; its only update is a text size of 22
 * on titleText. e0 sets bit 0x1, c0 reports any pending bit, and Y consumes the bits before
 * applying the size. bind looks up the binding for an existing view through DataBindingUtil.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.c_2;
import androidx.databinding.i_2;

import app.binding.ViewBindings;

public final class SingleTextBinding extends i_2 {

    public static final int DEFAULT_VALUE;
    /**
     * Not set by this class's constructor; only e0 here sets it to 0x1.
     */
    public long dirtyFlags;
    public final LinearLayout container;
    public final TextView titleText;

    static {
        DEFAULT_VALUE = 0;
    }

    public SingleTextBinding(c_2 bindingComponent, View view,
            LinearLayout linearLayout, TextView textView) {
        super(0, view, bindingComponent);
        this.container = linearLayout;
        this.titleText = textView;
    }

    @Override
    public final void Y() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The bits are taken and zeroed in one locked step, so an update requested meanwhile
            // is not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        if ((dirtyFlags & 0x1L) != 0) {
            ViewBindings.setTextSizeScaled(this.titleText, 22.0f);
        }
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

    @Override
    public final void e0() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        h0();
    }

    public static SingleTextBinding bind(android.view.View view) {
        // The result is returned as is, with its type inferred from this method's return type.
        return androidx.databinding.DataBindingUtil.bind(view);
    }
}
