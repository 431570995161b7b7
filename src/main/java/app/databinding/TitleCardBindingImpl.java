/*
 * Applies fixed text sizes, icon dimensions, and a root margin and padding to a card's views held
 * by CardItemBinding, when Y finds bit 0x1 set. mDirtyFlags defaults to 0 and the constructor does
 * not call e0, so nothing is applied until e0 runs. e0 sets 0x1, and c0 reports any set flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import app.binding.ViewBindings;

public final class TitleCardBindingImpl extends CardItemBinding {


    public static final SparseIntArray sViewIdIndex = new SparseIntArray();
    static {
        sViewIdIndex.put(jp.lanrador.spotstamprally.R.id.title_area, 5);
    }

    public TitleCardBindingImpl(androidx.databinding.c_2 bindingComponent, View root
            , android.widget.TextView cardDetailTitle5
            , android.widget.ImageView cardIcon
            , android.widget.TextView cardSubtitle3
            , android.widget.TextView cardTitle
            , android.widget.RelativeLayout titleArea
    ) {
        super(bindingComponent, root, cardDetailTitle5
        , cardIcon
        , cardSubtitle3
        , cardTitle
        , titleArea
        );
    }

    @Override
    public final void Y() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

            // Text sizes are 20 for titleText5 and subtitleText3 and 28 for detailText. iconImage
            // is the one view given both a height, 46, and a width, 80.
            ViewBindings.setTextSizeScaled(this.titleText5, 20f);
            ViewBindings.setHeightScaled(this.iconImage, 46f);
            ViewBindings.setWidthScaled(this.iconImage, 80f);
            ViewBindings.setTextSizeScaled(this.subtitleText3, 20f);
            ViewBindings.setTextSizeScaled(this.detailText, 28f);
            // The margin goes in as two values and the padding as three, "0, 20" and "30, 0, 30",
            // passed to ViewBindings as written.
            ViewBindings.setMarginsFromString(this.rootLayout, "0, 20");
            ViewBindings.setPaddingFromString(this.rootLayout, "30, 0, 30");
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
