/*
 * Applies fixed layout values to a checkable list item whose views are held by
 * AbstractCheckableItemBinding. invalidateAll sets bit 0x1 of dirtyFlags and calls requestRebind.
 * executeBindings takes and clears the flags under the object lock and, if bit 0x1 was set, pushes
 * margins, paddings, sizes and text sizes through ViewBindings. hasPendingBindings reports whether
 * any flag is still set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.databinding.DataBindingComponent;

import app.binding.ViewBindings;

import jp.lanrador.spotstamprally.R;

public final class EasyApplicationBinding extends AbstractCheckableItemBinding {
    /**
     * Maps the img_easy_application and txt_kantan_message ids to slots 8 and 9, filled once by
     * the static block below when the class loads.
     */
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();

    /**
     * Has no initializer and this constructor leaves it alone, so executeBindings applies the
     * values only once invalidateAll has set bit 0x1.
     */
    public long dirtyFlags;

    public EasyApplicationBinding(DataBindingComponent component, View view, CheckBox checkBox,
                                  LinearLayout itemLayout, ImageView iconImage, CardView cardView, TextView nameText,
                                  LinearLayout detailLayout, TextView priceText, TextView subtitleText) {
        super(component, view, checkBox, itemLayout, iconImage, cardView, nameText, detailLayout, priceText, subtitleText);
    }
    static {
    viewIdToIndex.put(R.id.img_easy_application, 8);
    viewIdToIndex.put(R.id.txt_kantan_message, 9);  }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The copy and the reset happen under the same lock that invalidateAll takes. A concurrent
        // invalidation is therefore either consumed by this pass or kept for the next one, and is
        // never lost between the read and the reset.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
                ViewBindings.setMarginsFromString(this.checkBox, "30, 0, 30, 30");

                ViewBindings.setPaddingFromString(this.checkBox, "20, 0 , 0, 0");

                ViewBindings.setCheckBoxTextSizeScaled(this.checkBox, 24.0f);

                ViewBindings.setHeightScaled(this.itemLayout, 90.0f);

                ViewBindings.setMarginsFromString(this.itemLayout, "30, 0, 30, 30");

                ViewBindings.setPaddingFromString(this.iconImage, "10, 10, 10, 10");

                ViewBindings.setHeightScaled(this.iconImage, 60.0f);

                ViewBindings.setWidthScaled(this.iconImage, 60.0f);

                ViewBindings.setMarginsFromString(this.iconImage, "10, 10, 10, 10");

                // setRadius is CardView's own setter and takes a pixel value; unlike every other
                // value here, this one does not go through ViewBindings.
                this.cardView.setRadius(10.0f);

                ViewBindings.setHeightScaled(this.cardView, 90.0f);

                ViewBindings.setMarginsFromString(this.cardView, "30, 0, 30, 30");

                ViewBindings.setTextSizeScaled(this.nameText, 28.0f);

                ViewBindings.setMarginsFromString(this.detailLayout, "30, 0, 30, 30");

                ViewBindings.setPaddingFromString(this.detailLayout, "80, 40, 80, 40");

                ViewBindings.setTextSizeScaled(this.priceText, 28.0f);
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
