/*
 * Gives a two-button content layout with a title, subtitle and Lottie animation its fixed,
 * scale-adjusted margins, paddings, text sizes and heights. invalidateAll stores 1 and requests a
 * rebind. executeBindings takes and clears the flags under the lock and applies the values only
 * when bit 0 was set, and hasPendingBindings reports any flag left. The views come in through the
 * constructor and are held by LottieButtonBinding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;

import app.binding.ViewBindings;

import jp.lanrador.spotstamprally.R;

public final class ContentBinding extends LottieButtonBinding {
    public static final SparseIntArray viewIds;
    /**
     * Defaults to 0 and the constructor does not change it, so no values reach the views before
     * the first invalidateAll.
     */
    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            // The flags are copied and then cleared, so an invalidateAll that arrives while the
            // values are being applied keeps its bit for the next pass.
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Bit 0 is set by invalidateAll(): apply the scaled layout values.
        if ((j & 1) != 0) {
            ViewBindings.setMarginsFromString(this.leftButton, "30, 0, 30, 20");
            ViewBindings.setTextSizeScaled(this.leftButton, 28.0f);
            ViewBindings.setHeightScaled(this.leftButton, 76.0f);
            ViewBindings.setMarginsFromString(this.rightButton, "30, 0, 30, 20");
            ViewBindings.setTextSizeScaled(this.rightButton, 28.0f);
            ViewBindings.setHeightScaled(this.rightButton, 76.0f);
            // This margin string has three values while the padding string below has four; the
            // missing value is resolved inside setMarginsFromString.
            ViewBindings.setMarginsFromString(this.titleView, "10, 20, 10");
            ViewBindings.setPaddingFromString(this.titleView, "20, 10, 20, 10");
            ViewBindings.setTextSizeScaled(this.titleView, 28.0f);
            ViewBindings.setMarginsFromString(this.subtitleView, "10, 0, 10, 120");
            ViewBindings.setPaddingFromString(this.subtitleView, "20, 10, 20, 10");
            ViewBindings.setTextSizeScaled(this.subtitleView, 24.0f);
            ViewBindings.setPaddingFromString(this.animationView, "10, 10, 10, 10");
            ViewBindings.setHeightScaled(this.animationView, 300.0f);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.content_container, 6);
    }

    public ContentBinding(DataBindingComponent dataBindingComponent, View view, Button leftButton, Button rightButton, TextView titleView, TextView subtitleView, LottieAnimationView animationView) {
        super(dataBindingComponent, view, leftButton, rightButton, titleView, subtitleView, animationView);
    }
}
