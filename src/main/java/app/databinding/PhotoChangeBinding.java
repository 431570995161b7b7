/*
 * Binds the photo-change screen's 8 views and gives five of them constant margins, sizes, corner
 * radius and padding. The private constructor sends seven array entries to CardListBinding, keeps
 * index 3 as mboundView3, clears tags and finishes with e0, which sets mDirtyFlags to 1. Y copies
 * and clears the flags under the lock and applies the constants when bit 0 was set. c0 reports any
 * remaining bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.c_2;
import androidx.databinding.i_2;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ViewBindings;

import com.ixmero.spottour.view.CommonToolbar;

import jp.lanrador.spotstamprally.R;

public final class PhotoChangeBinding extends CardListBinding {
    // Views that have an id but no binding expression, mapped to their index in the bound views array
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;
    public final RelativeLayout mboundView3;

    static {
        // The toolbar and scroll view come after slots 0 to 5 and are cast at 6 and 7 in the
        // constructor; their tags are not cleared there.
        sViewsWithIds.put(R.id.photo_change_toolbar, 6);
        sViewsWithIds.put(R.id.scroll_view, 7);
    }

    public PhotoChangeBinding(final View view) {
        this(view, i_2.g0(view, 8, null, PhotoChangeBinding.sViewsWithIds));
    }

    private PhotoChangeBinding(final View view, final Object[] array) {
        // Seven of the eight entries go to the superclass in its parameter order, and index 3 is
        // the only one not passed.
        super((c_2) null, view, (CardView) array[2], (ImageView) array[4], (TextView) array[5], (RelativeLayout) array[0], (CommonToolbar) array[6], (RecyclerView) array[1], (NestedScrollView) array[7]);
        this.mDirtyFlags = -1L;
        this.cardView.setTag((Object) null);
        this.imageView.setTag((Object) null);
        this.titleText.setTag((Object) null);
        this.headerLayout.setTag((Object) null);
        this.mboundView3 = (RelativeLayout) array[3];
        this.mboundView3.setTag((Object) null);
        this.recyclerView.setTag((Object) null);
        this.i0(view);
        this.e0();
    }

    @Override
    public final void Y() {
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        if ((mDirtyFlags & 0x1L) != 0x0L) {
            ViewBindings.setMarginsFromString(this.cardView, "0, 0 , 0, 24");
            ViewBindings.setHeightScaled(this.cardView, 76.0f);
            // The radius of 38 is half of the 76 height set just above.
            ViewBindings.setCornerRadiusScaled(this.cardView, 38.0f);
            ViewBindings.setMarginsFromString(this.imageView, "0, 0, 10, 0");
            ViewBindings.setHeightScaled(this.imageView, 48.0f);
            ViewBindings.setWidthScaled(this.imageView, 48.0f);
            ViewBindings.setTextSizeScaled(this.titleText, 26.0f);
            ViewBindings.setMarginsFromString(this.mboundView3, "15, 0, 15, 0");
            ViewBindings.setPaddingFromString(this.recyclerView, "10, 0, 0, 0");
        }
    }

    @Override
    public final boolean c0() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void e0() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.h0();
    }
}
