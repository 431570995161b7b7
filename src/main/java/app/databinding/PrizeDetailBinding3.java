/*
 * Binds a prize detail screen onto the views its BaseActivityBinding parent declares, adds one
 * view of its own, dividerView, and applies a fixed set of sizes, margins and paddings. The public
 * constructor passes 36 and the static viewIdToIndex map to i_2.g0. It hands the resulting array
 * to a private constructor, which casts slots into the parent's arguments, clears the tags of 29
 * of the 34 views and marks the binding dirty. After that, e0 sets bit 0 and calls h0, c0 tests
 * the bits, and Y applies every value once per e0.
 */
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

public final class PrizeDetailBinding3 extends BaseActivityBinding {
    /**
     * Maps seven view ids to the numbers 29 through 35, the top of the slot range the constructor
     * reads. It is shared by every instance.
     */
    public static final SparseIntArray viewIdToIndex;
    /**
     * Starts at -1, but the private constructor ends with e0, which overwrites it with 1. Both
     * values have bit 0 set, the only bit Y tests.
     */
    public long dirtyFlags = -1L;
    public final View dividerView;
    public PrizeDetailBinding3(View rootView) {
        // The array must exist before super can run, and Java allows no statement ahead of
        // this(...), so the call result goes straight to the private constructor. That way g0 runs
        // once and its array feeds both the parent's arguments and dividerView. The 36 equals the
        // highest slot read, 35, plus one.
        this(rootView, i_2.g0(rootView, 36, null, viewIdToIndex));
    }

    private PrizeDetailBinding3(View rootView, Object[] objects) {
        // Each cast picks a slot by position, so this order must match the parameter order of the
        // parent's constructor. A wrong slot either fails the cast or binds the wrong view without
        // any error.
        super(null, rootView, (RelativeLayout) objects[24], (Button) objects[23], (ScrollView) objects[1], (TextView) objects[11], (View) objects[9], (LinearLayout) objects[8], (TextView) objects[10], (ImageView) objects[25], (ImageView) objects[27], (RelativeLayout) objects[2], (RelativeLayout) objects[22], (RelativeLayout) objects[30], (RelativeLayout) objects[0], (WebView) objects[5], (RelativeLayout) objects[35], (LinearLayout) objects[16], (LinearLayout) objects[13], (TextView) objects[15], (View) objects[14], (TextView) objects[19], (TextView) objects[20], (CommonToolbar) objects[29], (TextView) objects[17], (TextView) objects[18], (ScaleImageView) objects[32], (WebView) objects[34], (FrameLayout) objects[6], (TextView) objects[7], (TextView) objects[3], (ProgressBar) objects[28], (TextView) objects[26], (TextView) objects[4], (TextView) objects[12]);
        // Tags are cleared only after super has returned, because these inherited fields are
        // assigned in the parent's constructor.
        this.rootBase.setTag(null);
        this.btnBaseActivityAction.setTag(null);
        this.scrollBase.setTag(null);
        this.txtBaseActivityTitle.setTag(null);
        this.layoutBaseActivityDivider.setTag(null);
        this.layoutBaseActivityContents.setTag(null);
        this.txtBaseActivitySubtitle.setTag(null);
        this.imgBaseActivityLeft.setTag(null);
        this.imgBaseActivityRight.setTag(null);
        this.layoutBaseActivityItem.setTag(null);
        this.layoutBaseActivityItem1.setTag(null);
        this.layoutBaseActivityWeb.setTag(null);
        this.webview.setTag(null);
        // dividerView is the one field this class declares, so it is assigned here from slot 21
        // before its tag can be cleared.
        this.dividerView = (View) objects[21];
        this.dividerView.setTag(null);
        this.layoutBaseActivityRow1.setTag(null);
        this.layoutBaseActivityRow2.setTag(null);
        this.txtBaseActivityRow1.setTag(null);
        this.layoutBaseActivityVerticalDivider.setTag(null);
        this.txtBaseActivityRow2.setTag(null);
        this.txtBaseActivityRow3.setTag(null);
        this.txtTitle.setTag(null);
        this.txtSubTitle.setTag(null);
        this.containerImage.setTag(null);
        this.introductionTextView.setTag(null);
        this.tvBodyMessage.setTag(null);
        this.progressBar.setTag(null);
        this.importantNoticeTextView.setTag(null);
        this.txtBaseActivityBottom.setTag(null);
        this.footerText.setTag(null);
        // Runs after every field is set, and e0 then marks the binding dirty so the first Y
        // applies all the values below.
        i0(rootView);
        e0();
    }

