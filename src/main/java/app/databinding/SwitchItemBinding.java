/*
 * Styles a side-menu row made of an icon, a title, a switch and two divider views, and exposes
 * getters for the label, icon, mark and row. The constructor unpacks a six-slot array, clears tags
 * and invalidates. executeBindings takes and clears dirtyFlags under the lock and applies fixed
 * margins, sizes and a text size when bit 0x1 is set. inflate goes through i_2.d0 with the
 * holder_side_nav layout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.databinding.i_2;

import app.binding.ViewBindings;

public final class SwitchItemBinding extends i_2 {
    public static final int DEFAULT_VALUE;
    public final ImageView iconImage;
    public final LinearLayout layoutContent;
    public final View layoutTopDivider;
    public final Switch switchWidget;
    public final TextView title;
    public long dirtyFlags;
    public final View layoutBottomDivider;
    static {
        DEFAULT_VALUE = 0;
    }
    public SwitchItemBinding(View view) {
        // Six slots are read, indices 0 to 5; slot 0 becomes layoutContent.
        this(view, i_2.g0(view, 6, null, null));
    }
    private SwitchItemBinding(View view, Object[] bindings) {
        super(0, view, null);
        this.iconImage = (ImageView) bindings[3];
        this.layoutContent = (LinearLayout) bindings[0];
        this.layoutTopDivider = (View) bindings[2];
        this.switchWidget = (Switch) bindings[4];
        this.title = (TextView) bindings[1];
        // -1 marks everything pending until invalidateAll below narrows the flags to 1.
        this.dirtyFlags = -1L;
        this.iconImage.setTag(null);
        this.layoutBottomDivider = (View) bindings[5];
        this.layoutBottomDivider.setTag(null);
        this.layoutContent.setTag(null);
        this.layoutTopDivider.setTag(null);
        this.switchWidget.setTag(null);
        this.title.setTag(null);
        setRootTag(view);
        // Called last so that the requested rebind finds every final field assigned.
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot-and-clear under the lock lets an invalidateAll arriving mid-pass set the
        // flag again for the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1) != 0) {

            ViewBindings.setMarginsFromString(this.iconImage, "0, 0, 26");
            
            ViewBindings.setHeightScaled(this.iconImage, 80.0f);
            
            ViewBindings.setWidthScaled(this.iconImage, 80.0f);
            
            // The bottom divider gets only a height of 2; its width is not set here.
            ViewBindings.setHeightScaled(this.layoutBottomDivider, 2.0f);
            
            ViewBindings.setHeightScaled(this.layoutContent, 90.0f);
            
            ViewBindings.setMarginsFromString(this.layoutTopDivider, "8");
            
            // layoutTopDivider, returned by getNotificationMark, is sized 15 on both sides with a
            // margin of 8.
            ViewBindings.setHeightScaled(this.layoutTopDivider, 15.0f);
            
            ViewBindings.setWidthScaled(this.layoutTopDivider, 15.0f);
            
            // The switch and icon margins are three-value strings passed as written to
            // ViewBindings.
            ViewBindings.setMarginsFromString(this.switchWidget, "0, 0, 42");
            
            ViewBindings.setMarginsFromString(this.title, "26");
            
            ViewBindings.setTextSizeScaled(this.title, 26.0f);
        }
    }

    public static SwitchItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // attachToParent is forwarded to d0 unchanged; the last argument is null.
        return androidx.databinding.i_2.d0(inflater, jp.lanrador.spotstamprally.R.layout.holder_side_nav, parent, attachToParent, null);
    }

    /** HomeListAdapter's names for the side menu row (holder_side_nav, by slot): label, icon, notification mark, row. */
    public TextView getLabelText() { return title; }
    public ImageView getImageIcon() { return iconImage; }
    /**
     * The notification mark is layoutTopDivider, slot 2, not a separately named view.
     */
    public View getNotificationMark() { return layoutTopDivider; }
    public LinearLayout getRowLayout() { return layoutContent; }
}
