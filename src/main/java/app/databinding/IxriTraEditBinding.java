/*
 * A binding for a photo-book edit screen with a toolbar and a list that has no layout values to
 * apply. invalidateAll marks it dirty and requests a rebind, and executeBindings only clears the
 * flags. The views come in through the constructor and are held by RecyclerListBinding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.ixmero.spottour.view.CommonToolbar;

import jp.lanrador.spotstamprally.R;

public final class IxriTraEditBinding extends RecyclerListBinding {
    public static final SparseIntArray viewIds;
    /**
     * Zero until invalidateAll stores 1; executeBindings zeroes it again without touching any
     * view.
     */
    public long dirtyFlags;

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        // Maps the toolbar id to slot 1 and the list id to slot 2.
        sparseIntArray.put(R.id.photo_book_edit_toolbar, 1);
        viewIds.put(R.id.photo_book_edit_list, 2);
    }

    public IxriTraEditBinding(DataBindingComponent dataBindingComponent, View view, LinearLayout linearLayout, RecyclerView recyclerView, CommonToolbar commonToolbar) {
        super(dataBindingComponent, view, linearLayout, recyclerView, commonToolbar);
    }
}
