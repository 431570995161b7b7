/*
 * Binds the photo book preview screen and sizes its empty icon, header row and message text from
 * fixed values. The constructor only forwards the views to IxriTraBindingBase and does not call
 * e0. dirtyFlags therefore starts at 0 and Y changes nothing until a caller has run e0, which sets
 * 0x1 and calls h0. c0 reports whether that mark is still pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixmero.spottour.view.CommonToolbar;

import app.binding.ViewBindings;
import jp.lanrador.spotstamprally.R;

public final class IxriTraBinding2 extends IxriTraBindingBase {
  
    public long dirtyFlags;
    // View id to binding index
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // Slots 4 to 8 belong to the toolbar, refresh layout, recycler, message text and progress
        // bar. This class takes its views directly, so the map is just kept alongside them.
        viewIdMap.put(R.id.photo_book_toolbar, 4);
        viewIdMap.put(R.id.ixritra_refresh, 5);
        viewIdMap.put(R.id.recycler_ixritra, 6);
        viewIdMap.put(R.id.tv_message, 7);
        viewIdMap.put(R.id.pb_ixritra_preview, 8);
    }

    /**
     * The nine views are forwarded in the same positions, and several of them share a type (three
     * TextViews counting footerText and messageText), so swapped arguments still compile.
     */
    public IxriTraBinding2(androidx.databinding.c_2 component, View view, ImageView emptyIcon, LinearLayout contentLayout,
                             RelativeLayout loadingContainer, ProgressBar loadingProgress, CommonToolbar ixriTraToolbar,
                             SwipeRefreshLayout refreshLayout, RecyclerView photoRecycler, TextView messageText,
                             TextView footerText) {
        super(component, view, emptyIcon, contentLayout, loadingContainer, loadingProgress,
                ixriTraToolbar, refreshLayout, photoRecycler, messageText, footerText);
    }

    @Override
    public final void Y() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1) != 0) {
            // Three-part margin and padding strings appear here ("0, 0, 20" and "30, 0, 30"). The
            // way the missing fourth value is filled is decided by ViewBindings.
            ViewBindings.setMarginsFromString(this.emptyIcon, "0, 0, 20");
            // The icon is made square, 38 by 38, by giving it equal height and width.
            ViewBindings.setHeightScaled(this.emptyIcon, 38);
            ViewBindings.setWidthScaled(this.emptyIcon, 38);
            ViewBindings.setPaddingFromString(this.contentLayout, "30, 0, 30");
            // The header row gets height 78 and horizontal padding 30; messageText is the only
            // text sized here, and footerText is left at its layout value.
            ViewBindings.setHeightScaled(this.contentLayout, 78);
            ViewBindings.setTextSizeScaled(this.messageText, 24);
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
