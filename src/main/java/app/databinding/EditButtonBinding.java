/*
 * Keeps a dirty flag for a binding that does no view work: e0 sets the flag and calls h0, c0
 * reports it, and Y clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import jp.lanrador.spotstamprally.R;

public final class EditButtonBinding extends AbstractViewBinding {
    public static final SparseIntArray buttonIdMap;
    public long dirtyFlags;

    public EditButtonBinding(int localFieldCount, View root, Object bindingComponent) {
        super(localFieldCount, root, bindingComponent);
    }

    static {
        buttonIdMap = new SparseIntArray();
        buttonIdMap.put(R.id.btn_edit, 1);
    }

    @Override
    public final void Y() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean c0() {
        synchronized (this) {
            if (dirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public final void e0() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        h0();
    }
}
