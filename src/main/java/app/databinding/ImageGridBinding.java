/*
 * Gives the inherited views of a prize-item layout fixed scaled sizes, margins and text sizes; the
 * constructor passes its views unchanged to PrizeItemBaseBinding. e0() sets bit 0 of mDirtyFlags
 * under the object's lock and calls h0(). Y() copies and clears the flags under that lock and
 * applies all settings when bit 0 was set, and c0() reports any set bit. mDirtyFlags starts at 0
 * and the constructor does not call e0(), so the sizes are applied only after something calls
 * e0().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.c_2;

import app.binding.ViewBindings;

import jp.lanrador.spotstamprally.R;

public final class ImageGridBinding extends PrizeItemBaseBinding {

    /**
     * Pairs the img_close view id with index 12; the static block below fills it once, when the
     * class loads.
     */
    public static final SparseIntArray sViewIdToIndex = new SparseIntArray();

    static {
        sViewIdToIndex.put(R.id.img_close, 12);
    }

    /**
     * Default 0, so nothing is pending until e0() runs.
     */
    public long mDirtyFlags;
    public ImageGridBinding(c_2 bindingComponent, View root,
                    RelativeLayout layoutPrizeItemContainer, ImageView prizeThumbnail,
                    ImageView prizeDetailImage, ImageView prizeDetailSubImage,
                    ImageView prizeMiniImage, TextView prizeTextTitle,
                    TextView prizeTextTime, TextView prizeTextPrice,
                    TextView prizeTextPoint, TextView textPrize,
                    TextView textPrizeDescription, TextView textPrizePrice) {
        super(bindingComponent, root, layoutPrizeItemContainer, prizeThumbnail,
                prizeDetailImage, prizeDetailSubImage,
                prizeMiniImage, prizeTextTitle,
                prizeTextTime, prizeTextPrice,
                prizeTextPoint, textPrize,
                textPrizeDescription, textPrizePrice);
    
}

    // Applies the scaled sizes and margins once everything has been marked dirty.
    @Override
    public final void Y() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock and applied outside it, so an e0()
            // during the pass marks the binding again for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }


        if ((dirtyFlags & 0x1L) != 0) {

                    // containerLayout and prizeImage2 are both sized 90 by 90. The two larger
                    // images get 384x166 and 386x222, each with margin values 0, 22, 0, 22.
                    ViewBindings.setMarginsFromString(this.containerLayout, "0, 22, 0, 0");
                    ViewBindings.setHeightScaled(this.containerLayout, 90.0f);
                    ViewBindings.setWidthScaled(this.containerLayout, 90.0f);
                    ViewBindings.setMarginsFromString(this.prizeImage1, "0, 22, 0, 22");
                    ViewBindings.setHeightScaled(this.prizeImage1, 166.0f);
                    ViewBindings.setWidthScaled(this.prizeImage1, 384.0f);
                    ViewBindings.setHeightScaled(this.prizeImage2, 90.0f);
                    ViewBindings.setWidthScaled(this.prizeImage2, 90.0f);
                    ViewBindings.setMarginsFromString(this.prizeImage4, "0, 22, 0, 22");
                    ViewBindings.setHeightScaled(this.prizeImage4, 222.0f);
                    ViewBindings.setWidthScaled(this.prizeImage4, 386.0f);
                    ViewBindings.setMarginsFromString(this.nameText, "0, 0, 0, 22");
                    ViewBindings.setTextSizeScaled(this.nameText, 18.0f);
                    ViewBindings.setTextSizeScaled(this.descriptionText, 28.0f);
                    ViewBindings.setTextSizeScaled(this.priceText, 22.0f);
                    ViewBindings.setMarginsFromString(this.pointsText, "0, 0, 0, 12");
                    ViewBindings.setTextSizeScaled(this.pointsText, 20.0f);
                    // labelText1 and labelText3 share size 22; labelText2 gets 18, the same as
                    // nameText.
                    ViewBindings.setTextSizeScaled(this.labelText1, 22.0f);
                    ViewBindings.setTextSizeScaled(this.labelText2, 18.0f);
                    ViewBindings.setTextSizeScaled(this.labelText3, 22.0f);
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

    // Marks everything dirty and schedules a rebind.
    @Override
    public final void e0() {
        synchronized(this) {
            // Always writes 1, so calling e0() twice still marks the same single bit.
            mDirtyFlags = 0x1L;
        }
        h0();
    }

}
