/*
 * Binds a layout of one radio group with five radio buttons and gives each one fixed padding and
 * text size. The constructor reads 7 views by position (0 the root layout, 1 the group, 2 to 6 the
 * buttons in order), clears their tags and ends with e0, which sets the dirty flags to 1. Y takes
 * and clears the flags under the lock and applies the constants when bit 0 was set. c0 reports any
 * bit still set.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.c_2;
import androidx.databinding.i_2;

import app.binding.ViewBindings;

public final class RadioGroupBinding extends i_2 {
    public static final int sdkLevel = 0;
    public final RadioButton radioFive;
    public final RadioButton radioFour;
    public final RadioGroup radioGroup;
    public final RadioButton radioOne;
    public final RadioButton radioThree;
    public final RadioButton radioTwo;
    public long mDirtyFlags;

    public RadioGroupBinding(final View view) {
        // 7 is the highest index read, 6, plus one, and no id map is passed.
        this(view, i_2.g0(view, 7, null, null));
    }

    private RadioGroupBinding(final View view, final Object[] views) {
        super(0, view, (c_2) null);
        this.radioOne = (RadioButton) views[2];
        this.radioTwo = (RadioButton) views[3];
        this.radioThree = (RadioButton) views[4];
        this.radioFour = (RadioButton) views[5];
        this.radioFive = (RadioButton) views[6];
        // -1 sets every bit until e0 sets 1. The root at index 0, handled next, is not stored in a
        // field; only its tag is cleared.
        this.mDirtyFlags = -1L;
        ((LinearLayout) views[0]).setTag((Object) null);
        (this.radioGroup = (RadioGroup) views[1]).setTag((Object) null);
        this.radioOne.setTag((Object) null);
        this.radioTwo.setTag((Object) null);
        this.radioThree.setTag((Object) null);
        this.radioFour.setTag((Object) null);
        this.radioFive.setTag((Object) null);
        this.i0(view);
        this.e0();
    }

    /**
     * After e0 the flags are 1, so the first pass makes all eleven setter calls, and a pass with
     * flags 0 makes none.
     */
    @Override
    public final void Y() {
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        if ((mDirtyFlags & 0x1L) != 0x0L) {
            ViewBindings.setPaddingFromString(this.radioGroup, "40,20,40,0");
            ViewBindings.setPaddingFromString(this.radioOne, "20,20,20,20");
            ViewBindings.setTextSizeScaled(this.radioOne, 28.0f);
            ViewBindings.setPaddingFromString(this.radioTwo, "20,20,20,20");
            ViewBindings.setTextSizeScaled(this.radioTwo, 28.0f);
            ViewBindings.setPaddingFromString(this.radioThree, "20,20,20,20");
            ViewBindings.setTextSizeScaled(this.radioThree, 28.0f);
            ViewBindings.setPaddingFromString(this.radioFour, "20,20,20,20");
            ViewBindings.setTextSizeScaled(this.radioFour, 28.0f);
            ViewBindings.setPaddingFromString(this.radioFive, "20,20,20,20");
            ViewBindings.setTextSizeScaled(this.radioFive, 28.0f);
        }
    }

    @Override
    public final boolean c0() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void e0() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.h0();
    }
}
