/*
 * Binds a layout holding a CameraX PreviewView and a PhotoEditorView. It resolves 16 view slots
 * from the root, passes most of them to PhotoEditorBinding and keeps two extra frames itself. The
 * constructor ends with invalidateAll, which sets dirty bit 0x1 and requests a rebind.
 * executeBindings then takes and clears the flags under the object's lock and applies the scaled
 * sizes only if that bit was set. hasPendingBindings reports any nonzero flags, so it stays true
 * from invalidation until executeBindings runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.camera.view.PreviewView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.i_2;

import app.binding.ViewBindings;

import com.ixmero.photoeditorx.photoeditor.PhotoEditorView;
import com.ixmero.spottour.view.InfoView;
import com.ixmero.spottour.view.ScaleImageView;

import jp.lanrador.spotstamprally.R;

public final class CameraBinding extends PhotoEditorBinding  {

    // Add Data Binding and View
    // ---------------------------------------------------------------------------------------------

    public static final SparseIntArray sViewIdIndices;

    /**
     * Starts at -1 (every bit set), but the constructor's invalidateAll overwrites it with 1
     * before the constructor returns.
     */
    public long mDirtyFlags = -1L;
    public final FrameLayout previewFrame;
    public final FrameLayout editorFrame;

    // View Initializer
    static {
        // Only slots 6 to 15 are found by view id; slots 0 to 5 are not in this map.
        sViewIdIndices = new SparseIntArray();
        sViewIdIndices.put(R.id.surfaceView, 6);
        sViewIdIndices.put(R.id.editor_view, 7);
        sViewIdIndices.put(R.id.image_view, 8);
        sViewIdIndices.put(R.id.btn_left, 9);
        sViewIdIndices.put(R.id.image_left, 10);
        sViewIdIndices.put(R.id.panel_take_photo, 11);
        sViewIdIndices.put(R.id.layout_on_off, 12);
        sViewIdIndices.put(R.id.btn_take, 13);
        sViewIdIndices.put(R.id.txt_copy_right, 14);
        sViewIdIndices.put(R.id.info_view, 15);
    }

    // Constructor Initializer
    public CameraBinding(View root) {
        // 16 covers slots 0 to 15, the highest index used in the map and in the casts below.
        this(root, i_2.g0(root, 16, null, sViewIdIndices));
    }

    // bindings holds the layout's views by index
    private CameraBinding(View root, Object[] bindings) {
        // Each slot is cast to the type this superclass call expects, so a view of another type at
        // that slot throws ClassCastException here; the component is null.
        super(null, root, (FrameLayout) bindings[9], (ImageView) bindings[2], (ImageView) bindings[1],
                (ImageView) bindings[3], (ImageView) bindings[13], (PhotoEditorView) bindings[7],
                (ScaleImageView) bindings[8], (InfoView) bindings[15], (CardView) bindings[12],
                (ConstraintLayout) bindings[0], (PreviewView) bindings[6], (TextView) bindings[14]);
        // These calls clear the tags of the views taken from the layout, and setRootTag then ties
        // the root to this binding.
        this.imageOne.setTag(null);
        this.imageTwo.setTag(null);
        this.imageThree.setTag(null);
        this.constraintLayout.setTag(null);
        // previewFrame and editorFrame come from slots 4 and 5; the superclass call doesn't take
        // those slots, so they are stored here.
        this.previewFrame = (FrameLayout) bindings[4];
        this.previewFrame.setTag(null);
        this.editorFrame = (FrameLayout) bindings[5];
        this.editorFrame.setTag(null);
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
        // Taking and clearing the flags under the lock means an invalidateAll that arrives while
        // views are being updated sets the flag again and triggers another pass, instead of being
        // lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every size in this class hangs on bit 0x1, so any invalidateAll call re-applies all of
        // them.
        if ((dirtyFlags & 0x1L) != 0) {
            ViewBindings.setHeightScaled(this.imageOne, 90f);
            ViewBindings.setWidthScaled(this.imageOne, 90f);
            ViewBindings.setHeightScaled(this.imageTwo, 90f);
            ViewBindings.setWidthScaled(this.imageTwo, 90f);
            ViewBindings.setHeightScaled(this.imageThree, 90f);
            ViewBindings.setWidthScaled(this.imageThree, 90f);
            // previewFrame gets only a scaled width of 120, while editorFrame gets both width and
            // height.
            ViewBindings.setWidthScaled(this.previewFrame, 120f);
            ViewBindings.setHeightScaled(this.editorFrame, 120f);
            ViewBindings.setWidthScaled(this.editorFrame, 120f);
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
