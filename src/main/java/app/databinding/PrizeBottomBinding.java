/*
 * Sizes the first view of a two-view pair to 35 by 35 through ViewBindings when a pass finds dirty
 * bit 1 set. e0 sets that bit under the lock and calls h0, c0 reports a pending pass, and Y takes
 * and clears the flags. The constructor sets no flag, so nothing is applied before e0 runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.c_2;

import app.binding.ViewBindings;
import jp.lanrador.spotstamprally.R;

public final class PrizeBottomBinding extends PairViewBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long mDirtyFlags;

    // View ids mapped to their slot in the bindings array
    static {
        VIEW_IDS.put(R.id.padding_bottom, 2);
    }

    @Override
    public final void Y() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        if ((dirtyFlags & 1) != 0) {
            // firstView is cast to ImageView on each call, so a pair whose first view has another
            // type throws ClassCastException here.
            ViewBindings.setHeightScaled((ImageView) this.firstView, 35.0f);
            ViewBindings.setWidthScaled((ImageView) this.firstView, 35.0f);
        }
    }

    @Override
    public final boolean c0() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void e0() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        h0();
    }

    public PrizeBottomBinding(c_2 component, View root, View firstView, View secondView) {
        super(component, root, firstView, secondView);
    }
}
