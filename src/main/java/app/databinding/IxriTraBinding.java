/*
 * Concrete CurlPageBinding that passes sixteen views plus the root straight to its superclass.
 * Once marked, it applies constant heights and widths to four of them. e0 sets the mark, Y reads
 * and clears it under the lock and applies the values, and c0 reports whether it is still set.
 * sViewsWithIds records thirteen view ids with their slots.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.c_2;

import app.binding.ViewBindings;

import com.ixmero.spottour.view.CommonToolbar;
import com.ixmero.spottour.view.InfoView;
import com.ixmero.spottour.view.curl.CurlView;

import jp.lanrador.spotstamprally.R;

public final class IxriTraBinding extends CurlPageBinding {
    /**
     * Ids map to slots 5 through 17, thirteen entries, filled during class initialization.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * There is no initializer and this class's constructor makes no e0 call, so this class sets
     * the mark only when e0 is called.
     */
    public long mDirtyFlags;

    @Override
    public final void e0() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        h0();
    }

    @Override
    public final void Y() {
        long dirtyFlags;
        synchronized (this) {
            // Read and clear share one lock, so an e0 from another thread is either consumed by
            // this pass or left for the next.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // For example, flags of 1 give 1 & 1 = 1 and the block runs; the next Y sees 0 and skips
        // it.
        if ((dirtyFlags & 1) != 0) {
            ViewBindings.setHeightScaled(this.contentFrame, 76.0f);
            ViewBindings.setHeightScaled(this.pageImageView, 24.0f);
            ViewBindings.setWidthScaled(this.pageImageView, 24.0f);
            ViewBindings.setHeightScaled(this.backImageView, 92.0f);
            ViewBindings.setWidthScaled(this.backImageView, 92.0f);
            ViewBindings.setHeightScaled(this.bottomLayout, 76.0f);
        }
    }

    @Override
    public final boolean c0() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    /**
     * Arguments are forwarded unchanged and in the same order; this class adds no view fields of
     * its own.
     */
    public IxriTraBinding(c_2 bindingComponent, View root, RelativeLayout rootLayout, FrameLayout contentFrame, Button actionButton, CurlView curlView, ImageView pageImageView, ImageView backImageView, InfoView infoView, CommonToolbar toolbar, LinearLayout bottomLayout, ProgressBar progressBar, FrameLayout overlayFrame, LinearLayout footerLayout, TextView firstText, TextView secondText, TextView thirdText, TextView fourthText) {
        super(bindingComponent, root, rootLayout, contentFrame, actionButton, curlView, pageImageView, backImageView, infoView, toolbar, bottomLayout, progressBar, overlayFrame, footerLayout, firstText, secondText, thirdText, fourthText);
    }

    static {
        sViewsWithIds.put(R.id.ixritra_layout_root, 5);
        sViewsWithIds.put(R.id.photo_book_detail_toolbar, 6);
        sViewsWithIds.put(R.id.tv_note, 7);
        sViewsWithIds.put(R.id.curl_view, 8);
        sViewsWithIds.put(R.id.tv_text_photo_required, 9);
        sViewsWithIds.put(R.id.tv_photo_count, 10);
        sViewsWithIds.put(R.id.btn_purchase, 11);
        sViewsWithIds.put(R.id.switch_photo_book_container, 12);
        sViewsWithIds.put(R.id.tv_switch_ixritra, 13);
        sViewsWithIds.put(R.id.blockProgressBar, 14);
        sViewsWithIds.put(R.id.progressBar, 15);
        sViewsWithIds.put(R.id.course_view, 16);
        sViewsWithIds.put(R.id.info_view, 17);
    }
}
