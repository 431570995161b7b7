/*
 * Binds a 32-view layout whose dimensions, margins, paddings and text sizes are all constants
 * applied through ViewBindings. The private constructor receives the view array, hands 30 entries
 * to ContentLayoutBinding and keeps two more (indices 11 and 24) as its own fields. It then clears
 * the tags of the views it binds and ends with e0. State lives in mDirtyFlags: e0 sets it to 1, Y
 * swaps it to 0 under the object lock and applies every constant when bit 0 was set, and c0
 * reports whether any bit is still set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.c_2;
import androidx.databinding.i_2;

import app.binding.ViewBindings;

import com.ixmero.spottour.view.CommonToolbar;
import com.ixmero.spottour.view.ScaleImageView;

public final class HomeSettingsBinding extends ContentLayoutBinding {
    // Views that have an id but no binding expression, mapped to their index in the bound views array
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Dirty bits, of which bit 0 (value 1) is the only one Y tests. The constructor sets it to -1
     * (all bits), and e0 then sets it to 1.
     */
    public long mDirtyFlags;
    public final LinearLayout mboundView0;
    public final FrameLayout frameContainer;

    static {
        // Indices 27 to 31 come after slots 0 to 26, and the constructor casts each by these
        // numbers, e.g. toolBar (27) to CommonToolbar and btn_settings (31) to TextView, so any
        // change to this map must keep those casts matching.
        sViewsWithIds.put(jp.lanrador.spotstamprally.R.id.toolBar, 27);
        sViewsWithIds.put(jp.lanrador.spotstamprally.R.id.layout_button, 28);
        sViewsWithIds.put(jp.lanrador.spotstamprally.R.id.layout_steps, 29);
        sViewsWithIds.put(jp.lanrador.spotstamprally.R.id.layout_settings, 30);
        sViewsWithIds.put(jp.lanrador.spotstamprally.R.id.btn_settings, 31);
    }

    public HomeSettingsBinding(final View view) {
        // The count 32 covers indices 0 through 31, and 31 (btn_settings) is the highest index the
        // private constructor reads.
        this(view, i_2.g0(view, 32, null, HomeSettingsBinding.sViewsWithIds));
    }

    private HomeSettingsBinding(final View view, final Object[] array) {
        // Positions in this call must match the ContentLayoutBinding constructor's parameter
        // order. Indices 11 and 24 are left out here and kept below as mboundView0 and
        // frameContainer.
        super((c_2) null, view, (ImageView) array[23], (TextView) array[31], (ImageView) array[4], (RelativeLayout) array[5], (LinearLayout) array[10], (ImageView) array[6], (ImageView) array[8], (ScaleImageView) array[25], (ImageView) array[12], (LinearLayout) array[3], (LinearLayout) array[28], (RelativeLayout) array[0], (LinearLayout) array[30], (LinearLayout) array[29], (TextView) array[15], (TextView) array[18], (TextView) array[21], (RelativeLayout) array[1], (ProgressBar) array[26], (TextView) array[7], (TextView) array[2], (CommonToolbar) array[27], (TextView) array[14], (TextView) array[16], (TextView) array[13], (TextView) array[19], (TextView) array[22], (TextView) array[17], (TextView) array[20], (View) array[9]);
        // -1 sets every dirty bit, and e0 at the end of the constructor replaces it with 1.
        this.mDirtyFlags = -1L;
        this.backgroundImage.setTag((Object) null);
        this.logoImage.setTag((Object) null);
        this.headerLayout.setTag((Object) null);
        this.bodyLayout.setTag((Object) null);
        this.leftImage.setTag((Object) null);
        this.rightImage.setTag((Object) null);
        this.scaleImage.setTag((Object) null);
        this.overlayImage.setTag((Object) null);
        this.sectionOne.setTag((Object) null);
        this.sectionThree.setTag((Object) null);
        this.captionOne.setTag((Object) null);
        this.captionTwo.setTag((Object) null);
        this.captionThree.setTag((Object) null);
        this.footerLayout.setTag((Object) null);
        this.progressBar.setTag((Object) null);
        this.mboundView0 = (LinearLayout) array[11];
        this.mboundView0.setTag((Object) null);
        this.frameContainer = (FrameLayout) array[24];
        this.frameContainer.setTag((Object) null);
        this.valueOne.setTag((Object) null);
        this.valueTwo.setTag((Object) null);
        this.buttonOne.setTag((Object) null);
        this.buttonTwo.setTag((Object) null);
        this.labelOne.setTag((Object) null);
        this.labelTwo.setTag((Object) null);
        this.labelThree.setTag((Object) null);
        this.labelFour.setTag((Object) null);
        this.labelFive.setTag((Object) null);
        this.dividerView.setTag((Object) null);
        // i0 receives the root view after every field and tag is set, and e0 runs last, so the
        // flags end at 1.
        this.i0(view);
        this.e0();
    }

    /**
     * Takes and clears the flags in one synchronized block, so a flag set while the setters run
     * stays for the next pass; the constants are applied outside the lock. Example: after e0 the
     * copy is 1, 1 & 1 is nonzero, and every setter runs; a second call copies 0 and does nothing.
     */
    @Override
    public final void Y() {
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        if ((mDirtyFlags & 0x1L) != 0x0L) {
            ViewBindings.setHeightScaled(this.backgroundImage, 40.0f);
            ViewBindings.setWidthScaled(this.backgroundImage, 40.0f);
            ViewBindings.setWidthScaled(this.logoImage, 120.0f);
            ViewBindings.setHeightScaled(this.headerLayout, 125.0f);
            ViewBindings.setWidthScaled(this.headerLayout, 125.0f);
            ViewBindings.setMarginsFromString(this.bodyLayout, "20,0,20,220");
            ViewBindings.setHeightScaled(this.leftImage, 90.0f);
            ViewBindings.setWidthScaled(this.leftImage, 90.0f);
            ViewBindings.setHeightScaled(this.rightImage, 90.0f);
            ViewBindings.setWidthScaled(this.rightImage, 90.0f);
            ViewBindings.setHeightScaled(this.scaleImage, 50.0f);
            ViewBindings.setWidthScaled(this.scaleImage, 200.0f);
            ViewBindings.setHeightScaled(this.overlayImage, 90.0f);
            ViewBindings.setWidthScaled(this.overlayImage, 160.0f);
            ViewBindings.setHeightScaled(this.sectionOne, 120.0f);
            ViewBindings.setWidthScaled(this.sectionOne, 120.0f);
            ViewBindings.setTextSizeScaled(this.captionOne, 20.0f);
            ViewBindings.setTextSizeScaled(this.captionTwo, 20.0f);
            ViewBindings.setTextSizeScaled(this.captionThree, 20.0f);
            ViewBindings.setHeightScaled(this.footerLayout, 166.0f);
            ViewBindings.setPaddingFromString(this.progressBar, "20, 20, 20, 20");
            ViewBindings.setPaddingFromString(this.mboundView0, "40, 60, 40, 40");
            ViewBindings.setHeightScaled(this.frameContainer, 50.0f);
            ViewBindings.setWidthScaled(this.frameContainer, 200.0f);
            ViewBindings.setMarginsFromString(this.valueOne, "0, 0, 0, 25");
            ViewBindings.setTextSizeScaled(this.valueOne, 20.0f);
            ViewBindings.setTextSizeScaled(this.valueTwo, 26.0f);
            ViewBindings.setHeightScaled(this.valueTwo, 76.0f);
            ViewBindings.setWidthScaled(this.valueTwo, 552.0f);
            ViewBindings.setTextSizeScaled(this.buttonOne, 18.0f);
            ViewBindings.setTextSizeScaled(this.buttonTwo, 34.0f);
            ViewBindings.setTextSizeScaled(this.labelOne, 24.0f);
            ViewBindings.setTextSizeScaled(this.labelTwo, 34.0f);
            ViewBindings.setTextSizeScaled(this.labelThree, 34.0f);
            ViewBindings.setTextSizeScaled(this.labelFour, 20.0f);
            ViewBindings.setTextSizeScaled(this.labelFive, 20.0f);
            ViewBindings.setHeightScaled(this.dividerView, 100.0f);
        }
    }

    /**
     * Any set bit counts, so this returns true from e0 until the next Y clears the flags.
     */
    @Override
    public final boolean c0() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    /**
     * Replaces any earlier bits with bit 0 alone rather than OR-ing them in, then calls h0 outside
     * the lock.
     */
    @Override
    public final void e0() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.h0();
    }

    /**
     * The map screen's names for its steps toggle (R.id.layout_button, index 28): tapped to open or
     * close the steps view, and clicked once when the screen opens.
     */
    public LinearLayout getStepsToggle() {
        return getLayoutButton();
    }

    /**
     * Returns the same view as getStepsToggle through getLayoutButton, so the two names stay in
     * step if that accessor changes.
     */
    public LinearLayout getClickableView() {
        return getLayoutButton();
    }
}
