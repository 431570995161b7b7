/*
 * Applies one fixed size, height 82 and width 358, to the image view of an ImageRowBinding3 layout
 * when bit 0 of its dirty flags is set.
 */
package app.databinding;

import app.binding.ViewBindings;

public final class ImageCardBinding extends ImageRowBinding3 {

    public ImageCardBinding(androidx.databinding.c_2 bindingComponent, android.view.View root
        , android.widget.ImageView imageView
        , android.widget.RelativeLayout optionChild
    ) {
        // Only forwards the component and the two views; unlike most bindings here, this
        // constructor does not call e0.
        super((androidx.databinding.DataBindingComponent) bindingComponent, root
            , imageView
            , optionChild
            );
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

    @Override
    public final void e0() {
        synchronized (this) {
            dirtyFlags = 0b1L;
        }
        h0();
    }

    @Override
    public final void Y() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // dirtyFlags starts at 0 in this class, so c0 returns false and Y skips the sizing until
        // e0 has run once.
        if ((dirtyFlags & 0x1L) != 0) {
                ViewBindings.setHeightScaled(this.imageView, 82.0F);
                ViewBindings.setWidthScaled(this.imageView, 358.0F);
        }
    }
    // dirty flag
    public long dirtyFlags;
}
