/*
 * Binds a four-view button layout (a container holding a title, a message and a confirm button)
 * and sizes those views once through ViewBindings helpers. The constructor takes the views from
 * the four-slot array g0 returns, clears their tags, calls i0 with the root and then e0, which
 * marks the binding dirty. Y then reads and clears the flag under the lock and applies the fixed
 * margins, paddings, height and text sizes only when bit 0 was set.
 */
package app.databinding;

import app.binding.ViewBindings;

public final class ButtonTextBinding extends androidx.databinding.i_2 {

    public static final int layoutVersion = 0;
    // views
    public final android.widget.Button confirmButton;
    public final android.widget.TextView titleText;
    public final android.widget.TextView messageText;
    public final android.widget.LinearLayout buttonLayout;

    public ButtonTextBinding(android.view.View root) {
        super(0, root, null);
        // Slots 0 to 3 hold the container, the message, the title and the button; pointing a cast
        // at the wrong slot fails with a ClassCastException when that slot holds a view of another
        // type.
        final Object[] rawBindings = androidx.databinding.i_2.g0(root, 4, null, null);
        final android.widget.Button confirmButton = (android.widget.Button) rawBindings[3];
        final android.widget.TextView titleText = (android.widget.TextView) rawBindings[2];
        final android.widget.TextView messageText = (android.widget.TextView) rawBindings[1];
        this.confirmButton = confirmButton;
        this.titleText = titleText;
        this.messageText = messageText;
        this.confirmButton.setTag(null);
        this.buttonLayout = (android.widget.LinearLayout) rawBindings[0];
        this.buttonLayout.setTag(null);
        this.titleText.setTag(null);
        this.messageText.setTag(null);
        i0(root);
        e0();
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
        // The snapshot and the reset share one synchronized block, so an e0 from another thread
        // lands either before the snapshot, and is included, or after the reset, and is left for
        // the next Y.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
                ViewBindings.setMarginsFromString(this.confirmButton, "0, 40, 0, 40");
                ViewBindings.setHeightScaled(this.confirmButton, 76.0F);
                ViewBindings.setPaddingFromString(this.buttonLayout, "28, 20, 28, 20");
                ViewBindings.setPaddingFromString(this.titleText, "0, 20, 0, 0");
                ViewBindings.setTextSizeScaled(this.titleText, 28.0F);
                ViewBindings.setMarginsFromString(this.messageText, "0, 20, 0, 0");
                ViewBindings.setPaddingFromString(this.messageText, "20, 20, 20, 20");
                ViewBindings.setTextSizeScaled(this.messageText, 32.0F);
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
