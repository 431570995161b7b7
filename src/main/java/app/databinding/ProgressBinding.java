/*
 * Binds a seven-slot layout holding a container, two text views and three id-mapped image and
 * progress views, then applies constant padding and text sizes once marked. The two text views go
 * to PairViewBinding as plain Views and are cast back to TextView wherever this class uses them.
 * e0 sets the mark, Y consumes it and c0 reports whether one is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.c_2;
import androidx.databinding.i_2;

import app.binding.ViewBindings;

import jp.lanrador.spotstamprally.R;

public final class ProgressBinding extends PairViewBinding {
    public final LinearLayout container;
    public long mDirtyFlags = -1;

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.img_progress, 4);
        sViewsWithIds.put(R.id.progress_bar, 5);
        sViewsWithIds.put(R.id.img_caution, 6);
    }

    public ProgressBinding(View root) {
        // Ids fill slots 4 to 6 and the constructor reads 0 to 6, so the count 7 covers each
        // index.
        this(root, i_2.g0(root, 7, null, sViewsWithIds));
    }

    private ProgressBinding(View root, Object[] bindings) {
        super((c_2) null, root, (View) ((TextView) bindings[2]), (View) ((TextView) bindings[3]));
        ImageView imageView = (ImageView) bindings[6];
        ImageView imageView2 = (ImageView) bindings[4];
        ProgressBar progressBar = (ProgressBar) bindings[5];
        ((LinearLayout) bindings[0]).setTag(null);
        // Slot 0 is tag-cleared just above but kept in no field; slot 1 becomes container.
        this.container = (LinearLayout) bindings[1];
        this.container.setTag(null);
        ((TextView) this.secondView).setTag(null);
        ((TextView) this.firstView).setTag(null);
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
        // Runs when bit 1 is set. That holds for 1 after e0, and also for the -1 from the field
        // initializer, since -1 & 1 = 1.
        if ((dirtyFlags & 1) != 0) {
            ViewBindings.setPaddingFromString(this.container, "40,40,40,40");
            ViewBindings.setTextSizeScaled((TextView) this.secondView, 28.0f);
            ViewBindings.setTextSizeScaled((TextView) this.firstView, 24.0f);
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
