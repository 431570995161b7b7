/*
 * Sets a scaled height of 400 on one view, and a top padding and text size of 22 on a TextView,
 * when bindings run, working through PairViewBinding's two view fields. One dirty bit gates the
 * work: invalidateAll sets 1 and requests a rebind, and executeBindings takes and clears the flags
 * under the lock before scaling. hasPendingBindings is true while the flag is nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import app.binding.ViewBindings;

import androidx.databinding.DataBindingComponent;

import jp.lanrador.spotstamprally.R;

public final class WebViewBinding2 extends PairViewBinding  {

    public static final SparseIntArray sViewIdIndices;

    public long mDirtyFlags;

    // view initializer
    static {
        sViewIdIndices = new SparseIntArray();
        // Maps web_view to slot 3; the constructor here receives its views directly.
        sViewIdIndices.put(R.id.web_view, 3);
    }


    // constructor initializer
    // ---------------------------------------------------------------------------------------------
    public WebViewBinding2(DataBindingComponent dataBindingComponent, View root, View secondView, TextView firstView) {
        // The views go up as secondView then firstView, the order they arrive in, and no
        // invalidation happens here.
        super(dataBindingComponent, root, secondView, firstView);
    }

    // End constructor initializer
    // ---------------------------------------------------------------------------------------------

    // override start
    // ---------------------------------------------------------------------------------------------
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // secondView is the only view given a height, 400 before scaling.
            ViewBindings.setHeightScaled(this.secondView, 400f);
            // The constructor receives firstView typed as TextView, which is what these casts rely
            // on at binding time.
            ViewBindings.setPaddingFromString((TextView) this.firstView, "0, 25, 0, 0");
            ViewBindings.setTextSizeScaled((TextView) this.firstView, 22f);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }
    // ---------------------------------------------------------------------------------------------

    // End override
    // ---------------------------------------------------------------------------------------------
}
