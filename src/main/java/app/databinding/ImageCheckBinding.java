/*
 * Binds an overlay row made of a root layout, an image, a check image and a mask view, and gives
 * them fixed sizes and spacing. The public constructor gets a five-slot view array from the root
 * using a static id-to-slot map. The private constructor passes those slots to the
 * AbstractOverlayBinding fields, clears their tags and calls e0, which stores 1 and calls h0. Y
 * then clears the flags under the lock and, if bit 0 was set, applies literal values through
 * ViewBindings helpers.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.c_2;
import androidx.databinding.i_2;

import app.binding.ViewBindings;

import jp.lanrador.spotstamprally.R;

public final class ImageCheckBinding extends AbstractOverlayBinding {
    public static final SparseIntArray viewIdMap;
    public final RelativeLayout rootLayout;
    public long dirtyFlags;
    
    static {
        // view_mask goes to slot 3 and image_check goes to slot 4. The constructor casts these to
        // View and ImageView.
        viewIdMap = new SparseIntArray();
        ImageCheckBinding.viewIdMap.put(R.id.view_mask, 3);
        ImageCheckBinding.viewIdMap.put(R.id.image_check, 4);
    }
    
    public ImageCheckBinding(final View bindingRoot) {
        // The array has five slots, 0 to 4. Slot 0 is the root layout and slots 1 to 4 go to the
        // superclass.
        this(bindingRoot, i_2.g0(bindingRoot, 5, null, ImageCheckBinding.viewIdMap));
    }
    
    private ImageCheckBinding(final View bindingRoot, final Object[] bindings) {
        super(null, bindingRoot, (ImageView) bindings[4], (ImageView) bindings[1], (RelativeLayout) bindings[2], (View) bindings[3]);
        // The e0 call at the end of this constructor replaces this value with 1, and both values
        // have bit 0 set.
        this.dirtyFlags = -1L;
        this.imageRight.setTag((Object)null);
        this.overlayRoot.setTag((Object)null);
        final RelativeLayout rootView = (RelativeLayout) bindings[0];
        (this.rootLayout = rootView).setTag((Object)null);
        // i0 gets the root only after every view's tag has been cleared, and e0 comes last.
        i0(bindingRoot);
        this.e0();
    }
    
    
    
    @Override
    public final void Y() {
        long flag;
        synchronized (this) {
            flag = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // overlayRoot gets a four-entry margin string and equal width and height of 48.
        if ((flag & 0x1L) != 0x0L) {
            ViewBindings.setHeightScaled(this.imageRight, 300.0f);
            ViewBindings.setMarginsFromString(this.overlayRoot, "0, 0, 10, 16");
            ViewBindings.setHeightScaled(this.overlayRoot, 48.0f);
            ViewBindings.setWidthScaled(this.overlayRoot, 48.0f);
            ViewBindings.setMarginsFromString(this.rootLayout, "0, 0, 10, 10");
            ViewBindings.setHeightScaled(this.rootLayout, 300.0f);
        }
    }
    
    @Override
    public final boolean c0() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public final void e0() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.h0();
    }
}
