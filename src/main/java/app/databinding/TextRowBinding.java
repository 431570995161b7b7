/*
 * Keeps a one-bit dirty flag for a text row binding that has no view values to apply. e0 sets bit
 * 0x1 and calls h0, c0 reports any pending bit, and Y only clears the flags under the object lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import jp.lanrador.spotstamprally.R;

public final class TextRowBinding extends AbstractViewBinding {

    /**
     * Maps three layout view ids to slots 1 to 3.
     */
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.txt_label, 1);
        viewIds.put(R.id.txt_value, 2);
        viewIds.put(R.id.lbl_note, 3);
    }

    /**
     * Starts at 0, so c0 returns false until e0 has run.
     */
    public long dirtyFlags;

    public TextRowBinding(int bindingId, View root, Object obj) {
        super(bindingId, root, obj);
    }

    @Override
    public final void Y() {
        // Nothing is applied here, so a Y after e0 only turns c0 back to false.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean c0() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void e0() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        h0();
    }
}
