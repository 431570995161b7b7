/*
 * Binds the main activity layout and gives the progress bar, both icons, the navigation containers
 * and two texts fixed sizes, margins and paddings. The constructor only forwards thirteen views to
 * MainActivityBindingBase and does not call e0, so dirtyFlags starts at 0. Y therefore applies
 * nothing until a caller runs e0. Once e0 sets 0x1, the next Y applies all fifteen setters and
 * clears the mark, and c0 reports whether a mark is still waiting.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import com.ixmero.spottour.view.CircleProgressBar;
import com.ixmero.spottour.view.CommonToolbar;

import app.binding.ViewBindings;
import jp.lanrador.spotstamprally.R;

public final class MainActivityBinding extends MainActivityBindingBase {
  
    public long dirtyFlags;
    // View id to binding index
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // Slots 9 to 15 cover the toolbar, the nav host fragment, the GPS pause switch, both dummy
        // views, the nav view and the side container, each found by its id.
        viewIdMap.put(R.id.main_toolbar, 9);
        viewIdMap.put(R.id.nav_host_fragment, 10);
        viewIdMap.put(R.id.sw_pause_gps, 11);
        viewIdMap.put(R.id.dummy_view, 12);
        viewIdMap.put(R.id.dummy_view_left, 13);
        viewIdMap.put(R.id.nav_view, 14);
        viewIdMap.put(R.id.side_nav_container, 15);
    }

    /**
     * The parameters have the same order as the base constructor's: drawer and progress first,
     * then dummies, icons, containers, toolbar, switch and texts. Several of them share a type
     * (two Views, two ImageViews, three RelativeLayouts, two TextViews).
     */
    public MainActivityBinding(androidx.databinding.c_2 component, View view, CircleProgressBar progressBar, DrawerLayout drawerLayout,
                               View dummyView, View dummyViewLeft, ImageView leftIcon, ImageView rightIcon,
                               RelativeLayout navHostContainer, RelativeLayout navView, CommonToolbar mainToolbar,
                               Switch gpsPauseSwitch, TextView primaryText, TextView secondaryText, RelativeLayout sideNavContainer) {
        super(component, view, progressBar, drawerLayout, dummyView, dummyViewLeft, leftIcon,
                rightIcon, navHostContainer, navView, mainToolbar, gpsPauseSwitch, primaryText,
                secondaryText, sideNavContainer);
    }

    @Override
    public final void Y() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // After e0 the value is 0x1, so this block runs once and clears the mark. A second call
        // reads 0 and touches nothing.
        if ((dirtyFlags & 0x1) != 0) {
            ViewBindings.setMarginsFromString(this.progressBar, "6, 4, 0, 4");
            // The left icon is a 48 by 48 square with padding 8 on all four sides. The right icon
            // below is a 24 by 24 square.
            ViewBindings.setPaddingFromString(this.leftIcon, "8, 8, 8, 8");
            ViewBindings.setHeightScaled(this.leftIcon, 48);
            ViewBindings.setWidthScaled(this.leftIcon, 48);
            ViewBindings.setMarginsFromString(this.rightIcon, "0, 0, 10, 0");
            ViewBindings.setHeightScaled(this.rightIcon, 24);
            ViewBindings.setWidthScaled(this.rightIcon, 24);
            // navHostContainer gets height 70 and navView gets height 140, twice as tall; the side
            // container gets 62.
            ViewBindings.setPaddingFromString(this.navHostContainer, "50, 0, 50, 0");
            ViewBindings.setHeightScaled(this.navHostContainer, 70);
            ViewBindings.setMarginsFromString(this.navView, "15,0,0,0");
            ViewBindings.setHeightScaled(this.navView, 140);
            // Primary text uses size 28 and secondary text uses size 24. These are the only two
            // text sizes set on this screen.
            ViewBindings.setTextSizeScaled(this.primaryText, 28);
            ViewBindings.setTextSizeScaled(this.secondaryText, 24);
            ViewBindings.setPaddingFromString(this.sideNavContainer, "6, 4, 6, 4");
            ViewBindings.setHeightScaled(this.sideNavContainer, 62);
        }
    }

    @Override
    public final void e0() {
        synchronized (this) {
            dirtyFlags = 0x1;

        }
        h0();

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

}
