/*
 * Binds the camera dialog layout: a title, a description, button text and a checkbox inside a root
 * LinearLayout, and gives each of them fixed size, margin and padding values. The constructor
 * takes the views from a slot array, passes four of them to CameraDialogBindingBase and keeps the
 * root in its own field. e0 sets the dirty mark, Y takes the mark and applies the values, and c0
 * reports whether a mark is still pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.binding.ViewBindings;
import jp.lanrador.spotstamprally.R;

public final class CameraDialogBinding extends CameraDialogBindingBase {

    /**
     * Starts at -1, which has every bit set, so c0 is true before the constructor's e0 call sets
     * the value to exactly 0x1.
     */
    public long dirtyFlags = -1;
    public final LinearLayout contentLayout;

    // View id to binding index
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // The constructor casts slot 4 to the CheckBox, so this entry and that cast have to change
        // together.
        viewIdMap.put(R.id.camera_dialog_checkbox, 4);
    }

    public CameraDialogBinding(View view) {
        this(null, view, g0(view, 5, null, viewIdMap));
    }

    private CameraDialogBinding(androidx.databinding.c_2 _bindingComponent, View _root,Object[] _bindings) {
        // The slots are read in the order 3, 4, 2, 1 to match the base parameters title, checkbox,
        // description and button; slot 0 is the root layout.
        super(_bindingComponent, _root, (TextView) _bindings[3], (CheckBox) _bindings[4], (TextView) _bindings[2], (TextView) _bindings[1]);
        
        titleText.setTag(null);
        descriptionText.setTag(null);
        buttonText.setTag(null);
        contentLayout = (LinearLayout) _bindings[0];
        contentLayout.setTag(null);
        i0(_root);
        e0();
    }

    @Override
    public final void Y() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1) != 0) {
            ViewBindings.setTextSizeScaled(titleText, 24);
            ViewBindings.setMarginsFromString(descriptionText, "0, 30, 0, 20");
            ViewBindings.setTextSizeScaled(descriptionText, 24);
            ViewBindings.setTextSizeScaled(buttonText, 32);
            ViewBindings.setPaddingFromString(contentLayout, "32, 32, 32, 0");
        }
    }

    @Override
    public final void e0() {
            synchronized (this) {
                dirtyFlags = 0x1;

        }
        h0();

    }

    @Override
    public final boolean c0() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

}
