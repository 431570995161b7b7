package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.i_2;

import app.binding.ViewBindings;

import com.ixmero.spottour.view.CommonToolbar;
import com.ixmero.spottour.view.ScaleImageView;

import jp.lanrador.spotstamprally.R;

/**
 * Concrete prize detail binding that finds its views by scanning the root and applies fixed scaled
 * sizes, margins and paddings.
 */
public final class PrizeDetailBinding3 extends BaseActivityBinding {
    /**
     * Maps the view IDs that carry no binding tag to their slots in the 36-entry views array;
     * tagged views are located by tag instead.
     */
    public static final SparseIntArray viewIdToIndex;
    /**
     * Starts with all bits set so the first check sees it as dirty before e0 narrows it to the
     * single flag.
     */
    public long dirtyFlags = -1L;
    public final View dividerView;
    public PrizeDetailBinding3(View rootView) {
        // 36 must cover every slot index used below, which run from 0 to 35.
        this(rootView, i_2.g0(rootView, 36, null, viewIdToIndex));
    }

    private PrizeDetailBinding3(View rootView, Object[] objects) {
        // Slot numbers pair each view with a parent parameter by position; a wrong index gives a
        // view of another type and fails the cast at construction.
        super(null, rootView, (RelativeLayout) objects[24], (Button) objects[23], (ScrollView) objects[1], (TextView) objects[11], (View) objects[9], (LinearLayout) objects[8], (TextView) objects[10], (ImageView) objects[25], (ImageView) objects[27], (RelativeLayout) objects[2], (RelativeLayout) objects[22], (RelativeLayout) objects[30], (RelativeLayout) objects[0], (WebView) objects[5], (RelativeLayout) objects[35], (LinearLayout) objects[16], (LinearLayout) objects[13], (TextView) objects[15], (View) objects[14], (TextView) objects[19], (TextView) objects[20], (CommonToolbar) objects[29], (TextView) objects[17], (TextView) objects[18], (ScaleImageView) objects[32], (WebView) objects[34], (FrameLayout) objects[6], (TextView) objects[7], (TextView) objects[3], (ProgressBar) objects[28], (TextView) objects[26], (TextView) objects[4], (TextView) objects[12]);
        // Tags are cleared after lookup so the binding's layout markers are not left on the views
        // for other code to read.
        this.rootLayout.setTag(null);
        this.actionButton.setTag(null);
        this.detailScroll.setTag(null);
        this.iconDivider.setTag(null);
        this.iconDividerTop.setTag(null);
        this.iconLayout.setTag(null);
        this.iconText.setTag(null);
        this.iconTop1.setTag(null);
        this.iconTop2.setTag(null);
        this.introLayout.setTag(null);
        this.introWebContainer.setTag(null);
        this.prizeDetailRoot.setTag(null);
        this.prizeInfoLayout.setTag(null);
        // This divider is kept only by this subclass, so it is set here rather than passed to the
        // parent.
        this.dividerView = (View) objects[21];
        this.dividerView.setTag(null);
        this.prizeInfoLayoutHead.setTag(null);
        this.prizeInfoText.setTag(null);
        this.prizeInfoTextTop.setTag(null);
        this.prizeRemark.setTag(null);
        this.prizeSummary.setTag(null);
        this.prizeTitle.setTag(null);
        this.prizeWebContainer.setTag(null);
        this.textExtra.setTag(null);
        this.noticeContainer.setTag(null);
        this.textNotice.setTag(null);
        this.progressText.setTag(null);
        this.statusText.setTag(null);
        this.summaryHead.setTag(null);
        this.summaryTail.setTag(null);
        this.textBottom.setTag(null);
        // Registers this binding on the root view before e0 so the scheduled rebind finds it
        // attached.
        i0(rootView);
        // Sets the single dirty flag and schedules the first pass, which is what applies all the
        // fixed dimensions in Y.
        e0();
    }

