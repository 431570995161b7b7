/*
 * Builds a prize detail row from the five-slot array that i_2.g0 returns for the root and
 * VIEW_IDS, hands slots 1 to 4 to the card base and keeps slot 0, a RelativeLayout, as
 * mboundView0. It clears the bound views' tags, calls i0 and then e0, which sets dirty bit 1 and
 * calls h0. The next Y pass takes that bit and applies the card's margin and width, the row's
 * margin, padding and height, and the title and detail text sizes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.i_2;

import app.binding.ViewBindings;
import jp.lanrador.spotstamprally.R;

public final class PrizeDetailItemBinding extends CardItemBinding3 {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long mDirtyFlags = -1;
    public final RelativeLayout mboundView0;

    // View ids mapped to their slot in the bindings array
    static {
        // The prize image id gets slot 4, which the private constructor passes to the base as its
        // ImageView.
        VIEW_IDS.put(R.id.image_prize_detail, 4);
    }

    @Override
    public final void Y() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        if ((dirtyFlags & 1) != 0) {
            ViewBindings.setMarginsFromString(this.cardView, "0, 0, 20");
            ViewBindings.setWidthScaled(this.cardView, 260.0f);
            ViewBindings.setMarginsFromString(this.mboundView0, "0, 0, 0, 30");
            ViewBindings.setPaddingFromString(this.mboundView0, "26, 0, 26, 0");
            ViewBindings.setHeightScaled(this.mboundView0, 140.0f);
            ViewBindings.setTextSizeScaled(this.titleView, 28.0f);
            ViewBindings.setTextSizeScaled(this.detailView, 24.0f);
        }
    }

    @Override
    public final boolean c0() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void e0() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        h0();
    }

    public PrizeDetailItemBinding(View root) {
        this(root, i_2.g0(root, 5, null, VIEW_IDS));
    }

    /**
     * super receives null as the component, then the card from slot 1, the image from slot 4 and
     * text views from slots 3 and 2, in that order; each cast throws ClassCastException if the
     * layout has another type in that slot.
     */
    private PrizeDetailItemBinding(View root, Object[] bindings) {
        super(null, root, (CardView) bindings[1], (ImageView) bindings[4], (TextView) bindings[3], (TextView) bindings[2]);
        this.cardView.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleView.setTag(null);
        this.detailView.setTag(null);
        i0(root);
        e0();
    }
}
