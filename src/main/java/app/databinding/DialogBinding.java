/*
 * Concrete binding for dialog_pause. The View constructor resolves ten slots, three of them by id,
 * passes eight to AbstractDialogBinding, clears the tags on slots 0 to 6 and calls invalidateAll.
 * invalidateAll sets bit 0x1 and requests a rebind. executeBindings takes and clears the flags
 * under the lock and, if that bit was set, scales text sizes, heights, widths and margins on six
 * of the views. The public full-argument constructor only forwards to the superclass and doesn't
 * call invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.binding.ViewBindings;

import jp.lanrador.spotstamprally.R;

public final class DialogBinding extends AbstractDialogBinding  {

    // Add Data Binding and View
    // ---------------------------------------------------------------------------------------------

    public static final SparseIntArray sViewIdIndices;

    /**
     * Has no initializer; set to 1 by invalidateAll, and back to 0 by executeBindings.
     */
    public long mDirtyFlags;

    // View Initializer
    static {
        sViewIdIndices = new SparseIntArray();
        sViewIdIndices.put(R.id.linear_layout, 7);
        sViewIdIndices.put(R.id.tv_dialog_title, 8);
        sViewIdIndices.put(R.id.img_close, 9);
    }

    // Constructor Initializer
    public DialogBinding(DataBindingComponent dataBindingComponent, View root, Button leftButton, Button rightButton,
            ImageView leftIcon, ImageView rightIcon, RelativeLayout container, TextView messageText,
            TextView captionText, TextView actionText) {
        // Passes every view through as-is, without clearing tags or marking anything dirty.
        super(dataBindingComponent, root, leftButton, rightButton, leftIcon, rightIcon, container, messageText,
                captionText, actionText);
    }

    /**
     * Maps dialog_pause: slots 1 to 6 are the views sized in executeBindings, the title (8) and
     * the close icon (9) come by id, and the root's tag is replaced by the binding.
     */
    public DialogBinding(View root) {
        this(root, androidx.databinding.i_2.g0(root, 10, null, sViewIdIndices));
    }

    private DialogBinding(View root, Object[] bindings) {
        // Slots map to fields as follows: 1 leftButton, 2 rightButton, 3 leftIcon, 9 rightIcon
        // (img_close), 4 container, 8 messageText (tv_dialog_title), 5 captionText, 6 actionText.
        // Slot 7 (linear_layout) is resolved but not passed on.
        this(null, root, (Button) bindings[1], (Button) bindings[2], (ImageView) bindings[3],
                (ImageView) bindings[9], (RelativeLayout) bindings[4], (TextView) bindings[8],
                (TextView) bindings[5], (TextView) bindings[6]);
        // Clears tags on slots 0 through 6, seven views in all; the id-mapped slots 7 to 9 keep
        // theirs.
        for (int i = 0; i <= 6; i++) {
            ((View) bindings[i]).setTag(null);
        }
        setRootTag(root);
        invalidateAll();
    }

    // End Data Binding
    // ---------------------------------------------------------------------------------------------


    // override start
    // ---------------------------------------------------------------------------------------------
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Of the eight views, only messageText and rightIcon get no scaling here.
        if ((dirtyFlags & 0x1L) != 0) {
            ViewBindings.setTextSizeScaled(this.leftButton, 28f);
            ViewBindings.setHeightScaled(this.leftButton, 85f);
            ViewBindings.setTextSizeScaled(this.rightButton, 22f);
            ViewBindings.setHeightScaled(this.leftIcon, 52f);
            ViewBindings.setWidthScaled(this.leftIcon, 52f);
            // Margins go to ViewBindings as one comma-separated string; the container gets 10 on
            // the first and third positions.
            ViewBindings.setMarginsFromString(this.container, "10, 0, 10, 0");
            ViewBindings.setHeightScaled(this.container, 300f);
            ViewBindings.setTextSizeScaled(this.captionText, 24f);
            ViewBindings.setMarginsFromString(this.actionText, "16, 16, 16, 0");
            ViewBindings.setTextSizeScaled(this.actionText, 24f);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

}
