/*
 * Binds a progress row whose only work is passing a fixed padding string and text size for
 * statusText to ViewBindings. One dirty bit gates that work; invalidateAll sets it and
 * executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import jp.lanrador.spotstamprally.R;
import app.binding.ViewBindings;

public final class ProgressOverlayBinding extends ProgressRowBinding {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.progress_circular, 2);
    }

    /**
     * Has no initializer, so it stays 0 until invalidateAll writes 1. At 0, executeBindings does
     * nothing and hasPendingBindings returns false.
     */
    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copying and clearing under the lock means a concurrent invalidateAll sets its bit for
        // the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        if ((dirtyFlags & 1) != 0) {
            ViewBindings.setPaddingFromString(this.statusText, "20, 20, 20, 20");
            ViewBindings.setTextSizeScaled(this.statusText, 28.0f);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    public ProgressOverlayBinding(DataBindingComponent bindingCompo, View view, RelativeLayout layout, ProgressBar bar, TextView textView) {
        super(bindingCompo, view, layout, bar, textView);
    }
}
