/*
 * Adds a sizing pass for the title and subtitle text to the list-content binding, driven by a
 * dirty-flag word guarded by the instance lock. e0 sets bit 1 and then calls h0, c0 reports
 * whether any bit is pending, and Y takes and clears the flags and, when bit 1 was set, gives the
 * title size 28 and the subtitle size 22. The constructor sets no flag, so Y changes nothing until
 * e0 has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.c_2;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ViewBindings;
import jp.lanrador.spotstamprally.R;

public final class CourseItemBinding extends ListContentBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long mDirtyFlags;

    // View ids mapped to their slot in the bindings array
    static {
        VIEW_IDS.put(R.id.layout_course, 3);
        VIEW_IDS.put(R.id.card_title, 4);
        VIEW_IDS.put(R.id.recycler_course, 5);
    }

    @Override
    public final void Y() {
        long dirtyFlags;
        // Reading and clearing the flags under one lock means an e0 that runs after this snapshot
        // leaves its bit for the next pass instead of losing it.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        if ((dirtyFlags & 1) != 0) {
            ViewBindings.setTextSizeScaled(this.subtitleView, 22.0f);
            ViewBindings.setTextSizeScaled(this.titleView, 28.0f);
        }
    }

    @Override
    public final boolean c0() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void e0() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        h0();
    }

    public CourseItemBinding(c_2 component, View view, LinearLayout layoutCourse, RelativeLayout rootLayout, RecyclerView recyclerView, TextView textView, TextView textView2) {
        super(component, view, layoutCourse, rootLayout, recyclerView, textView, textView2);
    }
}
