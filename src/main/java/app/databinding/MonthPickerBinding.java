/*
 * Extends ProfileCardBinding to apply fixed padding, scaled text sizes and one scaled height to
 * inherited views once its dirty bit is set; e0 raises the bit and Y consumes it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.c_2;

import app.binding.ViewBindings;

import jp.lanrador.spotstamprally.R;

public final class MonthPickerBinding extends ProfileCardBinding
{
    // Ids of views without binding expressions, mapped to their binding index
    public static final SparseIntArray sViewsWithIds;
    /**
     * Read and cleared by Y under the instance lock; any nonzero value makes c0 report pending
     * work.
     */
    public long mDirtyFlags;
    
    static {
        (sViewsWithIds = new SparseIntArray()).put(R.id.month_picker, 4);
    }
    
    public MonthPickerBinding(final c_2 component, final View view, final TextView textView, final TextView textView2, final LinearLayout linearLayout, final TextView textView3) {
        super(component, view, textView, textView2, linearLayout, textView3);
    }
    
    @Override
    public final void Y() {
        final long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Bit 0 is the only bit tested, and e0 sets exactly 1, so each Y that follows an e0
        // reapplies every value below.
        if ((mDirtyFlags & 0x1L) != 0x0L) {
            ViewBindings.setPaddingFromString(this.firstText, "20, 20, 20, 20");
            ViewBindings.setTextSizeScaled(this.firstText, 28.0f);
            ViewBindings.setPaddingFromString(this.secondText, "20, 20, 20, 20");
            ViewBindings.setTextSizeScaled(this.secondText, 28.0f);
            // super.secondView must hold a LinearLayout and super.firstView a TextView, or these
            // casts throw ClassCastException on the first pass.
            ViewBindings.setHeightScaled((LinearLayout)super.secondView, 500.0f);
            ViewBindings.setPaddingFromString((TextView)super.firstView, "20, 20, 20, 20");
            ViewBindings.setTextSizeScaled((TextView)super.firstView, 28.0f);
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
}
