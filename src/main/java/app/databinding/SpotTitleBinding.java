/*
 * Binds a spot title row from a 6-slot array. Four views go to ProfileCardBinding in slot order,
 * and slot 0 is kept as spotTitle. The constructor clears the views' tags, then e0 sets bit 0x1. Y
 * copies and clears the flags under the object lock and, when that bit is set, applies fixed
 * margins, sizes, paddings and text sizes. c0 reports whether any bit is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.binding.ViewBindings;

import jp.lanrador.spotstamprally.R;

public final class SpotTitleBinding extends ProfileCardBinding {

    public SpotTitleBinding(View root) {
        // The size of 6 covers slots 0 to 5, and the highest slot is layout_spot_title at 5.
        this(root, androidx.databinding.i_2.g0(root, 6, null, viewIds));
    }

    private SpotTitleBinding(View root, Object[] bindings) {
        // The order follows ProfileCardBinding's parameters: the images come from slots 1 and 3,
        // and the texts from slots 4 and 2.
        super(null, root
                , (ImageView) bindings[1]
                , (ImageView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[2]
        );
        LinearLayout spotTitleLayout = (LinearLayout) bindings[5];
        ((ImageView) this.firstView).setTag(null);
        ((ImageView) this.secondView).setTag(null);
        // spotTitle is this subclass's own final field, so it is set after super from slot 0.
        this.spotTitle = (LinearLayout) bindings[0];
        this.spotTitle.setTag(null);
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        i0(root);
        e0();
    }

    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.layout_spot_title, 5);
    }

    public final LinearLayout spotTitle;

    /**
     * Every bit stays set until the constructor's e0 narrows it to 0x1.
     */
    public long dirtyFlags = -1L;

    @Override
    public final void Y() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // For example, after construction the flags are 0x1, so all ten calls run once and the
        // flags drop to 0.
        if ((dirtyFlags & 0x1L) != 0) {
            // The cast matches the one the constructor applies to these same fields. If a
            // non-image view were stored there, this would throw ClassCastException.
            ViewBindings.setMargin((ImageView) this.firstView, "0, 0, 20");
            ViewBindings.setHeight((ImageView) this.firstView, 50F);
            ViewBindings.setWidth((ImageView) this.firstView, 50F);
            ViewBindings.setMargin((ImageView) this.secondView, "10, 10, 10, 10");
            ViewBindings.setHeight((ImageView) this.secondView, 30F);
            ViewBindings.setWidth((ImageView) this.secondView, 90F);
            ViewBindings.setPadding(this.spotTitle, "20, 10, 20");
            ViewBindings.setTextSize(this.firstText, 24);
            ViewBindings.setPadding(this.secondText, "0, 0, 0, 10");
            ViewBindings.setTextSize(this.secondText, 36);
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
