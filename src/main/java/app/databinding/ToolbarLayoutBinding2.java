/*
 * Binds a toolbar menu layout: the public constructor collects 17 view slots from the root, and
 * the private one passes slots 2 to 16 to MenuBinding in its parameter order, keeps slot 1 as
 * rootLayout, resets the views' tags and ends with e0. dirtyFlags is the shared state: e0 sets bit
 * 1, c0 reports whether anything is pending, and Y takes and clears the mask and, if bit 1 was
 * set, applies the fixed margins, padding, square icon sizes and text sizes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.c_2;
import androidx.databinding.i_2;

import app.binding.ViewBindings;

import com.ixmero.spottour.view.CommonToolbar;

import jp.lanrador.spotstamprally.R;

/**
 * Binding for the toolbar menu layout; icon sizes, label margins and text sizes are applied from
 * dirty bit 1.
 */
public final class ToolbarLayoutBinding2 extends MenuBinding {
    public static final SparseIntArray viewIdMap;
    /**
     * Pending-work mask: -1 during construction, 1 after e0, 0 after Y; after construction it is
     * read and written only under the instance lock.
     */
    public long dirtyFlags;
    /**
     * Slot 1, the only view this class keeps in its own field; Y gives it its padding string.
     */
    public final LinearLayout rootLayout;
    
    static {
        viewIdMap = new SparseIntArray();
        // tool_bar has no binding tag, so it is looked up by id and placed at slot 16, the last of
        // the 17 slots.
        ToolbarLayoutBinding2.viewIdMap.put(R.id.tool_bar, 16);

    }
    
    public ToolbarLayoutBinding2(final View bindingRoot) {
        // The slot count 17 has to cover slot 16, the highest index used in the constructor.
        this(bindingRoot, i_2.g0(bindingRoot, 17, null, ToolbarLayoutBinding2.viewIdMap));
    }
    
    /**
     * Slot 0 is read only to clear its tag; no field keeps it.
     */
    private ToolbarLayoutBinding2(final View bindingRoot, final Object[] bindings) {
        // The cast order must match the MenuBinding constructor parameters one for one.
        super((c_2)null, bindingRoot, (LinearLayout) bindings[8], (LinearLayout) bindings[4], (LinearLayout) bindings[12], (ImageView) bindings[9], (ImageView) bindings[11], (ImageView) bindings[5], (ImageView) bindings[7], (ImageView) bindings[13], (ImageView) bindings[15], (CommonToolbar) bindings[16], (TextView) bindings[10], (TextView) bindings[6], (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[14]);

        // Set to all bits before e0 so the binding counts as dirty during construction.
        this.dirtyFlags = -1L;
        // Every slot read here has its tag reset except tool_bar in slot 16, which was located by
        // id rather than by tag.
        this.menuTop.setTag(null);
        this.menuMiddle.setTag(null);
        this.menuBottom.setTag(null);
        this.homeIcon.setTag(null);
        this.searchIcon.setTag(null);
        this.profileIcon.setTag(null);
        this.shareIcon.setTag(null);
        this.settingsIcon.setTag(null);
        this.helpIcon.setTag(null);
        final LinearLayout outerLayout = (LinearLayout) bindings[0];
        outerLayout.setTag(null);
        this.rootLayout = (LinearLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.homeLabel.setTag(null);
        this.searchLabel.setTag(null);
        this.profileLabel.setTag(null);
        this.shareLabel.setTag(null);
        this.settingsLabel.setTag(null);
        i0(bindingRoot);
        // Called last because it marks bit 1 dirty, and Y reads every field assigned above when it
        // applies that bit.
        e0();
    }

    
    
    @Override
    public final void Y() {
        long flag;
        // Swapping the mask out under the lock means an e0 that runs while the views are being
        // updated leaves its bit for the next Y instead of being lost.
        synchronized (this) {
            flag = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Only bit 1 is set, by e0, so these values apply once per invalidation.
        if ((flag & 0x1L) != 0x0L) {
            ViewBindings.setMarginsFromString(this.menuTop, "0, 0, 0, 20");
            ViewBindings.setMarginsFromString(this.menuMiddle, "0, 0, 0, 20");
            ViewBindings.setMarginsFromString(this.menuBottom, "0, 0, 0, 20");
            ViewBindings.setHeightScaled(this.homeIcon, 40.0f);
            ViewBindings.setWidthScaled(this.homeIcon, 40.0f);
            // The icons alternate between 40 and 31 scaled units per side; each icon gets equal
            // width and height, so it stays square.
            ViewBindings.setHeightScaled(this.searchIcon, 31.0f);
            ViewBindings.setWidthScaled(this.searchIcon, 31.0f);
            ViewBindings.setHeightScaled(this.profileIcon, 40.0f);
            ViewBindings.setWidthScaled(this.profileIcon, 40.0f);
            ViewBindings.setHeightScaled(this.shareIcon, 31.0f);
            ViewBindings.setWidthScaled(this.shareIcon, 31.0f);
            ViewBindings.setHeightScaled(this.settingsIcon, 40.0f);
            ViewBindings.setWidthScaled(this.settingsIcon, 40.0f);
            ViewBindings.setHeightScaled(this.helpIcon, 31.0f);
            ViewBindings.setWidthScaled(this.helpIcon, 31.0f);
            ViewBindings.setPaddingFromString(this.rootLayout, "0, 30, 0, 30");
            ViewBindings.setMarginsFromString(this.homeLabel, "20, 0, 0, 0");
            ViewBindings.setTextSizeScaled(this.homeLabel, 24.0f);
            ViewBindings.setMarginsFromString(this.searchLabel, "20, 0, 0, 0");
            ViewBindings.setTextSizeScaled(this.searchLabel, 24.0f);
            // profileLabel is the one label at text size 20, and it and shareLabel get margin
            // strings unlike the "20, 0, 0, 0" of the other labels.
            ViewBindings.setMarginsFromString(this.profileLabel, "0, 0, 0, 40");
            ViewBindings.setTextSizeScaled(this.profileLabel, 20.0f);
            ViewBindings.setMarginsFromString(this.shareLabel, "0, 0, 0, 10");
            ViewBindings.setTextSizeScaled(this.shareLabel, 24.0f);
            ViewBindings.setMarginsFromString(this.settingsLabel, "20, 0, 0, 0");
            ViewBindings.setTextSizeScaled(this.settingsLabel, 24.0f);
        }
    }
    
    @Override
    public final boolean c0() {
        // Any set bit counts as pending, not only bit 1.
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public final void e0() {
        // Assigns rather than ORs, so whatever was pending is replaced by bit 1, the only bit Y
        // checks.
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.h0();
    }
}
