/*
 * Styles the stamp-list screen declared by ListScreenBinding: the constructor only forwards its
 * views to the base, and executeBindings applies fixed sizes, margins, padding and text sizes when
 * bit 1 of dirtyFlags is set. Unlike the other dirty-flag bindings shown here, the constructor
 * neither sets dirtyFlags nor calls invalidateAll, so dirtyFlags starts at 0 and nothing is
 * applied until something sets it, as invalidateAll does.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.binding.ViewBindings;

import com.ixmero.spottour.view.InfoView;

import jp.lanrador.spotstamprally.R;

public final class StampListBinding extends ListScreenBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Pairs the refresh layout, recycler, animation background and info view ids with slots 8
        // through 11.
        viewIdMap.put(R.id.refresh_stamp, 8);
        viewIdMap.put(R.id.recycler_stamp, 9);
        viewIdMap.put(R.id.bg_insurance_animation, 10);
        viewIdMap.put(R.id.home_info_view, 11);
    }
    /**
     * Left at its default of 0 rather than -1, so hasPendingBindings reports false until
     * invalidateAll sets it to 1.
     */
    public long dirtyFlags;

    public StampListBinding(DataBindingComponent bindingComponent, View view, ImageView anim, ImageView bg, InfoView homeInfoView, ImageView infoicon, RelativeLayout layoutContent, LinearLayout layoutRoot, RecyclerView listStampTop, RecyclerView recyclerStamp, SwipeRefreshLayout refreshStamp, TextView stampTitle, TextView textEmpty) {
        super(bindingComponent, view, anim, bg, homeInfoView, infoicon, layoutContent, layoutRoot, listStampTop, recyclerStamp, refreshStamp, stampTitle, textEmpty);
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
        // Taken and cleared under the lock so a concurrent invalidateAll schedules another pass
        // instead of being cleared unseen.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 1) != 0) {

            ViewBindings.setHeightScaled(this.backButton, 130.0f);
            
            ViewBindings.setWidthScaled(this.backButton, 130.0f);

            // emptyIcon is the one view here whose height and width differ, 18 against 24.
            ViewBindings.setHeightScaled(this.emptyIcon, 18.0f);

            ViewBindings.setWidthScaled(this.emptyIcon, 24.0f);
            
            // contentLayout gets both margins and padding, plus an equal height and width of 140.
            ViewBindings.setMarginsFromString(this.contentLayout, "0,0,10,10");

            ViewBindings.setPaddingFromString(this.contentLayout, "20,20,20,20");

            ViewBindings.setHeightScaled(this.contentLayout, 140.0f);
            
            ViewBindings.setWidthScaled(this.contentLayout, 140.0f);

            ViewBindings.setHeightScaled(this.footerLayout, 72.0f);

            ViewBindings.setPaddingFromString(this.itemList, "10, 0, 10");
            
            ViewBindings.setMarginsFromString(this.titleText, "60, 40, 60");
            
            ViewBindings.setTextSizeScaled(this.titleText, 24.0f);
            
            ViewBindings.setMarginsFromString(this.subtitleText, "8");
            
            ViewBindings.setTextSizeScaled(this.subtitleText, 24.0f);
        }
    }
}
