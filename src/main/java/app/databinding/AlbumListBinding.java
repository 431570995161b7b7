/*
 * Binding for an album list screen that hands its views to BaseListBinding and applies one fixed
 * padding to bottomList. e0 marks the binding dirty with bit 0x1, c0 reports whether any bit is
 * pending, and Y takes and clears the bits and applies the padding only when bit 0x1 was set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.c_2;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ViewBindings;

import com.ixmero.spottour.view.CommonToolbar;

import jp.lanrador.spotstamprally.R;

public final class AlbumListBinding extends BaseListBinding {
    /**
     * Maps layout view ids to slot numbers 2 through 6; for example, R.id.ig_rv_album_list maps to
     * 5.
     */
    public static final SparseIntArray idViews;
    static {
        idViews = new SparseIntArray();
        idViews.put(R.id.ig_crop_toolbar, 2);
        idViews.put(R.id.album_list_coordinator, 3);
        idViews.put(R.id.layout_album_list, 4);
        idViews.put(R.id.ig_rv_album_list, 5);
        idViews.put(R.id.ig_tv_no_images, 6);
    }

    public long dirtyFlags;

    @Override
    public final void Y() {
        long dirtyFlags = 0;
        // The flags are read and cleared under one lock. An e0 call made while the padding below
        // is applied sets the bit again, and the next Y picks it up instead of losing it.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        if ((dirtyFlags & 0x1L) != 0) {
            ViewBindings.setPaddingFromString(this.bottomList, "10, 10, 0, 0");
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
            // Several e0 calls before a Y leave the same single bit, so the values are applied
            // once.
            dirtyFlags = 0x1L;
        }
        h0();
    }

    public AlbumListBinding(c_2 bindingComponent, View root, RelativeLayout relativeLayout,
            CommonToolbar toolbar,
            RecyclerView topList,
            RecyclerView bottomList,
            TextView tvNoImages,
            RelativeLayout layoutAlbumList) {
        // Arguments go up in the same order they arrive, from the toolbar down to layoutAlbumList.
        super(bindingComponent, root, relativeLayout, toolbar, topList, bottomList, tvNoImages, layoutAlbumList);
    }
}
