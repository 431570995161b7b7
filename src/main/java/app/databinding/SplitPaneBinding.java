/*
 * Binds a two-sided layout where each side has a root, an image and text wrappers, and exposes
 * four base rows through named getters. Its dirty flag is set by e0, read by c0 and cleared by Y,
 * which changes no views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import jp.lanrador.spotstamprally.R;

public final class SplitPaneBinding extends OptionListBaseBinding {

    /**
     * Maps eight layout ids to indexes 1 to 8. The left side lists text_left_wrapper before its
     * _land variant (3, 4), but the right side lists text_right_wrapper_land first (7, 8).
     */
    public static final SparseIntArray idIndexMap;

    public long dirtyFlags;

    public SplitPaneBinding(final androidx.databinding.c_2 bindingComponent, final View root, ImageView imgLeft,
                            ImageView imgRight, LinearLayout rootLeft, LinearLayout rootRight,
                            LinearLayout textLeftWrapper, LinearLayout textRightWrapper) {
        // Casts the component to DataBindingComponent, which throws ClassCastException for any
        // other type; null passes through. The six views go to the base in argument order.
        super((androidx.databinding.DataBindingComponent) bindingComponent, root, imgLeft, imgRight, rootLeft, rootRight, textLeftWrapper, textRightWrapper);
    }

    /** The left page's text column beside a portrait photo (text_left_wrapper). */
    public LinearLayout getTextLeftWrapper() {
        return firstRow;
    }

    /** The left page's text row under a landscape photo (text_left_wrapper_land). */
    public LinearLayout getTextLeftWrapperLand() {
        return secondRow;
    }

    /** The right page's text column beside a portrait photo (text_right_wrapper). */
    public LinearLayout getTextRightWrapper() {
        return thirdRow;
    }

    /** The right page's text row under a landscape photo (text_right_wrapper_land). */
    public LinearLayout getTextRightWrapperLand() {
        return fourthRow;
    }

    @Override
    public final void Y() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean c0() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void e0() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        h0();
    }

    static {
        idIndexMap = new SparseIntArray();
        idIndexMap.put(R.id.rootLeft, 1);
        idIndexMap.put(R.id.img_left, 2);
        idIndexMap.put(R.id.text_left_wrapper, 3);
        idIndexMap.put(R.id.text_left_wrapper_land, 4);
        idIndexMap.put(R.id.rootRight, 5);
        idIndexMap.put(R.id.img_right, 6);
        idIndexMap.put(R.id.text_right_wrapper_land, 7);
        idIndexMap.put(R.id.text_right_wrapper, 8);
    }
}
