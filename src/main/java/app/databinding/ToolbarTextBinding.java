/*
 * Applies a scaled padding of 24 and a text size of 26 to the title when bindings run, using a
 * single dirty bit. invalidateAll sets 1 and requests a rebind. executeBindings takes and clears
 * the flags under the lock and scales the title only if bit 0x1 was set. hasPendingBindings is
 * true while any bit remains.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.binding.ViewBindings;

import com.ixmero.spottour.view.CommonToolbar;

import jp.lanrador.spotstamprally.R;

public final class ToolbarTextBinding extends AbstractToolbarBinding  {

    public static final SparseIntArray sViewIdIndices;

    public long mDirtyFlags;

    // view Initializer
    static {
        sViewIdIndices = new SparseIntArray();
        // Maps tool_bar to slot 2; the constructor here receives its views directly instead.
        sViewIdIndices.put(R.id.tool_bar, 2);
    }


    // constructor initializer
    // ---------------------------------------------------------------------------------------------
    public ToolbarTextBinding(DataBindingComponent dataBindingComponent, View root, TextView titleText, CommonToolbar toolbar) {
        // Forwards both views unchanged and doesn't call invalidateAll.
        super(dataBindingComponent, root, titleText, toolbar);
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
        // Only titleText is scaled; the toolbar gets no size changes here.
        if ((dirtyFlags & 0x1L) != 0) {
            ViewBindings.setPaddingFromString(this.titleText, "24, 24, 24, 24");
            ViewBindings.setTextSizeScaled(this.titleText, 26f);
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
            // 1 is the only bit executeBindings tests, so any invalidation re-applies both title
            // settings.
            mDirtyFlags = 1;
        }
        requestRebind();
    }
    // ---------------------------------------------------------------------------------------------

    // End override
    // ---------------------------------------------------------------------------------------------
}
