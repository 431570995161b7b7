/*
 * Gives recyclerView a fixed padding when Y runs with bit 0x1 set; e0 sets that bit, and c0
 * reports any set flag.
 */
package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ViewBindings;

public final class RecyclerListBindingImpl extends RecyclerContainerBinding {


    @Override
    public final void Y() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

            ViewBindings.setPaddingFromString(this.recyclerView, "30, 0, 30, 0");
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

    @Override
    public final void e0() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        h0();
    }

    /**
     * Neither this constructor nor a field initializer sets mDirtyFlags, so it starts at 0 and the
     * padding is applied only after e0 has run once.
     */
    public RecyclerListBindingImpl(androidx.databinding.c_2 bindingComponent, View root, RecyclerView recyclerView) {
        super(bindingComponent, root, recyclerView);
    }
    // dirty flag
    public long mDirtyFlags;
}
