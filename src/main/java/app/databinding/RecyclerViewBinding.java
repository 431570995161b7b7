/*
 * Wraps a single RecyclerView given to the constructor and gives it one scaled margin. e0() sets
 * bit 0 of dirtyFlags under the object's lock, and Y() swaps the flags to 0 under that lock and
 * sets the margin when bit 0 was set. c0() reports pending flags. The constructor never calls
 * e0(), so the margin waits for the first e0() call.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.c_2;
import androidx.databinding.i_2;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ViewBindings;

public final class RecyclerViewBinding extends i_2 {

    public static final int sIncludeIndex = 0;

    public long dirtyFlags;
    // views
    public final RecyclerView recyclerView;

    public RecyclerViewBinding(
            c_2 bindingComponent,
            View root, RecyclerView recyclerView) {
        super(sIncludeIndex, root, bindingComponent);

        
        this.recyclerView = recyclerView;
}

    // Applies the scaled margins once everything has been marked dirty.
    @Override
    public final void Y() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }


        if ((dirtyFlags & 0x1L) != 0) {

                                // The only setting applied: a four-value margin with 16 as the
                                // second value.
                                ViewBindings.setMarginsFromString(this.recyclerView, "0, 16, 0, 0");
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


    /** Inflates holder_change_photo (the layout the app's binder maps to this binding). */
    public static RecyclerViewBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // Uses the holder_change_photo layout id with the caller's parent and attach flag, and
        // null as the last argument.
        return i_2.d0(inflater, jp.lanrador.spotstamprally.R.layout.holder_change_photo, parent, attachToParent, null);
    }
}
