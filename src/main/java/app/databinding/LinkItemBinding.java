/*
 * Binds a link row. The constructor passes viewIdToIndex and a slot count to g0, keeps the root
 * LinearLayout from slot 0 and calls invalidateAll. executeBindings then sets the root's padding
 * once bit 0x1 is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.i_2;

import app.binding.ViewBindings;

import jp.lanrador.spotstamprally.R;

public final class LinkItemBinding extends AbstractViewBinding {
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();

    public final LinearLayout mboundView0;

    public long dirtyFlags = -1L;

    static {
        // Slots 1 and 2 are the TextViews the private constructor reads; slot 0 is the root.
        viewIdToIndex.put(R.id.link_name, 1);
        viewIdToIndex.put(R.id.link_url, 2);
    }

    public LinkItemBinding(View view) {
        // 3 covers slots 0 to 2.
        this(view, i_2.g0(view, 3, null, viewIdToIndex));
    }

    private LinkItemBinding(View view, Object[] bindings) {
        super(0, view, null);

        TextView linkNameView =  (TextView) bindings[1];
        TextView linkUrlView =  (TextView) bindings[2];
        this.mboundView0 =  (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);

        setRootTag(view);

        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;

        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        if ((dirtyFlags & 0x1L) != 0) {
            // This padding string has three comma-separated values rather than four.
            ViewBindings.setPaddingFromString(this.mboundView0, "30, 0, 30");

        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }

        requestRebind();
    }
}
