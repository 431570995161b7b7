/*
 * Binding for a layout of three text views that holds only a word of dirty flags and no bound
 * data. e0 sets the flags to 0x1 and calls h0, c0 reports whether any flag is set, and Y only
 * clears the flags, so a binding pass sets no view values here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import jp.lanrador.spotstamprally.R;

public final class DialogCloudBinding extends ThreeTextBinding {

    public long mDirtyFlags;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Maps the title, description and close view ids to indices 1, 2 and 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dialog_cloud_tv_title, 1);
        sViewsWithIds.put(R.id.dialog_cloud_tv_description, 2);
        sViewsWithIds.put(R.id.dialog_cloud_btn_close, 3);
    }

    @Override
    public final void Y() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    public DialogCloudBinding(androidx.databinding.c_2 bindingComponent, View root, TextView dialogCloudTvTitle, TextView dialogCloudTvDescription, TextView dialogCloudBtnClose) {
        super(bindingComponent, root, dialogCloudTvTitle, dialogCloudTvDescription, dialogCloudBtnClose);
    }

    @Override
    public final boolean c0() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void e0() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        h0();
    }
}
