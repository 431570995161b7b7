/*
 * Looks up the six views of a notice screen by index in an inflated root, gives four of them fixed
 * scaled paddings and text sizes, and sets the body message's text. The constructor calls the
 * superclass with 0, the root and null, fetches the array with i_2.g0(root, 6, null,
 * sViewIdToIndex), clears the tags, and ends with i0(root) and e0(). e0() sets bit 0 of
 * mDirtyFlags under the object's lock, Y() takes and clears the flags under the same lock before
 * applying, and c0() reports any pending bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.i_2;

import app.binding.ViewBindings;

import com.ixmero.spottour.view.CommonToolbar;

import jp.lanrador.spotstamprally.R;

public final class ToolbarNoticeBinding extends AbstractViewBinding {

    /**
     * Pairs R.id.tool_bar with index 5; the static block below fills it when the class loads.
     */
    public static final SparseIntArray sViewIdToIndex = new SparseIntArray();
    /**
     * Holds -1 until the constructor's e0() sets it to 1.
     */
    public long mDirtyFlags = -1L;
    // views
    public final LinearLayout layoutBaseActivity;
    public final TextView textBaseActivityTitle;
    public final TextView textBaseActivitySubtitle;
    public final TextView tvBodyMessage;

    static {
        sViewIdToIndex.put(R.id.tool_bar, 5);
    }

    public ToolbarNoticeBinding(View root) {
        super(0, root, null);
        // Index 0 is the outer LinearLayout, 1 the inner layout, 2 and 3 the title and subtitle, 4
        // the body text and 5 the toolbar.
        final Object[] bindings = i_2.g0(root, 6, null, sViewIdToIndex);
        CommonToolbar toolBar = (CommonToolbar) bindings[5];
        ((LinearLayout) bindings[0]).setTag(null);
        this.layoutBaseActivity = (LinearLayout) bindings[1];
        this.layoutBaseActivity.setTag(null);
        this.textBaseActivityTitle = (TextView) bindings[2];
        this.textBaseActivityTitle.setTag(null);
        this.textBaseActivitySubtitle = (TextView) bindings[3];
        this.textBaseActivitySubtitle.setTag(null);
        this.tvBodyMessage = (TextView) bindings[4];
        this.tvBodyMessage.setTag(null);
        i0(root);
        e0();
    }

    // Applies the scaled sizes, paddings and localized text once everything has been marked dirty.
    @Override
    public final void Y() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }


        if ((dirtyFlags & 0x1L) != 0) {

                    ViewBindings.setPaddingFromString(this.layoutBaseActivity, "20, 20, 20, 20");
                    ViewBindings.setTextSizeScaled(this.textBaseActivityTitle, 18.0f);
                    // The subtitle's padding is a single value, 10, rather than the four values
                    // used for the layout and body text.
                    ViewBindings.setPaddingFromString(this.textBaseActivitySubtitle, "10");
                    ViewBindings.setTextSizeScaled(this.textBaseActivitySubtitle, 20.0f);
                    ViewBindings.setPaddingFromString(this.tvBodyMessage, "20, 20, 20, 20");
                    ViewBindings.setTextSizeScaled(this.tvBodyMessage, 26.0f);
                                            // The text comes from c2.q, which is given the view
                                            // twice, the json_Notice_Message2 resource id and the
                                            // text of the json_Notice_path resource read from the
                                            // view's Resources.
                                            androidx.fragment.app.c2.q(this.tvBodyMessage, R.string.json_Notice_Message2, this.tvBodyMessage, this.tvBodyMessage.getResources().getString(R.string.json_Notice_path));
        }
    }
    @Override
    public final boolean c0() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Marks everything dirty and schedules a rebind.
    @Override
    public final void e0() {
        synchronized(this) {
            // Overwrites with 1, so the initial -1 is gone once the constructor has run.
            mDirtyFlags = 0x1L;
        }
        h0();
    }

}
