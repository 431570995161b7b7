/*
 * Binding for a licenses list that passes a RecyclerView and a toolbar up to
 * RecyclerToolbarBinding. e0 sets bit 0x1 and c0 reports it, but Y has nothing to apply and only
 * resets the bits. After any Y, c0 returns false until e0 runs again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.c_2;
import androidx.recyclerview.widget.RecyclerView;

import com.ixmero.spottour.view.CommonToolbar;

import jp.lanrador.spotstamprally.R;

public final class OssLicensesBinding extends RecyclerToolbarBinding {

    /**
     * Maps the toolbar id to slot 1 and the list id to slot 2.
     */
    public static final SparseIntArray idViews;
    static {
        idViews = new SparseIntArray();
        idViews.put(R.id.tool_bar, 1);
        idViews.put(R.id.rv_oss, 2);
    }

    public long dirtyFlags;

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

    // This layout has no binding expressions; only the dirty flags are cleared.
    @Override
    public final void Y() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    public OssLicensesBinding(c_2 bindingComponent, View root, RecyclerView recyclerView, CommonToolbar toolbar) {
        // Arguments stay in RecyclerView-then-toolbar order, matching the superclass constructor.
        super(bindingComponent, root, recyclerView, toolbar);
    }
}
