/*
 * Wraps three views passed in by the caller and binds nothing to them: Y only resets the dirty
 * flags, e0 sets them to 0x1, and c0 reports whether any are set. mDirtyFlags starts at 0 and the
 * constructor never calls e0, so c0 returns false until e0 runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

public final class PurchaseDialogBindingImpl extends ButtonLayoutBinding {


    public static final SparseIntArray sViewIdIndex = new SparseIntArray();
    static {
        sViewIdIndex.put(jp.lanrador.spotstamprally.R.id.tv_purchase_message, 1);
        sViewIdIndex.put(jp.lanrador.spotstamprally.R.id.btn_purchase, 2);
    }

    public PurchaseDialogBindingImpl(androidx.databinding.c_2 bindingComponent, View root
            , android.widget.Button btnPurchase
            , android.widget.RelativeLayout layoutBottom
            , android.widget.TextView tvPurchaseMessage
    ) {
        // A non-null bindingComponent must also be a DataBindingComponent, or this cast throws
        // ClassCastException; null passes through.
        super((androidx.databinding.DataBindingComponent) bindingComponent, root, btnPurchase
        , layoutBottom
        , tvPurchaseMessage
        );
    }

    // nothing is bound here, so only the dirty flags are cleared
    @Override
    public final void Y() {
        synchronized(this) {
            mDirtyFlags = 0;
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
    // dirty flag
    public long mDirtyFlags;
}
