/*
 * Concrete AnimatedItemBinding that forwards nine views to its superclass. Once marked, it applies
 * constant margins, text sizes, heights and widths to eight of them. e0 sets the mark, Y takes and
 * clears it under the lock, and c0 reports whether it is still pending.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.c_2;

import app.binding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

public final class TourItemBinding2 extends AnimatedItemBinding {
    /**
     * There is no initializer and this class's constructor never calls e0, so c0 returns false
     * here until e0 sets 1.
     */
    public long mDirtyFlags;

    @Override
    public final void e0() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        h0();
    }

    @Override
    public final void Y() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // contentLayout is the one forwarded view left untouched here. After e0, 1 & 1 = 1 runs
        // the block once; a later Y with flags 0 skips it.
        if ((dirtyFlags & 1) != 0) {
            ViewBindings.setMarginsFromString(this.titleText, "0, 0, 0, 24");
            ViewBindings.setTextSizeScaled(this.titleText, 48.0f);
            ViewBindings.setTextSizeScaled(this.subtitleText, 32.0f);
            ViewBindings.setMarginsFromString(this.detailText, "30, 0, 30, 0");
            ViewBindings.setTextSizeScaled(this.detailText, 36.0f);
            ViewBindings.setMarginsFromString(this.dividerView, "0, 0, 6");
            ViewBindings.setHeightScaled(this.dividerView, 34.0f);
            ViewBindings.setWidthScaled(this.dividerView, 34.0f);
            ViewBindings.setTextSizeScaled(this.priceText, 32.0f);
            ViewBindings.setMarginsFromString(this.animationView, "0, 64, 0, 64");
            ViewBindings.setHeightScaled(this.animationView, 360.0f);
            ViewBindings.setWidthScaled(this.animationView, 360.0f);
            ViewBindings.setMarginsFromString(this.footerText, "50, 0, 50, 58");
            ViewBindings.setHeightScaled(this.footerText, 76.0f);
            ViewBindings.setMarginsFromString(this.footerLayout, "0, 0, 36, 0");
        }
    }

    @Override
    public final boolean c0() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    public TourItemBinding2(c_2 bindingComponent, View root, TextView titleText, TextView subtitleText, TextView detailText, View dividerView, TextView priceText, RelativeLayout contentLayout, LottieAnimationView animationView, TextView footerText, RelativeLayout footerLayout) {
        // Arguments keep their order; swapping two TextView parameters would still compile.
        super(bindingComponent, root, titleText, subtitleText, detailText, dividerView, priceText, contentLayout, animationView, footerText, footerLayout);
    }
}
