/*
 * Looks up the four views of an action card by index in an inflated root and gives them fixed
 * scaled sizes, margins, paddings and a text size. The constructor fills the fields from the array
 * returned by i_2.g0(root, 4, ...), then calls i0(root) and e0(), so bit 0 is already set before
 * the first Y() pass. Y(), c0() and e0() share dirtyFlags under the object's lock.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.i_2;

import app.binding.ViewBindings;

public final class ActionCardBinding extends i_2 {

    public static final int sIncludeIndex = 0;

    // views
    public final Button buttonAction;
    public final TextView textAction;
    /**
     * Starts at -1 (all bits set) and becomes 1 when the constructor calls e0(). Either value
     * passes the bit-0 test in Y() and makes c0() return true.
     */
    public long dirtyFlags = -1L;
    public final LinearLayout layoutCard;
    public final ImageView imageCard;

    public ActionCardBinding(
            View root) {
        super(sIncludeIndex, root, null);
        // Index 0 is the card layout, 1 the text, 2 the image and 3 the button. If another view
        // type sits at one of these indices, the cast below throws ClassCastException.
        final Object[] bindings = i_2.g0(root, 4, null, null);

        
        this.buttonAction = (Button) bindings[3];
        
        this.textAction = (TextView) bindings[1];
        
        this.buttonAction.setTag(null);
        this.layoutCard = (LinearLayout) bindings[0];
        this.layoutCard.setTag(null);
        this.imageCard = (ImageView) bindings[2];
        this.imageCard.setTag(null);
        
        this.textAction.setTag(null);
    // e0() comes after all view fields are assigned, since Y() uses every one of them.
    i0(root);
    e0();
}

    // Applies the scaled sizes, margins and paddings once everything has been marked dirty.
    @Override
    public final void Y() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }


        // The check is a mask, so the initial -1 passes as well: -1 & 0x1 = 1.
        if ((dirtyFlags & 0x1L) != 0) {

                                ViewBindings.setMarginsFromString(this.buttonAction, "0, 40, 0, 40");
                ViewBindings.setHeightScaled(this.buttonAction, 76.0f);
                ViewBindings.setPaddingFromString(this.layoutCard, "28, 20, 28, 20");
                ViewBindings.setHeightScaled(this.imageCard, 100.0f);
                ViewBindings.setWidthScaled(this.imageCard, 100.0f);
                ViewBindings.setMarginsFromString(this.textAction, "0, 20, 0, 0");
                ViewBindings.setPaddingFromString(this.textAction, "20, 20, 20, 20");
                ViewBindings.setTextSizeScaled(this.textAction, 32.0f);
        }
    }
    @Override
    public final boolean c0() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Marks everything dirty and schedules a rebind.
    @Override
    public final void e0() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        h0();
    }

}
