/*
 * Builds an indicator card from an inflated root. Seven views are looked up by index: six go to
 * CardItemBaseBinding and one is kept here, and fixed scaled sizes, margins and paddings are then
 * applied. The public constructor fetches the array and hands it to the private one, which passes
 * the elements to the superclass, clears the view tags, and calls i0(root) and then e0(). Y(),
 * c0() and e0() share mDirtyFlags under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.i_2;

import app.binding.ViewBindings;

import jp.lanrador.spotstamprally.R;

public final class IndicatorBinding extends CardItemBaseBinding {

    public static final SparseIntArray sViewIdToIndex = new SparseIntArray();

    static {
        // Pairs R.id.indicator with index 6, the slot the private constructor passes as the first
        // ImageView.
        sViewIdToIndex.put(R.id.indicator, 6);
    }    // views

    public final LinearLayout indicatorLayout;
    /**
     * This initializer runs in the private constructor right after the superclass returns; the
     * value stays -1 until the e0() at the end sets it to 1.
     */
    public long mDirtyFlags = -1L;
    public IndicatorBinding(View root) {
        // The array is built here because a constructor cannot run statements before this(...) or
        // super(...). Passing the array into the private constructor lets its elements become
        // superclass arguments.
        this(root, i_2.g0(root, 7, null, sViewIdToIndex));
    }

    // The mapped views are needed as arguments of the super constructor.
    private IndicatorBinding(View root, Object[] bindings) {
        // The arguments to the superclass are indices 6, 5, 4, 1, 0 and 3, in that order, with a
        // null binding component; index 2 is the only view kept in this class.
        super(null, root, (ImageView) bindings[6], (TextView) bindings[5], (TextView) bindings[4],
                (ImageView) bindings[1], (LinearLayout) bindings[0], (TextView) bindings[3]);
        this.indicatorLayout = (LinearLayout) bindings[2];
        this.indicatorLayout.setTag(null);
        // titleText, subtitleText, iconImage, footerText and arrowImage are inherited fields.
        // Their tags are cleared here, after the superclass constructor has run.
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.iconImage.setTag(null);
        this.footerText.setTag(null);
        this.arrowImage.setTag(null);
        i0(root);
        e0();
    
}

    // Applies the scaled sizes, margins and paddings once everything has been marked dirty.
    @Override
    public final void Y() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }


        if ((dirtyFlags & 0x1L) != 0) {

                    // A three-value margin string, unlike the two- and four-value forms in the
                    // other bindings.
                    ViewBindings.setMarginsFromString(this.indicatorLayout, "20, 0, 20");
                    ViewBindings.setTextSizeScaled(this.titleText, 20.0f);
                    ViewBindings.setTextSizeScaled(this.subtitleText, 20.0f);
                    // The icon is square, 140 by 140.
                    ViewBindings.setHeightScaled(this.iconImage, 140.0f);
                    ViewBindings.setWidthScaled(this.iconImage, 140.0f);
                    ViewBindings.setPaddingFromString(this.arrowImage, "20, 10, 20, 10");
                    ViewBindings.setTextSizeScaled(this.footerText, 24.0f);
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
            mDirtyFlags = 0x1L;
        }
        h0();
    }

}
