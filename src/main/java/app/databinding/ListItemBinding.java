/*
 * Extends RecyclerBinding with nothing to apply: Y only clears the flag that e0 sets, so c0 turns
 * true after e0 and false after the next Y.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.c_2;
import androidx.recyclerview.widget.RecyclerView;

public final class ListItemBinding extends RecyclerBinding
{
    public long mDirtyFlags;
    
    public ListItemBinding(final c_2 component, final View view, final RecyclerView recyclerView) {
        super(component, view, recyclerView);
    }
    
    @Override
    public final void Y() {
        // No view work follows, so this lock only keeps the clear consistent with e0 and c0.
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
