/*
 * Binds a search history view. The public constructor passes viewIdToIndex and a slot count to g0,
 * hands the icon, layout, texts, RecyclerView and ProgressBar to AbstractRecyclerBinding, keeps
 * the root as mboundView5 and calls invalidateAll. executeBindings then applies fixed paddings,
 * margins and sizes once bit 0x1 is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.i_2;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ViewBindings;

import jp.lanrador.spotstamprally.R;

public final class SearchHistoryBinding extends AbstractRecyclerBinding {
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();

    /**
     * Despite its name, this is slot 0, the root RelativeLayout. Slot 5, layout_recent_history,
     * goes to the superclass as its second view.
     */
    public final RelativeLayout mboundView5;

    public long dirtyFlags = -1L;

    static {
        viewIdToIndex.put(R.id.layout_recent_history, 5);
        viewIdToIndex.put(R.id.recycler_search_history, 6);
    }

    public SearchHistoryBinding(View view) {
        // 7 is one more than the highest slot read, recycler_search_history at 6.
        this(view, i_2.g0(view, 7, null, viewIdToIndex));
    }

    private SearchHistoryBinding(View view, Object[] bindings) {
        super(null, view, (ImageView) bindings[4], (RelativeLayout) bindings[5], (TextView) bindings[3],
                (RecyclerView) bindings[6], (TextView) bindings[2], (ProgressBar) bindings[1]);

        this.iconView.setTag(null);
        this.titleText.setTag(null);
        this.mboundView5 =  (RelativeLayout) bindings[0];
        this.mboundView5.setTag(null);
        this.messageText.setTag(null);
        this.progressBar.setTag(null);

        setRootTag(view);

        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;

        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        if ((dirtyFlags & 0x1L) != 0) {
            ViewBindings.setPaddingFromString(this.iconView, "24, 24, 24, 24");

            ViewBindings.setHeightScaled(this.iconView, 84.0f);

            ViewBindings.setWidthScaled(this.iconView, 84.0f);

            ViewBindings.setTextSizeScaled(this.titleText, 28.0f);

            // This padding and the message margin below have three values, while the icon, message
            // and progress paddings have four.
            ViewBindings.setPaddingFromString(this.mboundView5, "20, 0, 20");

            ViewBindings.setMarginsFromString(this.messageText, "40, 50, 40");

            ViewBindings.setPaddingFromString(this.messageText, "20, 20, 20, 20");

            ViewBindings.setTextSizeScaled(this.messageText, 24.0f);

            ViewBindings.setPaddingFromString(this.progressBar, "20, 20, 20, 20");

        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }

        requestRebind();
    }
}
