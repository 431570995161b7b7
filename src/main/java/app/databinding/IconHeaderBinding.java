/*
 * Binds a seven-view notification row (an icon, label, value and hint texts, two linear layouts
 * and a divider) and sizes it once per dirty mark. The constructor reads the views from the
 * seven-slot array g0 returns, clears their tags, calls i0 with the root and then e0. Y reads and
 * clears dirtyFlags under the lock and, when bit 0 is set, applies fixed paddings, margins, sizes
 * and text sizes through ViewBindings. inflate forwards the caller's parent and attach flag to d0
 * for the holder_notification layout.
 */
package app.databinding;

import app.binding.ViewBindings;

public final class IconHeaderBinding extends androidx.databinding.i_2 {

    public static final int layoutVersion = 0;
    // views
    public final android.widget.ImageView iconView;
    public final android.widget.LinearLayout rootLayout;
    public final android.widget.LinearLayout optionChild2;
    public final android.widget.TextView labelText;
    public final android.widget.TextView valueText;
    public final android.widget.TextView hintText;
    public final android.view.View dividerView;

    public IconHeaderBinding(android.view.View root) {
        super(0, root, null);
        // Slots are 0 rootLayout, 1 optionChild2, 2 labelText, 3 iconView, 4 hintText, 5 valueText
        // and 6 dividerView, and no id map is passed.
        final Object[] rawBindings = androidx.databinding.i_2.g0(root, 7, null, null);
        final android.widget.ImageView iconView = (android.widget.ImageView) rawBindings[3];
        final android.widget.LinearLayout rootLayout = (android.widget.LinearLayout) rawBindings[0];
        final android.widget.TextView labelText = (android.widget.TextView) rawBindings[2];
        final android.widget.TextView valueText = (android.widget.TextView) rawBindings[5];
        final android.widget.TextView hintText = (android.widget.TextView) rawBindings[4];
        this.iconView = iconView;
        this.rootLayout = rootLayout;
        this.labelText = labelText;
        this.valueText = valueText;
        this.hintText = hintText;
        this.optionChild2 = (android.widget.LinearLayout) rawBindings[1];
        this.optionChild2.setTag(null);
        this.dividerView = (android.view.View) rawBindings[6];
        this.dividerView.setTag(null);
        this.iconView.setTag(null);
        this.rootLayout.setTag(null);
        this.labelText.setTag(null);
        this.valueText.setTag(null);
        this.hintText.setTag(null);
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
        // The store happens inside the lock and h0 is called outside it, so h0 never runs while
        // holding this binding's monitor.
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
        if ((dirtyFlags & 0x1L) != 0) {
                ViewBindings.setPaddingFromString(this.optionChild2, "28, 40, 28, 40");
                // The divider gets only a height, 2, the smallest value set here, while the icon
                // gets a 36 by 36 size plus a margin string whose first number is 20.
                ViewBindings.setHeightScaled(this.dividerView, 2.0F);
                ViewBindings.setMarginsFromString(this.iconView, "20, 0, 0, 0");
                ViewBindings.setHeightScaled(this.iconView, 36.0F);
                ViewBindings.setWidthScaled(this.iconView, 36.0F);
                ViewBindings.setTextSizeScaled(this.labelText, 20.0F);
                ViewBindings.setMarginsFromString(this.valueText, "0, 24");
                ViewBindings.setTextSizeScaled(this.valueText, 24.0F);
                ViewBindings.setMarginsFromString(this.hintText, "0, 16");
                ViewBindings.setTextSizeScaled(this.hintText, 28.0F);
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;

    public static IconHeaderBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // Unlike the other inflate methods here, which take only an inflater, this one lets the
        // caller choose the parent and whether to attach.
        return androidx.databinding.i_2.d0(inflater, jp.lanrador.spotstamprally.R.layout.holder_notification, parent, attachToParent, null);
    }

    /** HomeListAdapter's names for the notification row (holder_notification): the "new" icon and the row. */
    public android.widget.ImageView getNewIcon() { return iconView; }
    public android.widget.LinearLayout getRowLayout() { return rootLayout; }
}
