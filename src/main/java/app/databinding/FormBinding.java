/*
 * Applies fixed heights, widths, margins and text sizes to the form-field views held by
 * FormFieldBinding, driven by a one-bit dirty flag. e0 sets bit 0x1 and calls h0. Y copies and
 * clears the flags under the object lock and applies the values only when that bit was set. c0
 * reports whether any bit is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.binding.ViewBindings;

import jp.lanrador.spotstamprally.R;

public final class FormBinding extends FormFieldBinding {

    /**
     * Maps four layout view ids to slots 9 to 12.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.content, 9);
        viewIds.put(R.id.sub_content, 10);
        viewIds.put(R.id.sub_content_1, 11);
        viewIds.put(R.id.txt_hidden, 12);
    }

    /**
     * Starts at 0, and the constructor does not change it. Only e0 raises it, so c0 returns false
     * and Y applies nothing until e0 has run.
     */
    public long dirtyFlags;

    @Override
    public final void Y() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // For example, after e0 the flags are 0x1, so the test passes and all nine calls run. A
        // second Y then sees 0 and skips them.
        if ((dirtyFlags & 0x1L) != 0) {
            ViewBindings.setHeight(this.dividerView, 10F);
            ViewBindings.setHeight(this.iconView, 30F);
            ViewBindings.setWidth(this.iconView, 30F);
            ViewBindings.setTextSize(this.labelText, 24);
            ViewBindings.setTextSize(this.hintText, 20);
            ViewBindings.setTextSize(this.errorText, 24);
            ViewBindings.setTextSize(this.unitText, 24);
            ViewBindings.setMargin(this.underlineView, "0,10,0,0");
            ViewBindings.setTextSize(this.counterText, 24);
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

    /**
     * Hands every view to FormFieldBinding in the same order. It does not call e0, so a new
     * binding is not marked dirty here.
     */
    public FormBinding(androidx.databinding.c_2 bindingComponent, View root, View dividerView, ImageView iconView, LinearLayout valueRowLayout, LinearLayout inputRowLayout, TextView labelText, TextView hintText, TextView errorText, TextView unitText, View underlineView, LinearLayout selectLayout, EditText valueText, TextView counterText) {
        super(bindingComponent, root, dividerView, iconView, valueRowLayout, inputRowLayout, labelText, hintText, errorText, unitText, underlineView, selectLayout, valueText, counterText);
    }
}