    @Override
    public final void Y() {
        long dirtyFlags;
        synchronized (this) {
            // Swapped out under the lock, so a request made while the views are being updated is
            // kept for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Runs only when bit 1 is set, which happens on every e0; every value below is a constant,
        // so nothing skips individual views.
        if ((dirtyFlags & 1L) != 0) {
            ViewBindings.setMarginsFromString(this.rootLayout, "20");
            ViewBindings.setHeightScaled(this.rootLayout, 125.0f);
            ViewBindings.setWidthScaled(this.rootLayout, 125.0f);
            ViewBindings.setTextSizeScaled(this.actionButton, 26.0f);
            ViewBindings.setHeightScaled(this.actionButton, 76.0f);
            ViewBindings.setPaddingFromString(this.detailScroll, "0, 0, 0, 100");
            // Two-value margin strings such as "26, 10 " and strings with a trailing comma are
            // passed as they stand; how missing sides are filled depends on setMarginsFromString.
            ViewBindings.setMarginsFromString(this.iconDivider, "26, 10 ");
            ViewBindings.setTextSizeScaled(this.iconDivider, 20.0f);
            ViewBindings.setHeightScaled(this.iconDividerTop, 22.0f);
            ViewBindings.setWidthScaled(this.iconDividerTop, 22.0f);
            ViewBindings.setMarginsFromString(this.iconLayout, "26, 26,");
            ViewBindings.setMarginsFromString(this.iconText, "3");
            ViewBindings.setTextSizeScaled(this.iconText, 20.0f);
            ViewBindings.setHeightScaled(this.iconTop1, 90.0f);
            ViewBindings.setWidthScaled(this.iconTop1, 90.0f);
            ViewBindings.setHeightScaled(this.iconTop2, 90.0f);
            ViewBindings.setWidthScaled(this.iconTop2, 90.0f);
            ViewBindings.setMarginsFromString(this.introLayout, "26, 26, 26");
            ViewBindings.setPaddingFromString(this.introWebContainer, "30, 0, 30, 40");
            ViewBindings.setMarginsFromString(this.prizeInfoLayout, "26, 26, 26");
            // Only the height is set here; the width comes from the layout.
            ViewBindings.setHeightScaled(this.dividerView, 40.0f);
            ViewBindings.setMarginsFromString(this.prizeInfoLayoutHead, "26, 0, 26, 38");
            ViewBindings.setMarginsFromString(this.prizeInfoText, "26, 26,");
            ViewBindings.setMarginsFromString(this.prizeInfoTextTop, "3");
            ViewBindings.setTextSizeScaled(this.prizeInfoTextTop, 20.0f);
            ViewBindings.setHeightScaled(this.prizeRemark, 22.0f);
            ViewBindings.setWidthScaled(this.prizeRemark, 22.0f);
            ViewBindings.setMarginsFromString(this.prizeSummary, "26, 4, 26");
            ViewBindings.setTextSizeScaled(this.prizeSummary, 20.0f);
            ViewBindings.setMarginsFromString(this.prizeTitle, "26, 4, 26, 24");
            ViewBindings.setTextSizeScaled(this.prizeTitle, 20.0f);
            ViewBindings.setMarginsFromString(this.prizeWebContainer, "26, 0, 26");
            // The same view takes a text size and a height here, the same pair the action button
            // gets.
            ViewBindings.setTextSizeScaled(this.prizeWebContainer, 26.0f);
            ViewBindings.setHeightScaled(this.prizeWebContainer, 76.0f);
            ViewBindings.setMarginsFromString(this.textExtra, "26, 21, 26");
            ViewBindings.setTextSizeScaled(this.textExtra, 20.0f);
            ViewBindings.setMarginsFromString(this.noticeContainer, "40, 26, 40");
            ViewBindings.setTextSizeScaled(this.textNotice, 26.0f);
            ViewBindings.setTextSizeScaled(this.progressText, 30.0f);
            ViewBindings.setPaddingFromString(this.statusText, "20, 20, 20, 20");
            ViewBindings.setMarginsFromString(this.summaryHead, "0, 0, 0, 25");
            ViewBindings.setTextSizeScaled(this.summaryHead, 20.0f);
            ViewBindings.setMarginsFromString(this.summaryTail, "26, 26, 26");
            ViewBindings.setTextSizeScaled(this.summaryTail, 30.0f);
            ViewBindings.setMarginsFromString(this.textBottom, "26, 10, 26");
            ViewBindings.setTextSizeScaled(this.textBottom, 22.0f);
        }
    }

    @Override
    public final boolean c0() {
        synchronized (this) {
            // Reports pending work without clearing it; only Y clears the flags.
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void e0() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.h0();
    }

    static {
        SparseIntArray sparseIntArray = (viewIdToIndex = new SparseIntArray());
        // These seven views fill slots 29 to 35; all lower slots are found through binding tags
        // instead.
        sparseIntArray.put(R.id.prize_detail_toolbar, 29);
        sparseIntArray.put(R.id.layout_root, 30);
        sparseIntArray.put(R.id.prize_image_root, 31);
        sparseIntArray.put(R.id.prize_image, 32);
        sparseIntArray.put(R.id.progress, 33);
        sparseIntArray.put(R.id.prize_movie, 34);
        sparseIntArray.put(R.id.movie_fullscreen, 35);
    }
}
