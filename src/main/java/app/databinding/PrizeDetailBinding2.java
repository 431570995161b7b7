/*
 * Applies fixed sizes, margins, paddings and text sizes to the views of the main-screen layout it
 * extends, all in a single block that runs when dirty bit 1 is set. The constructor hands every
 * view straight to MainScreenBinding and sets no flag, so Y does nothing until e0 has set bit 1
 * and called h0. Y takes and clears the flags inside the instance lock and does its work outside
 * it, so an e0 that lands during a pass stays pending for the next one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.c_2;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ViewBindings;
import com.ixmero.spottour.view.CommonToolbar;
import com.ixmero.spottour.view.ScaleImageView;

public final class PrizeDetailBinding2 extends MainScreenBinding {
    /**
     * Maps the toolbar, root layout, prize image container, prize image, progress bar and
     * multi-prize list to slots 14 to 19; the constructor here receives its views already
     * separated and does not read this map.
     */
    public static final SparseIntArray VIEW_IDS;
    public long mDirtyFlags;

    // View ids mapped to their slot in the bindings array
    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(jp.lanrador.spotstamprally.R.id.prize_detail_toolbar, 14);
        VIEW_IDS.put(jp.lanrador.spotstamprally.R.id.layout_root, 15);
        VIEW_IDS.put(jp.lanrador.spotstamprally.R.id.prize_image_root, 16);
        VIEW_IDS.put(jp.lanrador.spotstamprally.R.id.prize_image, 17);
        VIEW_IDS.put(jp.lanrador.spotstamprally.R.id.progress, 18);
        VIEW_IDS.put(jp.lanrador.spotstamprally.R.id.recycler_multi_prize, 19);
    }

    @Override
    public final void Y() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // e0 sets only bit 1, so a pass it triggers always applies this whole block at once.
        if ((dirtyFlags & 1) != 0) {
            // rootLayout gets a one-number margin string and 125 on both axes, so it stays square.
            ViewBindings.setMarginsFromString(this.rootLayout, "20");
            ViewBindings.setHeightScaled(this.rootLayout, 125.0f);
            ViewBindings.setWidthScaled(this.rootLayout, 125.0f);
            ViewBindings.setTextSizeScaled(this.actionButton, 26.0f);
            ViewBindings.setHeightScaled(this.actionButton, 76.0f);
            ViewBindings.setPaddingFromString(this.scrollView, "0, 0, 0, 100");
            // The camera image and its pulse (mboundView10 and mboundView12) each get 90 units on both
            // axes, so each stays square.
            ViewBindings.setHeightScaled(this.logoView, 90.0f);
            ViewBindings.setWidthScaled(this.logoView, 90.0f);
            ViewBindings.setHeightScaled(this.iconView, 90.0f);
            ViewBindings.setWidthScaled(this.iconView, 90.0f);
            // Margin strings here hold one, three or four numbers, such as "26, 26, 26" for
            // menuOneLayout and titleView; how a shorter list covers the four sides depends on
            // ViewBindings.
            ViewBindings.setMarginsFromString(this.menuOneLayout, "26, 26, 26");
            ViewBindings.setPaddingFromString(this.menuTwoLayout, "30, 0, 30, 40");
            ViewBindings.setMarginsFromString(this.titleView, "26, 26, 26");
            ViewBindings.setTextSizeScaled(this.titleView, 26.0f);
            // headerImage, like rootLayout, gets equal height and width, 46 each.
            ViewBindings.setHeightScaled(this.headerImage, 46.0f);
            ViewBindings.setWidthScaled(this.headerImage, 46.0f);
            ViewBindings.setMarginsFromString(this.statusView, "18, 0, 26, 16");
            ViewBindings.setTextSizeScaled(this.statusView, 30.0f);
            ViewBindings.setPaddingFromString(this.progressBar, "20, 20, 20, 20");
            ViewBindings.setMarginsFromString(this.emptyView, "0, 0, 0, 25");
            ViewBindings.setTextSizeScaled(this.emptyView, 20.0f);
            ViewBindings.setMarginsFromString(this.dividerView, "26, 26, 26, 26");
        }
    }

    /**
     * Returns true whenever any bit is pending, not only bit 1.
     */
    @Override
    public final boolean c0() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void e0() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        h0();
    }

    public PrizeDetailBinding2(c_2 component, View view, RelativeLayout rootLayout, Button button, ScrollView scrollView, ImageView imageView, ImageView imageView2, RelativeLayout relativeLayout, RelativeLayout relativeLayout2, RelativeLayout relativeLayout3, RelativeLayout relativeLayout4, TextView textView, CommonToolbar commonToolbar, ImageView imageView3, ScaleImageView scaleImageView, TextView textView2, ProgressBar progressBar, RecyclerView recyclerView, TextView textView3, View view2) {
        super(component, view, rootLayout, button, scrollView, imageView, imageView2, relativeLayout, relativeLayout2, relativeLayout3, relativeLayout4, textView, commonToolbar, imageView3, scaleImageView, textView2, progressBar, recyclerView, textView3, view2);
    }
}
