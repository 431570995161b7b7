/*
 * Binds the views of a QR card layout from a 7-slot array to ImageRowBinding's fields and to its
 * own container field, then applies fixed sizes, margins, paddings and text sizes. The constructor
 * clears the views' tags and ends with e0, which sets bit 0x1. Y copies and clears the flags under
 * the object lock and applies the values when that bit is set, and c0 reports any pending bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.binding.ViewBindings;

import jp.lanrador.spotstamprally.R;

public final class QrBinding extends ImageRowBinding {

    public QrBinding(View root) {
        // The size of 7 covers slots 0 to 6, and the highest slot is qr_button at 6, from viewIds.
        this(root, androidx.databinding.i_2.g0(root, 7, null, viewIds));
    }

    private QrBinding(View root, Object[] bindings) {
        // Slots 1 to 5 fill ImageRowBinding's parameters in order, and slot 0 is kept by this
        // subclass as container.
        super(null, root
                , (ImageView) bindings[1]
                , (ImageView) bindings[4]
                , (LinearLayout) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[5]
        );
        ImageView qrButton = (ImageView) bindings[6];
        this.imageLeft.setTag(null);
        this.imageRight.setTag(null);
        // Set after super returns, because this final field belongs to the subclass.
        this.container = (RelativeLayout) bindings[0];
        this.container.setTag(null);
        this.containerLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        i0(root);
        e0();
    }

    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.qr_button, 6);
    }

    public final RelativeLayout container;

    /**
     * Every bit is set at creation, and the constructor's e0 call narrows it to 0x1.
     */
    public long dirtyFlags = -1L;

    @Override
    public final void Y() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // For example, right after construction the flags are 0x1, so the first Y sets all nine
        // values and leaves the flags at 0. A later Y does nothing until e0 runs again.
        if ((dirtyFlags & 0x1L) != 0) {
            ViewBindings.setMargin(this.imageLeft, "0, 8, 42");
            ViewBindings.setHeight(this.imageRight, 200F);
            ViewBindings.setWidth(this.container, 624F);
            ViewBindings.setPadding(this.containerLayout, "24, 40, 24");
            ViewBindings.setWidth(this.containerLayout, 592F);
            ViewBindings.setMargin(this.titleText, "0, 0, 0, 56");
            ViewBindings.setTextSize(this.titleText, 26);
            ViewBindings.setMargin(this.subtitleText, "0, 24, 0, 40");
            ViewBindings.setTextSize(this.subtitleText, 20);
        }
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
            dirtyFlags = 0x1L;
        }
        h0();
    }


}
