/*
 * Binds a year-picker layout through ProfileCardBinding. It gives three text views fixed padding
 * and text size 28 and gives a LinearLayout a scaled height of 500. The constructor only forwards
 * its views to the superclass. Y, c0 and e0 follow the same flag scheme as the other bindings: e0
 * sets bit 0, and Y applies the constants when it sees that bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.c_2;

import app.binding.ViewBindings;

import jp.lanrador.spotstamprally.R;

public final class YearPickerBinding extends ProfileCardBinding {
    // Views that have an id but no binding expression, mapped to their index in the bound views array
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * The constructor leaves this at Java's default of 0, so Y applies nothing until e0 sets it to
     * 1.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.year_picker, 4);
    }

    public YearPickerBinding(final c_2 bindingComponent, final View view, final TextView firstView, final TextView firstText, final LinearLayout secondView, final TextView secondText) {
        super(bindingComponent, view, firstView, firstText, secondView, secondText);
    }

    @Override
    public final void Y() {
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        if ((mDirtyFlags & 0x1L) != 0x0L) {
            ViewBindings.setPaddingFromString(this.firstView, "20, 20, 20, 20");
            // The casts match the types the constructor takes: TextView for firstView, firstText
            // and secondText, and LinearLayout for secondView.
            ViewBindings.setTextSizeScaled((TextView) this.firstView, 28.0f);
            ViewBindings.setPaddingFromString(this.firstText, "20, 20, 20, 20");
            ViewBindings.setTextSizeScaled(this.firstText, 28.0f);
            ViewBindings.setHeightScaled((LinearLayout) this.secondView, 500.0f);
            ViewBindings.setPaddingFromString((TextView) this.secondText, "20, 20, 20, 20");
            ViewBindings.setTextSizeScaled((TextView) this.secondText, 28.0f);
        }
    }

    @Override
    public final boolean c0() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void e0() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.h0();
    }
}
