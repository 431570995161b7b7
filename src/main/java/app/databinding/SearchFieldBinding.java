/*
 * Binds a six-slot input row. Five views go to EditInputBinding, and the RelativeLayout in slot 1
 * stays here as container. Once marked, constant text sizes, padding, widths and heights are
 * applied. e0 sets the mark, Y consumes it under the lock and c0 reports whether one is pending.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.i_2;

import app.binding.ViewBindings;

public final class SearchFieldBinding extends EditInputBinding {
    public final RelativeLayout container;
    public long mDirtyFlags = -1;

    public SearchFieldBinding(View root) {
        // Slots 0 to 5 are read, so the count 6 covers each.
        this(root, i_2.g0(root, 6, null, null));
    }

    private SearchFieldBinding(View root, Object[] bindings) {
        // Slot 1 is the only slot not passed to the superclass.
        super(null, root, (EditText) bindings[3], (ImageView) bindings[4], (ImageView) bindings[2], (LinearLayout) bindings[0], (TextView) bindings[5]);
        this.inputEdit.setTag(null);
        this.leftIcon.setTag(null);
        this.rightIcon.setTag(null);
        this.container = (RelativeLayout) bindings[1];
        this.container.setTag(null);
        this.inputLayout.setTag(null);
        this.hintText.setTag(null);
        i0(root);
        e0();
    }

    @Override
    public final void e0() {
        synchronized (this) {
            this.mDirtyFlags = 1;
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
        // A single bit decides. After e0 the flags are 1, 1 & 1 = 1, and all seven calls run; the
        // next Y sees 0 and skips them.
        if ((dirtyFlags & 1) != 0) {
            ViewBindings.setTextSizeScaled(this.inputEdit, 24.0f);
            ViewBindings.setPaddingFromString(this.leftIcon, "10, 10, 10, 10");
            ViewBindings.setWidthScaled(this.leftIcon, 48.0f);
            ViewBindings.setHeightScaled(this.rightIcon, 45.0f);
            ViewBindings.setWidthScaled(this.rightIcon, 45.0f);
            ViewBindings.setHeightScaled(this.container, 56.0f);
            ViewBindings.setTextSizeScaled(this.hintText, 26.0f);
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
}
