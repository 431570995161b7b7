/*
 * Applies fixed scaled margins, heights and text sizes to the views of a pass-code entry form. The
 * views are inherited from EditFormBinding and passed through unchanged by the constructor. e0()
 * sets bit 0 of mDirtyFlags under the object's lock and calls h0(). Y() copies and clears the
 * flags under that lock and applies the values when bit 0 was set, and c0() reports whether any
 * flag is pending. The toolbar and progress bar have entries in sViewIdToIndex but receive no
 * settings in Y().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.c_2;

import app.binding.ViewBindings;

import com.ixmero.spottour.view.CommonToolbar;

import jp.lanrador.spotstamprally.R;

public final class PassCodeBinding extends EditFormBinding {

    /**
     * Pairs prize_code_toolbar with 7 and pass_code_progress_bar with 8, filled once when the
     * class loads.
     */
    public static final SparseIntArray sViewIdToIndex = new SparseIntArray();

    static {
        sViewIdToIndex.put(R.id.prize_code_toolbar, 7);
        sViewIdToIndex.put(R.id.pass_code_progress_bar, 8);
    }

    /**
     * Default 0, and the constructor never sets it, so Y() applies nothing until e0() has been
     * called.
     */
    public long mDirtyFlags;
    public PassCodeBinding(c_2 bindingComponent, View root,
                    LinearLayout layoutForm, TextView labelPassCode,
                    EditText editPassCode, ProgressBar prizeCodeProgressBar,
                    TextView errorPassCode, TextView hintPassCode,
                    TextView passCodeCounter, CommonToolbar prizeCodeToolbar) {
        super(bindingComponent, root, layoutForm, labelPassCode,
                editPassCode, prizeCodeProgressBar,
                errorPassCode, hintPassCode,
                passCodeCounter, prizeCodeToolbar);
    
}

    // Applies the scaled sizes and margins once everything has been marked dirty.
    @Override
    public final void Y() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing inside the lock makes each e0() call count for at most one application pass.
            mDirtyFlags = 0;
        }


        if ((dirtyFlags & 0x1L) != 0) {

                    ViewBindings.setMarginsFromString(this.formLayout, "26, 0, 26, 0");
                    ViewBindings.setMarginsFromString(this.labelView, "0, 46, 0, 0");
                    ViewBindings.setTextSizeScaled(this.labelView, 26.0f);
                    ViewBindings.setHeightScaled(this.labelView, 76.0f);
                    // The input field gets the largest text, 46, with a height of 90.
                    ViewBindings.setTextSizeScaled(this.inputField, 46.0f);
                    ViewBindings.setHeightScaled(this.inputField, 90.0f);
                    // The error text gets margin values 0, 48, 0, 0 and size 28, larger than the
                    // hint's 24.
                    ViewBindings.setMarginsFromString(this.errorView, "0, 48, 0, 0");
                    ViewBindings.setTextSizeScaled(this.errorView, 28.0f);
                    ViewBindings.setTextSizeScaled(this.hintView, 24.0f);
                    ViewBindings.setMarginsFromString(this.counterView, "0, 35, 0, 35");
                    ViewBindings.setTextSizeScaled(this.counterView, 24.0f);
        }
    }
    @Override
    public final boolean c0() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Marks everything dirty and schedules a rebind.
    @Override
    public final void e0() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        h0();
    }
}