    @Override
    public final void Y() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Every value is a constant, so a single bit guards them all, and each e0 leads to one
        // full pass over the views. The strings list anywhere from one number ("20") to four, and
        // how shorter lists are spread is decided inside ViewBindings.
        if ((dirtyFlags & 1L) != 0) {
            ViewBindings.setMarginsFromString(this.rootBase, "20");
            ViewBindings.setHeightScaled(this.rootBase, 125.0f);
            ViewBindings.setWidthScaled(this.rootBase, 125.0f);
            ViewBindings.setTextSizeScaled(this.btnBaseActivityAction, 26.0f);
            ViewBindings.setHeightScaled(this.btnBaseActivityAction, 76.0f);
            ViewBindings.setPaddingFromString(this.scrollBase, "0, 0, 0, 100");
            ViewBindings.setMarginsFromString(this.txtBaseActivityTitle, "26, 10 ");
            ViewBindings.setTextSizeScaled(this.txtBaseActivityTitle, 20.0f);
            ViewBindings.setHeightScaled(this.layoutBaseActivityDivider, 22.0f);
            ViewBindings.setWidthScaled(this.layoutBaseActivityDivider, 22.0f);
            ViewBindings.setMarginsFromString(this.layoutBaseActivityContents, "26, 26,");
            ViewBindings.setMarginsFromString(this.txtBaseActivitySubtitle, "3");
            ViewBindings.setTextSizeScaled(this.txtBaseActivitySubtitle, 20.0f);
            ViewBindings.setHeightScaled(this.imgBaseActivityLeft, 90.0f);
            ViewBindings.setWidthScaled(this.imgBaseActivityLeft, 90.0f);
            ViewBindings.setHeightScaled(this.imgBaseActivityRight, 90.0f);
            ViewBindings.setWidthScaled(this.imgBaseActivityRight, 90.0f);
            ViewBindings.setMarginsFromString(this.layoutBaseActivityItem, "26, 26, 26");
            ViewBindings.setPaddingFromString(this.layoutBaseActivityItem1, "30, 0, 30, 40");
            ViewBindings.setMarginsFromString(this.webview, "26, 26, 26");
            ViewBindings.setHeightScaled(this.dividerView, 40.0f);
            ViewBindings.setMarginsFromString(this.layoutBaseActivityRow1, "26, 0, 26, 38");
            ViewBindings.setMarginsFromString(this.layoutBaseActivityRow2, "26, 26,");
            ViewBindings.setMarginsFromString(this.txtBaseActivityRow1, "3");
            ViewBindings.setTextSizeScaled(this.txtBaseActivityRow1, 20.0f);
            ViewBindings.setHeightScaled(this.layoutBaseActivityVerticalDivider, 22.0f);
            ViewBindings.setWidthScaled(this.layoutBaseActivityVerticalDivider, 22.0f);
            ViewBindings.setMarginsFromString(this.txtBaseActivityRow2, "26, 4, 26");
            ViewBindings.setTextSizeScaled(this.txtBaseActivityRow2, 20.0f);
            ViewBindings.setMarginsFromString(this.txtBaseActivityRow3, "26, 4, 26, 24");
            ViewBindings.setTextSizeScaled(this.txtBaseActivityRow3, 20.0f);
            ViewBindings.setMarginsFromString(this.txtTitle, "26, 0, 26");
            ViewBindings.setTextSizeScaled(this.txtTitle, 26.0f);
            ViewBindings.setHeightScaled(this.txtTitle, 76.0f);
            ViewBindings.setMarginsFromString(this.txtSubTitle, "26, 21, 26");
            ViewBindings.setTextSizeScaled(this.txtSubTitle, 20.0f);
            ViewBindings.setMarginsFromString(this.containerImage, "40, 26, 40");
            ViewBindings.setTextSizeScaled(this.introductionTextView, 26.0f);
            ViewBindings.setTextSizeScaled(this.tvBodyMessage, 30.0f);
            ViewBindings.setPaddingFromString(this.progressBar, "20, 20, 20, 20");
            ViewBindings.setMarginsFromString(this.importantNoticeTextView, "0, 0, 0, 25");
            ViewBindings.setTextSizeScaled(this.importantNoticeTextView, 20.0f);
            ViewBindings.setMarginsFromString(this.txtBaseActivityBottom, "26, 26, 26");
            ViewBindings.setTextSizeScaled(this.txtBaseActivityBottom, 30.0f);
            ViewBindings.setMarginsFromString(this.footerText, "26, 10, 26");
            ViewBindings.setTextSizeScaled(this.footerText, 22.0f);
        }
    }

    @Override
    public final boolean c0() {
        synchronized (this) {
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
        // The chained assignment fills the static final field and the local at once. The static
        // block runs at class load, so the map is ready before any constructor passes it to g0.
        SparseIntArray sparseIntArray = (viewIdToIndex = new SparseIntArray());
        sparseIntArray.put(R.id.prize_detail_toolbar, 29);
        sparseIntArray.put(R.id.layout_root, 30);
        sparseIntArray.put(R.id.prize_image_root, 31);
        sparseIntArray.put(R.id.prize_image, 32);
        sparseIntArray.put(R.id.progress, 33);
        sparseIntArray.put(R.id.prize_movie, 34);
        sparseIntArray.put(R.id.movie_fullscreen, 35);
    }
}
