/*
 * Sizes a five-view item: rootLayout and iconImage both get height 240, and the root also gets a
 * margin string. Y applies these once e0 has set bit 0x1. The public constructor passes 5 and
 * sViewIdIndex to g0, and the private one sends slots 1 to 4 to ImageRowBinding2 and keeps slot 0
 * as rootLayout.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import app.binding.ViewBindings;

public final class SelectableItemBindingImpl extends ImageRowBinding2 {

    // views that carry an id but no binding, mapped to their slot in the bindings array
    public static final SparseIntArray sViewIdIndex = new SparseIntArray();
    static {
        sViewIdIndex.put(jp.lanrador.spotstamprally.R.id.mLayoutSelect, 2);
        sViewIdIndex.put(jp.lanrador.spotstamprally.R.id.mViewNotSelected, 3);
        sViewIdIndex.put(jp.lanrador.spotstamprally.R.id.mViewSelected, 4);
    }
    public final android.widget.RelativeLayout rootLayout;

    public SelectableItemBindingImpl(View root) {
        // The 5 passed here equals the number of slots the private constructor reads, 0 through 4.
        // Slots 2, 3 and 4 come from the sViewIdIndex ids, and slots 0 and 1 are the two views
        // whose tags are cleared.
        this(root, androidx.databinding.i_2.g0(root, 5, null, sViewIdIndex));
    }
    private SelectableItemBindingImpl(View root, Object[] bindings) {
        super(null, root
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.iconImage.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        i0(root);
        e0();
    }

    @Override
    public final void e0() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        h0();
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
    public final void Y() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mDirtyFlags starts at -1L, which has every bit set, so a Y before e0 would pass this
        // test as well.
        if ((dirtyFlags & 0x1L) != 0) {

            ViewBindings.setHeightScaled(this.iconImage, 240f);
            ViewBindings.setMarginsFromString(this.rootLayout, "0, 0, 10, 10");
            ViewBindings.setHeightScaled(this.rootLayout, 240f);
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
}
