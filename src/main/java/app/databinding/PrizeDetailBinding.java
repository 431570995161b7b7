/*
 * Binds the prize-detail screen on top of BaseScreenBinding by sorting a 30-slot view array into
 * the base's 27 view fields plus one spacer field, then styling them. The constructor reads slots
 * in a fixed, non-sequential order set by the base constructor's parameter list, clears each
 * styled view's tag, sets the root tag and invalidates. executeBindings runs the whole block of
 * margins, padding, sizes and text sizes at once whenever bit 1 of dirtyFlags is set. The flags
 * are swapped to zero under the object lock so a concurrent invalidation is not lost.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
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

public final class PrizeDetailBinding extends BaseScreenBinding {

    /**
     * Maps five ids to slots 25 through 29, the highest slots read, which is why 30 is passed to
     * g0 below.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.prize_detail_toolbar, 25);
        viewIdMap.put(R.id.layout_root, 26);
        viewIdMap.put(R.id.prize_image_root, 27);
        viewIdMap.put(R.id.prize_image, 28);
        viewIdMap.put(R.id.progress, 29);
    }
    /**
     * Initialised to -1 so the screen is pending from the moment it exists; only bit 1 is tested
     * afterwards.
     */
    public long dirtyFlags = -1L;
    /**
     * The one view kept outside the base class; slot 17 is given a height of 40 in
     * executeBindings.
     */
    public final View spacerView;

    public PrizeDetailBinding(View view) {
        this(view, i_2.g0(view, 30, null, viewIdMap));
    }

    private PrizeDetailBinding(View view, Object[] bindings) {
        // Argument order here must match the base constructor exactly: a slot put in the wrong
        // position would bind the wrong view, and the casts only catch that when the two types
        // differ.
        super(null, view,
            (RelativeLayout) bindings[20],
            (Button) bindings[19],
            (ScrollView) bindings[1],
            (TextView) bindings[9],
            (View) bindings[7],
            (TextView) bindings[8],
            (ImageView) bindings[21],
            (ImageView) bindings[23],
            (RelativeLayout) bindings[2],
            (RelativeLayout) bindings[18],
            (RelativeLayout) bindings[26],
            (RelativeLayout) bindings[0],
            (TextView) bindings[6],
            (LinearLayout) bindings[12],
            (TextView) bindings[11],
            (TextView) bindings[15],
            (TextView) bindings[16],
            (CommonToolbar) bindings[25],
            (TextView) bindings[5],
            (TextView) bindings[13],
            (TextView) bindings[14],
            (ImageView) bindings[3],
            (ScaleImageView) bindings[28],
            (TextView) bindings[4],
            (ProgressBar) bindings[24],
            (TextView) bindings[10],
            (TextView) bindings[22]
        );
        // looked up but not handed to the base binding
        RelativeLayout prizeImageRoot = (RelativeLayout) bindings[27];
        // Slot 29 is a second progress bar; slot 24, also a progress bar, is the one passed to the
        // base.
        ProgressBar progress = (ProgressBar) bindings[29];
        // Every view styled in executeBindings has its tag cleared here, as does
        // layoutBaseScreenItem2, which is not styled; the toolbar, prize image and both progress
        // bars keep theirs.
        this.rootBaseScreen.setTag(null);
        this.btnBaseScreenAction.setTag(null);
        this.scrollBaseScreen.setTag(null);
        this.txtBaseScreenTitle.setTag(null);
        this.layoutBaseScreenDivider.setTag(null);
        this.txtBaseScreenSubtitle.setTag(null);
        this.imgBaseScreenLeft.setTag(null);
        this.imgBaseScreenRight.setTag(null);
        this.layoutBaseScreenTop.setTag(null);
        this.layoutBaseScreenItem1.setTag(null);
        this.layoutBaseScreenItem2.setTag(null);
        this.txtBaseScreenItem.setTag(null);
        this.spacerView = (View) bindings[17];
        this.spacerView.setTag(null);
        this.layoutBaseScreenItem3.setTag(null);
        this.txtBaseScreenRow1.setTag(null);
        this.txtBaseScreenRow2.setTag(null);
        this.txtBaseScreenRow3.setTag(null);
        this.txtTitle.setTag(null);
        this.txtSubTitle.setTag(null);
        this.txtExtra.setTag(null);
        this.extraImageView.setTag(null);
        this.txtBaseScreenBottom.setTag(null);
        this.layoutBaseScreenRow.setTag(null);
        this.txtBaseScreenFooter.setTag(null);
        this.txtExtraSubtitle.setTag(null);
        // invalidateAll runs last so the first rebind it requests finds every field, spacerView
        // included, assigned.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true from construction until executeBindings zeroes the flags.
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // Resets the flags to exactly 1, the one bit executeBindings checks, and asks for a
        // rebind.
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen together under the lock; an invalidation arriving during the
        // styling below sets the field again and is picked up on the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 1) != 0) {

            // The root gets a single-value margin string and an equal height and width of 125.
            ViewBindings.setMarginsFromString(this.rootBaseScreen, "20");
            
            ViewBindings.setHeightScaled(this.rootBaseScreen, 125.0f);
            
            ViewBindings.setWidthScaled(this.rootBaseScreen, 125.0f);
            
            ViewBindings.setTextSizeScaled(this.btnBaseScreenAction, 26.0f);
            
            ViewBindings.setHeightScaled(this.btnBaseScreenAction, 76.0f);
            
            ViewBindings.setPaddingFromString(this.scrollBaseScreen, "0, 0, 0, 100");
            
            ViewBindings.setMarginsFromString(this.txtBaseScreenTitle, "26");
            
            ViewBindings.setTextSizeScaled(this.txtBaseScreenTitle, 20.0f);
            
            ViewBindings.setMarginsFromString(this.layoutBaseScreenDivider, "26, 20,");
            
            // The divider gets an equal height and width of 22.
            ViewBindings.setHeightScaled(this.layoutBaseScreenDivider, 22.0f);
            
            ViewBindings.setWidthScaled(this.layoutBaseScreenDivider, 22.0f);
            
            ViewBindings.setMarginsFromString(this.txtBaseScreenSubtitle, "3, 17");
            
            ViewBindings.setTextSizeScaled(this.txtBaseScreenSubtitle, 20.0f);
            
            // Both side images get the same height and width, 90.
            ViewBindings.setHeightScaled(this.imgBaseScreenLeft, 90.0f);
            
            ViewBindings.setWidthScaled(this.imgBaseScreenLeft, 90.0f);
            
            ViewBindings.setHeightScaled(this.imgBaseScreenRight, 90.0f);
            
            ViewBindings.setWidthScaled(this.imgBaseScreenRight, 90.0f);
            
            ViewBindings.setMarginsFromString(this.layoutBaseScreenTop, "26, 26, 26");
            
            ViewBindings.setPaddingFromString(this.layoutBaseScreenItem1, "30, 0, 30, 40");
            
            ViewBindings.setMarginsFromString(this.txtBaseScreenItem, "26, 26, 26");
            
            ViewBindings.setTextSizeScaled(this.txtBaseScreenItem, 26.0f);
            
            ViewBindings.setHeightScaled(this.spacerView, 40.0f);
            
            ViewBindings.setMarginsFromString(this.layoutBaseScreenItem3, "26, 0, 26, 38");
            
            ViewBindings.setMarginsFromString(this.txtBaseScreenRow1, "26, 38, 26");
            
            ViewBindings.setTextSizeScaled(this.txtBaseScreenRow1, 22.0f);
            
            ViewBindings.setMarginsFromString(this.txtBaseScreenRow2, "26, 4, 26");
            
            ViewBindings.setTextSizeScaled(this.txtBaseScreenRow2, 20.0f);
            
            ViewBindings.setMarginsFromString(this.txtBaseScreenRow3, "26, 4, 26, 24");
            
            ViewBindings.setTextSizeScaled(this.txtBaseScreenRow3, 20.0f);
            
            ViewBindings.setMarginsFromString(this.txtTitle, "18");
            
            ViewBindings.setTextSizeScaled(this.txtTitle, 22.0f);
            
            ViewBindings.setMarginsFromString(this.txtSubTitle, "26, 0, 26");
            
            ViewBindings.setTextSizeScaled(this.txtSubTitle, 26.0f);
            
            // txtSubTitle shares height 76 and text size 26 with btnBaseScreenAction above.
            ViewBindings.setHeightScaled(this.txtSubTitle, 76.0f);
            
            ViewBindings.setMarginsFromString(this.txtExtra, "26, 21, 26");
            
            ViewBindings.setTextSizeScaled(this.txtExtra, 20.0f);
            
            // extraImageView is sized 46 on both sides.
            ViewBindings.setHeightScaled(this.extraImageView, 46.0f);
            
            ViewBindings.setWidthScaled(this.extraImageView, 46.0f);
            
            ViewBindings.setMarginsFromString(this.txtBaseScreenBottom, "18, 0, 26, 16");
            
            // At 30, txtBaseScreenBottom gets the largest text size set on this screen.
            ViewBindings.setTextSizeScaled(this.txtBaseScreenBottom, 30.0f);
            
            ViewBindings.setPaddingFromString(this.layoutBaseScreenRow, "20, 20, 20, 20");
            
            ViewBindings.setMarginsFromString(this.txtBaseScreenFooter, "26");
            
            ViewBindings.setTextSizeScaled(this.txtBaseScreenFooter, 22.0f);
            
            ViewBindings.setMarginsFromString(this.txtExtraSubtitle, "0, 0, 0, 25");
            
            ViewBindings.setTextSizeScaled(this.txtExtraSubtitle, 20.0f);
        }
    }
}
