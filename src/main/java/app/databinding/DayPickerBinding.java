/*
 * Applies fixed padding, text sizes and a height to the views held by ProfileCardBinding, which is
 * built through its TextView-and-LinearLayout constructor. e0 sets bit 0x1 to request the update,
 * and Y takes and clears the bits. When 0x1 was set, Y pushes the values to the three text views
 * and the layout.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.c_2;

import app.binding.ViewBindings;

import jp.lanrador.spotstamprally.R;

public final class DayPickerBinding extends ProfileCardBinding {

    public static final SparseIntArray idViews;
    static {
        idViews = new SparseIntArray();
        // Maps R.id.day_picker to slot 4.
        idViews.put(R.id.day_picker, 4);
    }

    public long dirtyFlags;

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

    @Override
    public final void Y() {
        long dirtyFlags = 0;
        // Taking a copy and zeroing the field in one locked step means a concurrent e0 is kept for
        // the next Y.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            ViewBindings.setPaddingFromString(this.firstText, "20, 20, 20, 20");
            ViewBindings.setTextSizeScaled(this.firstText, 28.0f);
            ViewBindings.setPaddingFromString(this.secondText, "20, 20, 20, 20");
            ViewBindings.setTextSizeScaled(this.secondText, 28.0f);
            // These casts depend on the constructor chosen: textThree arrives as firstView and the
            // LinearLayout as secondView. The other ProfileCardBinding constructor stores
            // ImageViews there, and these casts would then throw ClassCastException.
            ViewBindings.setHeightScaled((LinearLayout) this.secondView, 500.0f);
            ViewBindings.setPaddingFromString((TextView) this.firstView, "20, 20, 20, 20");
            ViewBindings.setTextSizeScaled((TextView) this.firstView, 28.0f);
        }
    }

    public DayPickerBinding(c_2 bindingComponent, View root, TextView textOne, TextView textTwo,
            LinearLayout layout, TextView textThree) {
        // Passes textOne, textTwo, layout and textThree, which the superclass stores as firstText,
        // secondText, secondView and firstView.
        super(bindingComponent, root, textOne, textTwo, layout, textThree);
    }
}
