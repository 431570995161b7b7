/*
 * Binds a date-header row of two views handed in through the constructor, giving them a scaled
 * padding and a text size. e0() sets bit 0 of dirtyFlags under the object's lock. Y() takes and
 * clears the flags under the same lock and applies the values when bit 0 was set, and c0() reports
 * pending flags. The constructor does not call e0(), so nothing is applied until e0() runs.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.c_2;
import androidx.databinding.i_2;

import app.binding.ViewBindings;

public final class LabelRowBinding extends i_2 {

    public static final int sIncludeIndex = 0;

    /**
     * Default 0, and accessed by the methods here only inside synchronized(this).
     */
    public long dirtyFlags;
    // views
    public final LinearLayout layoutRoot;
    public final TextView textLabel;

    public LabelRowBinding(
            c_2 bindingComponent,
            View root, LinearLayout layoutRoot, TextView textLabel) {
        super(sIncludeIndex, root, bindingComponent);

        
        this.layoutRoot = layoutRoot;
        this.textLabel = textLabel;
}

    // Applies the scaled paddings and text size once everything has been marked dirty.
    @Override
    public final void Y() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }


        if ((dirtyFlags & 0x1L) != 0) {

                                // Four padding values: 20 three times, then 0.
                                ViewBindings.setPaddingFromString(this.layoutRoot, "20, 20, 20, 0");
                ViewBindings.setTextSizeScaled(this.textLabel, 20.0f);
        }
    }
    @Override
    public final boolean c0() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Marks everything dirty and schedules a rebind.
    @Override
    public final void e0() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        h0();
    }

    public static LabelRowBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // Inflates holder_purchase_date with the caller's parent and attach flag, and null as the
        // last argument.
        return androidx.databinding.i_2.d0(inflater, jp.lanrador.spotstamprally.R.layout.holder_purchase_date, parent, attachToParent, null);
    }

    // PurchaseHistoryAdapter's name for the date header text.
    public TextView getDateText() { return textLabel; }
}
