/*
 * Binds the purchase-options screen. The one-argument constructor gets a 51-slot view array from
 * g0, casts thirty-two slots into the superclass and sixteen into its own fields, clears each
 * bound view's tag, then calls i0 and e0. Y later consumes the single dirty bit and pushes fixed
 * scaled text sizes, heights and padding strings to every bound view. c0 reports whether a pass is
 * still owed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.i_2;

import app.binding.ViewBindings;

import com.ixmero.spottour.view.CommonToolbar;

import jp.lanrador.spotstamprally.R;

public final class PurchaseOptionsBinding extends PurchaseIxriTraHistoryDetailBinding
{
    // Ids of views without binding expressions, mapped to their binding index
    public static final SparseIntArray sViewsWithIds;
    /**
     * These sixteen slots do not go to the superclass constructor; each is cast in the private
     * constructor and sized in Y.
     */
    public final ScrollView scrollView;
    public final View headerView;
    public final View dividerView;
    public final LinearLayout optionsLayout;
    public final View topSpacer;
    public final View middleSpacer;
    public final View lowerSpacer;
    public final View firstCard;
    public final View secondCard;
    public final View thirdCard;
    public final View firstDivider;
    public final View firstLabel;
    public final View secondLabel;
    public final View secondDivider;
    public final View thirdLabel;
    public final View bottomDivider;
    /**
     * Set to -1 in the constructor, but the closing e0 call overwrites it with 1 before
     * construction ends.
     */
    public long mDirtyFlags;
    
    static {
        (sViewsWithIds = new SparseIntArray()).put(R.id.tool_bar, 47);
        PurchaseOptionsBinding.sViewsWithIds.put(R.id.layout_options, 48);
        PurchaseOptionsBinding.sViewsWithIds.put(R.id.layout_purchase_history, 49);
        PurchaseOptionsBinding.sViewsWithIds.put(R.id.info_view, 50);
    }
    
    /**
     * 51 slots cover indices 0 to 50, the largest index used here or listed in sViewsWithIds.
     */
    public PurchaseOptionsBinding(final View view) {
        this(view, i_2.g0(view, 51, null, PurchaseOptionsBinding.sViewsWithIds));
    }
    
    /**
     * Every cast depends on the layout's slot order: if slot 48 held anything but a LinearLayout,
     * or slot 47 anything but a CommonToolbar, construction would fail with ClassCastException.
     */
    private PurchaseOptionsBinding(final View view, final Object[] array) {
        // The thirty-two slots are matched to PurchaseIxriTraHistoryDetailBinding's parameters by
        // position; most are TextViews, so a swapped slot would not fail, it would only attach the
        // wrong view.
        super(null, view, (LinearLayout)array[48], (TextView)array[43], (TextView)array[20], (TextView)array[8], (TextView)array[39], (TextView)array[37], (TextView)array[17], (TextView)array[45], (TextView)array[11], (TextView)array[5], (TextView)array[41], (TextView)array[14], (TextView)array[23], (TextView)array[35], (TextView)array[26], (TextView)array[29], (View)array[19], (View)array[16], (TextView)array[33], (TextView)array[32], (CommonToolbar)array[47], (TextView)array[21], (TextView)array[9], (TextView)array[18], (TextView)array[46], (TextView)array[12], (TextView)array[6], (TextView)array[15], (TextView)array[24], (TextView)array[27], (TextView)array[30], (TextView)array[3]);
        this.mDirtyFlags = -1L;
        // The views whose tags are cleared here are the same forty-six, in the same order, that Y
        // sizes, plus slot 0.
        this.fourthNoteText.setTag((Object)null);
        this.sixthRowLabel.setTag((Object)null);
        this.secondRowLabel.setTag((Object)null);
        this.secondNoteText.setTag((Object)null);
        this.firstNoteText.setTag((Object)null);
        this.fifthRowLabel.setTag((Object)null);
        this.fifthNoteText.setTag((Object)null);
        this.thirdRowLabel.setTag((Object)null);
        this.firstRowLabel.setTag((Object)null);
        this.thirdNoteText.setTag((Object)null);
        this.fourthRowLabel.setTag((Object)null);
        this.seventhRowLabel.setTag((Object)null);
        this.thirdHeadingText.setTag((Object)null);
        this.eighthRowLabel.setTag((Object)null);
        this.ninthRowLabel.setTag((Object)null);
        ((LinearLayout)array[0]).setTag((Object)null);
        this.scrollView = (ScrollView)array[1];
        this.scrollView.setTag((Object)null);
        this.headerView = (View)array[10];
        this.headerView.setTag((Object)null);
        this.dividerView = (View)array[13];
        this.dividerView.setTag((Object)null);
        this.optionsLayout = (LinearLayout)array[2];
        this.optionsLayout.setTag((Object)null);
        this.topSpacer = (View)array[22];
        this.topSpacer.setTag((Object)null);
        this.middleSpacer = (View)array[25];
        this.middleSpacer.setTag((Object)null);
        this.lowerSpacer = (View)array[28];
        this.lowerSpacer.setTag((Object)null);
        this.firstCard = (View)array[31];
        this.firstCard.setTag((Object)null);
        this.secondCard = (View)array[34];
        this.secondCard.setTag((Object)null);
        this.thirdCard = (View)array[36];
        this.thirdCard.setTag((Object)null);
        this.firstDivider = (View)array[38];
        this.firstDivider.setTag((Object)null);
        this.firstLabel = (View)array[4];
        this.firstLabel.setTag((Object)null);
        this.secondLabel = (View)array[40];
        this.secondLabel.setTag((Object)null);
        this.secondDivider = (View)array[42];
        this.secondDivider.setTag((Object)null);
        this.thirdLabel = (View)array[44];
        this.thirdLabel.setTag((Object)null);
        this.bottomDivider = (View)array[7];
        this.bottomDivider.setTag((Object)null);
        this.fifthRowSpacer.setTag((Object)null);
        this.fourthRowSpacer.setTag((Object)null);
        this.secondHeadingText.setTag((Object)null);
        this.firstHeadingText.setTag((Object)null);
        this.sixthRowValue.setTag((Object)null);
        this.secondRowValue.setTag((Object)null);
        this.fifthRowValue.setTag((Object)null);
        this.sixthNoteText.setTag((Object)null);
        this.thirdRowValue.setTag((Object)null);
        this.firstRowValue.setTag((Object)null);
        this.fourthRowValue.setTag((Object)null);
        this.seventhRowValue.setTag((Object)null);
        this.eighthRowValue.setTag((Object)null);
        this.ninthRowValue.setTag((Object)null);
        this.titleText.setTag((Object)null);
        // e0 runs last and replaces the -1 flag with 1, so the pending work is exactly the bit-0
        // block of Y.
        this.i0(view);
        this.e0();
    }
    
    @Override
    public final void Y() {
        // Copying and clearing under the lock, then working outside it, keeps an e0 from another
        // thread during the long run of setters below: it sets the bit again, and c0 returns true
        // afterwards.
        final long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Worked case: after construction the flag is 1, so 1 & 1 is nonzero and all forty-six
        // values apply; a second Y with no e0 in between reads 0 and does nothing.
        if ((mDirtyFlags & 0x1L) != 0x0L) {
            // Most note, label and value texts take 24; the first and second row label and value
            // pairs take 20; the title and the three headings take 28.
            ViewBindings.setTextSizeScaled(this.fourthNoteText, 24.0f);
            ViewBindings.setTextSizeScaled(this.sixthRowLabel, 24.0f);
            ViewBindings.setTextSizeScaled(this.secondRowLabel, 20.0f);
            ViewBindings.setTextSizeScaled(this.secondNoteText, 24.0f);
            ViewBindings.setTextSizeScaled(this.firstNoteText, 24.0f);
            ViewBindings.setTextSizeScaled(this.fifthRowLabel, 24.0f);
            ViewBindings.setTextSizeScaled(this.fifthNoteText, 24.0f);
            ViewBindings.setTextSizeScaled(this.thirdRowLabel, 24.0f);
            ViewBindings.setTextSizeScaled(this.firstRowLabel, 20.0f);
            ViewBindings.setTextSizeScaled(this.thirdNoteText, 24.0f);
            ViewBindings.setTextSizeScaled(this.fourthRowLabel, 24.0f);
            ViewBindings.setTextSizeScaled(this.seventhRowLabel, 24.0f);
            ViewBindings.setTextSizeScaled(this.thirdHeadingText, 28.0f);
            ViewBindings.setTextSizeScaled(this.eighthRowLabel, 24.0f);
            ViewBindings.setTextSizeScaled(this.ninthRowLabel, 24.0f);
            // Padding strings are written both with and without spaces after the commas, and both
            // spellings go to the same ViewBindings.setPaddingFromString.
            ViewBindings.setPaddingFromString(this.scrollView, "10, 20, 10, 180");
            // Heights: the header and the three cards take 40, the three labels take 20, and every
            // divider and spacer takes 10.
            ViewBindings.setHeightScaled(this.headerView, 40.0f);
            ViewBindings.setHeightScaled(this.dividerView, 10.0f);
            ViewBindings.setPaddingFromString(this.optionsLayout, "20,20,20,20");
            ViewBindings.setHeightScaled(this.topSpacer, 10.0f);
            ViewBindings.setHeightScaled(this.middleSpacer, 10.0f);
            ViewBindings.setHeightScaled(this.lowerSpacer, 10.0f);
            ViewBindings.setHeightScaled(this.firstCard, 40.0f);
            ViewBindings.setHeightScaled(this.secondCard, 40.0f);
            ViewBindings.setHeightScaled(this.thirdCard, 40.0f);
            ViewBindings.setHeightScaled(this.firstDivider, 10.0f);
            ViewBindings.setHeightScaled(this.firstLabel, 20.0f);
            ViewBindings.setHeightScaled(this.secondLabel, 20.0f);
            ViewBindings.setHeightScaled(this.secondDivider, 10.0f);
            ViewBindings.setHeightScaled(this.thirdLabel, 20.0f);
            ViewBindings.setHeightScaled(this.bottomDivider, 10.0f);
            ViewBindings.setHeightScaled(this.fifthRowSpacer, 10.0f);
            ViewBindings.setHeightScaled(this.fourthRowSpacer, 10.0f);
            ViewBindings.setTextSizeScaled(this.secondHeadingText, 28.0f);
            ViewBindings.setTextSizeScaled(this.firstHeadingText, 28.0f);
            ViewBindings.setTextSizeScaled(this.sixthRowValue, 24.0f);
            ViewBindings.setTextSizeScaled(this.secondRowValue, 20.0f);
            ViewBindings.setTextSizeScaled(this.fifthRowValue, 24.0f);
            ViewBindings.setTextSizeScaled(this.sixthNoteText, 24.0f);
            ViewBindings.setTextSizeScaled(this.thirdRowValue, 24.0f);
            ViewBindings.setTextSizeScaled(this.firstRowValue, 20.0f);
            ViewBindings.setTextSizeScaled(this.fourthRowValue, 24.0f);
            ViewBindings.setTextSizeScaled(this.seventhRowValue, 24.0f);
            ViewBindings.setTextSizeScaled(this.eighthRowValue, 24.0f);
            ViewBindings.setTextSizeScaled(this.ninthRowValue, 24.0f);
            ViewBindings.setTextSizeScaled(this.titleText, 28.0f);
        }
    }
    
    @Override
    public final boolean c0() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public final void e0() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.h0();
    }
}
