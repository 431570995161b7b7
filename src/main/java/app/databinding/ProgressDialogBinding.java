/*
 * Extends ProgressTextBinding with no values to apply: four ids are listed in sViewsWithIds, but Y
 * only clears the flag that e0 raises.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.c_2;

import jp.lanrador.spotstamprally.R;

public final class ProgressDialogBinding extends ProgressTextBinding
{
    // Ids of views without binding expressions, mapped to their binding index
    public static final SparseIntArray sViewsWithIds;
    /**
     * Any nonzero value makes c0 true; within this class only e0 and Y write it.
     */
    public long mDirtyFlags;
    
    static {
        (sViewsWithIds = new SparseIntArray()).put(R.id.tv_message, 1);
        ProgressDialogBinding.sViewsWithIds.put(R.id.progress, 2);
        ProgressDialogBinding.sViewsWithIds.put(R.id.img_caution, 3);
        ProgressDialogBinding.sViewsWithIds.put(R.id.tv_caution, 4);
    }
    
    /**
     * The progress bar and both texts go straight to ProgressTextBinding, and this class stores
     * none of them.
     */
    public ProgressDialogBinding(final c_2 component, final View view, final ProgressBar progressBar, final TextView textView, final TextView textView2) {
        super(component, view, progressBar, textView, textView2);
    }
    
    @Override
    public final void Y() {
        // Clearing with no view work means c0 turns false after a single Y.
        synchronized (this) {
            this.mDirtyFlags = 0L;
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
