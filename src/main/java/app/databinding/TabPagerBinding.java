/*
 * Extends TabToolbarBinding with a dirty-flag cycle whose only sizing step gives the divider the
 * margin string "0, 0, 10" when bit 0 is set.
 */
package app.databinding;

import app.binding.ViewBindings;
import jp.lanrador.spotstamprally.R;

public final class TabPagerBinding extends TabToolbarBinding {

    public static final android.util.SparseIntArray indexByViewId = new android.util.SparseIntArray();
    static {
        // Maps the toolbar, tab layout and pager ids to slots 2, 3 and 4.
        indexByViewId.put(R.id.tool_bar, 2);
        indexByViewId.put(R.id.tab_layout, 3);
        indexByViewId.put(R.id.view_pager, 4);
    }

    public TabPagerBinding(androidx.databinding.c_2 bindingComponent, android.view.View root
        , com.ixmero.spottour.ui.insurance.views.CustomTabLayout tabLayout
        , com.ixmero.spottour.view.CommonToolbar toolBar
        , android.view.View divider
        , android.widget.LinearLayout bottomLayout
        , com.ixmero.spottour.ui.insurance.views.NonSwipeableViewPager viewPager
    ) {
        // The five views are passed straight through in their given order; this constructor does
        // not call e0 and dirtyFlags starts at 0, so c0 returns false and Y changes nothing until
        // e0 runs.
        super((androidx.databinding.DataBindingComponent) bindingComponent, root
            , tabLayout
            , toolBar
            , divider
            , bottomLayout
            , viewPager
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
        if ((dirtyFlags & 0x1L) != 0) {
                ViewBindings.setMarginsFromString(this.divider, "0, 0, 10");
        }
    }
    // dirty flag
    public long dirtyFlags;
}
