/*
 * Applies fixed margins, paddings, sizes and text sizes to the stamp badge views held by
 * ProfileBinding, driven by a one-bit dirty flag. e0 sets bit 0x1 and calls h0. Y copies and
 * clears the flags under the object lock and applies the values only when that bit was set. c0
 * reports any pending bit. The constructor just forwards its twelve views to ProfileBinding.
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

public final class StampBadgeBinding extends ProfileBinding {
    /**
     * Maps four layout view ids to slots 12 to 15.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.progress, 12);
        viewIds.put(R.id.main_layout, 13);
        viewIds.put(R.id.badge_left, 14);
        viewIds.put(R.id.badge_right, 15);
    }

    /**
     * Starts at 0, and the constructor does not set it, so Y applies nothing until e0 has run
     * once.
     */
    public long dirtyFlags;

    @Override
    public final void Y() {
        long dirtyFlags;
        synchronized (this) {
            // Copy and clear share one lock so that an e0 landing between them cannot be lost. The
            // view calls below run outside the lock.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // For example, with flags of 0x1 after e0, the test passes and all 22 calls run. The flags
        // are then 0, so a repeat Y does nothing.
        if ((dirtyFlags & 0x1L) != 0) {
            ViewBindings.setMargin(this.rootLayout, "0, 0, 8");
            ViewBindings.setTextSize(this.titleText, 20);
            ViewBindings.setHeight(this.iconView, 46F);
            ViewBindings.setWidth(this.iconView, 80F);
            ViewBindings.setTextSize(this.labelText, 20);
            ViewBindings.setTextSize(this.valueText, 28);
            ViewBindings.setMargin(this.badgeIcon, "0, 0, 8");
            ViewBindings.setHeight(this.badgeIcon, 30F);
            ViewBindings.setWidth(this.badgeIcon, 30F);
            ViewBindings.setMargin(this.footerLayout, "0, 0, 0, 40");
            ViewBindings.setPadding(this.footerLayout, "60, 0, 60");
            ViewBindings.setHeight(this.leftIcon, 30F);
            ViewBindings.setWidth(this.leftIcon, 30F);
            ViewBindings.setHeight(this.rightIcon, 288F);
            ViewBindings.setWidth(this.rightIcon, 520F);
            ViewBindings.setMargin(this.headerLayout, "0, 0, 0, 16");
            ViewBindings.setHeight(this.headerLayout, 288F);
            ViewBindings.setWidth(this.headerLayout, 520F);
            ViewBindings.setPadding(this.headerText, "16, 0, 16, 0");
            ViewBindings.setTextSize(this.headerText, 20);
            ViewBindings.setHeight(this.headerText, 30F);
            ViewBindings.setMargin(this.bodyLayout, "0, 8, 0, 8");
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

    /**
     * Forwards all twelve views in the same order. It does not call e0, so nothing is marked dirty
     * here.
     */
    public StampBadgeBinding(androidx.databinding.c_2 bindingComponent, View root, LinearLayout rootLayout, TextView titleText, ImageView iconView, TextView labelText, TextView valueText, ImageView badgeIcon, LinearLayout footerLayout, ImageView leftIcon, ImageView rightIcon, RelativeLayout headerLayout, TextView headerText, RelativeLayout bodyLayout) {
        super(bindingComponent, root, rootLayout, titleText, iconView, labelText, valueText, badgeIcon, footerLayout, leftIcon, rightIcon, headerLayout, headerText, bodyLayout);
    }
}
