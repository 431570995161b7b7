/*
 * Binds the stamp animation dialog and gives its button a fixed margin, text size and height. The
 * constructor only forwards the animation view and the button to StampAnimationBindingBase and
 * does not call e0. dirtyFlags therefore starts at 0, and Y changes nothing until a caller runs
 * e0, which sets 0x1 and calls h0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import com.airbnb.lottie.LottieAnimationView;

import app.binding.ViewBindings;
import jp.lanrador.spotstamprally.R;

public final class StampAnimationBinding extends StampAnimationBindingBase {

    public long dirtyFlags;

    // View id to binding index
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // Slot 2 is the animation view, found by its id.
        viewIdMap.put(R.id.stamp_animation_lottie, 2);
        
    }

    public StampAnimationBinding(androidx.databinding.c_2 component, View view, LottieAnimationView stampAnimation, Button stampButton) {
        super(component, view, stampAnimation, stampButton);
    }

    @Override
    public final void Y() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // When bit 0x1 is set, only the button is styled, with size 28 and height 76. The
        // animation view is left at its layout values.
        if ((dirtyFlags & 0x1) != 0) {
            ViewBindings.setMarginsFromString(this.stampButton, "30, 0, 30, 20");
            ViewBindings.setTextSizeScaled(this.stampButton, 28);
            ViewBindings.setHeightScaled(this.stampButton, 76);
        }
    }

    @Override
    public final void e0() {
        synchronized (this) {
            dirtyFlags = 0x1;

        }
        h0();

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

}
