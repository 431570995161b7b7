/*
 * Binds an input row layout. The public constructor passes viewIdToIndex and a slot count to g0
 * and reads the views from the returned array. Most of them go to AbstractEditTextBinding; their
 * tags are cleared before invalidateAll is called. executeBindings then applies fixed sizes and
 * text sizes when bit 0x1 is set, and clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.i_2;

import app.binding.ViewBindings;

import jp.lanrador.spotstamprally.R;

public final class InputLineBinding extends AbstractEditTextBinding {
    /**
     * Slots 7, 8 and 9 are the ones the private constructor reads for content, sub_content and
     * line.
     */
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();

    public final View mboundView0;

    /**
     * -1L has every bit set; the constructor's invalidateAll narrows it to 0x1 before any binding
     * runs.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdToIndex.put(R.id.content, 7);
        viewIdToIndex.put(R.id.sub_content, 8);
        viewIdToIndex.put(R.id.line, 9);
    }

    public InputLineBinding(View view) {
        // 10 is one more than the highest slot the private constructor reads, bindings[9].
        this(view, i_2.g0(view, 10, null, viewIdToIndex));
    }

    private InputLineBinding(View view, Object[] bindings) {
        super(null, view, (ImageView) bindings[4], (LinearLayout) bindings[7], (LinearLayout) bindings[0],
                (TextView) bindings[1], (TextView) bindings[6], (TextView) bindings[2], (View) bindings[9],
                (LinearLayout) bindings[8], (EditText) bindings[3]);

        this.iconView.setTag(null);
        this.bottomLayout.setTag(null);
        this.labelOne.setTag(null);
        this.labelTwo.setTag(null);
        this.labelThree.setTag(null);
        // Despite its name, mboundView0 is slot 5. Slot 0 is the LinearLayout passed third to the
        // superclass.
        this.mboundView0 =  (View) bindings[5];
        this.mboundView0.setTag(null);
        this.inputText.setTag(null);

        setRootTag(view);

        // Called last, after every field that executeBindings reads has been assigned.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;

        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        if ((dirtyFlags & 0x1L) != 0) {
            ViewBindings.setHeightScaled(this.iconView, 40.0f);

            ViewBindings.setWidthScaled(this.iconView, 40.0f);

            ViewBindings.setTextSizeScaled(this.labelOne, 24.0f);

            ViewBindings.setTextSizeScaled(this.labelTwo, 20.0f);

            ViewBindings.setTextSizeScaled(this.labelThree, 24.0f);

            ViewBindings.setHeightScaled(this.mboundView0, 10.0f);

            ViewBindings.setTextSizeScaled(this.inputText, 24.0f);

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
