/*
 * Binds the spot detail screen. The public constructor obtains a 58-slot array, in which slot 48
 * is cast to WebViewScreenBinding. The private constructor passes 51 of the views to
 * InfoScreenBinding, keeps six as its own fields, clears their tags and marks everything dirty.
 * executeBindings applies constant sizes, margins and paddings when bit 2 is set, then always
 * calls the included binding. hasPendingBindings and invalidateAll also consult or reset that
 * binding, so the parent and the include stay in step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.i_2;

import app.binding.ViewBindings;
import com.ixmero.spottour.view.CommonToolbar;
import com.ixmero.spottour.view.InfoView;

public final class SpotDetailBinding extends InfoScreenBinding {

    /**
     * Ties slot 1 to slot 48, the layout_limited_information resource and its name. Slot 48 is the
     * one the private constructor casts to WebViewScreenBinding.
     */
    @androidx.annotation.Nullable
    public static final layouts.IncludedLayouts sIncludes;
    /**
     * Maps nine view ids to slots 49 to 57, above slots 0 to 48. For example, detail_toolbar goes
     * to 49, which the private constructor casts to CommonToolbar, and info_view goes to 56, which
     * is cast to InfoView.
     */
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Only bit 2 is tested. This -1 initializer runs after the super call returns, and the
     * constructor's final invalidateAll replaces it with 2, so a finished instance starts with
     * exactly that bit.
     */
    public long mDirtyFlags = -1L;
    /**
     * These six views come from slots 1, 10, 2, 33, 41 and 5 and are held here rather than passed
     * to InfoScreenBinding. executeBindings sizes each of them.
     */
    @androidx.annotation.NonNull
    public final LinearLayout mboundView40;
    @androidx.annotation.NonNull
    public final View mboundView41;
    @androidx.annotation.NonNull
    public final LinearLayout mTourContactLayout;
    @androidx.annotation.NonNull
    public final RelativeLayout mSpotDetailLayout;
    @androidx.annotation.NonNull
    public final View mboundView49;
    @androidx.annotation.NonNull
    public final LinearLayout mboundView35;

    static {
        // Uses the same 58 as the g0 call, which covers the slots 0 to 57 that the private
        // constructor reads.
        sIncludes = new layouts.IncludedLayouts(58);
        sIncludes.A(1,
                new int[]{48},
                new int[]{jp.lanrador.spotstamprally.R.layout.layout_limited_information},
                new String[]{"layout_limited_information"});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(jp.lanrador.spotstamprally.R.id.layout_root, 50);
        sViewsWithIds.put(jp.lanrador.spotstamprally.R.id.detail_toolbar, 49);
        sViewsWithIds.put(jp.lanrador.spotstamprally.R.id.img_spot, 52);
        sViewsWithIds.put(jp.lanrador.spotstamprally.R.id.scroll_view, 51);
        sViewsWithIds.put(jp.lanrador.spotstamprally.R.id.tour_contact_layout, 54);
        sViewsWithIds.put(jp.lanrador.spotstamprally.R.id.spot_contact_layout, 55);
        sViewsWithIds.put(jp.lanrador.spotstamprally.R.id.spot_movie, 53);
        sViewsWithIds.put(jp.lanrador.spotstamprally.R.id.info_view, 56);
        sViewsWithIds.put(jp.lanrador.spotstamprally.R.id.movie_fullscreen, 57);
    }

    public SpotDetailBinding(@androidx.annotation.NonNull View view) {
        // Passes both static tables. The returned array is read purely by index in the private
        // constructor, so a slot number changed here or in sViewsWithIds must change there as
        // well.
        this(view, i_2.g0(view, 58, sIncludes, sViewsWithIds));
    }

    // Receives the views already mapped from the layout so they can be handed to the base class.
    private SpotDetailBinding(View view, Object[] bindings) {
        // The argument order must follow InfoScreenBinding's constructor exactly, because each
        // cast decides which slot becomes which inherited field. Swapping two views of the same
        // type would still compile but would bind the wrong view.
        super(null, view,
                (RelativeLayout) bindings[44],
                (Button) bindings[43],
                (TextView) bindings[32],
                (FrameLayout) bindings[0],
                (CommonToolbar) bindings[49],
                (ImageView) bindings[45],
                (ImageView) bindings[47],
                (ImageView) bindings[3],
                (ImageView) bindings[16],
                (ImageView) bindings[52],
                (LinearLayout) bindings[12],
                (InfoView) bindings[56],
                (RelativeLayout) bindings[42],
                (WebViewScreenBinding) bindings[48],
                (LinearLayout) bindings[27],
                (RelativeLayout) bindings[57],
                (LinearLayout) bindings[9],
                (ScrollView) bindings[51],
                (LinearLayout) bindings[55],
                (TextView) bindings[36],
                (TextView) bindings[37],
                (ImageView) bindings[7],
                (TextView) bindings[20],
                (TextView) bindings[8],
                (WebView) bindings[53],
                (FrameLayout) bindings[30],
                (TextView) bindings[31],
                (LinearLayout) bindings[21],
                (TextView) bindings[23],
                (TextView) bindings[22],
                (TextView) bindings[6],
                (TextView) bindings[13],
                (TextView) bindings[14],
                (TextView) bindings[46],
                (LinearLayout) bindings[54],
                (TextView) bindings[35],
                (TextView) bindings[34],
                (LinearLayout) bindings[38],
                (TextView) bindings[40],
                (TextView) bindings[39],
                (RelativeLayout) bindings[15],
                (TextView) bindings[28],
                (TextView) bindings[29],
                (TextView) bindings[24],
                (TextView) bindings[11],
                (TextView) bindings[18],
                (TextView) bindings[19],
                (TextView) bindings[26],
                (TextView) bindings[25],
                (TextView) bindings[4],
                (TextView) bindings[17]);
        // These calls go through inherited fields, so they can only run after super has stored the
        // views.
        containerLayout.setTag(null);
        actionButton.setTag(null);
        titleText.setTag(null);
        frameContainer.setTag(null);
        iconFirst.setTag(null);
        iconSecond.setTag(null);
        iconThird.setTag(null);
        iconFourth.setTag(null);
        contentLayout.setTag(null);
        cardLayout.setTag(null);
        // Link the included layout back to this binding.
        i_2 include = includedContent;
        // When includedContent is null, the back link is skipped and the constructor carries on
        // with the remaining tags.
        if (include != null) {
            include.h = this;
        }
        bodyLayout.setTag(null);
        // The final fields of this class are assigned here in the body, because nothing that
        // touches this may run before the super call.
        mboundView40 = (LinearLayout) bindings[1];
        mboundView40.setTag(null);
        mboundView41 = (View) bindings[10];
        mboundView41.setTag(null);
        mTourContactLayout = (LinearLayout) bindings[2];
        mTourContactLayout.setTag(null);
        mSpotDetailLayout = (RelativeLayout) bindings[33];
        mSpotDetailLayout.setTag(null);
        mboundView49 = (View) bindings[41];
        mboundView49.setTag(null);
        mboundView35 = (LinearLayout) bindings[5];
        mboundView35.setTag(null);
        paymentLayout.setTag(null);
        subtitleText.setTag(null);
        descriptionText.setTag(null);
        logoImage.setTag(null);
        priceText.setTag(null);
        detailText.setTag(null);
        webContainer.setTag(null);
        dateText.setTag(null);
        statusLayout.setTag(null);
        statusText.setTag(null);
        timeText.setTag(null);
        placeText.setTag(null);
        countText.setTag(null);
        totalText.setTag(null);
        feeText.setTag(null);
        discountText.setTag(null);
        couponText.setTag(null);
        buttonLayout.setTag(null);
        pointText.setTag(null);
        totalAmountText.setTag(null);
        listContainer.setTag(null);
        cardText.setTag(null);
        cardNumberText.setTag(null);
        holderText.setTag(null);
        expiryText.setTag(null);
        cvvText.setTag(null);
        methodText.setTag(null);
        taxText.setTag(null);
        footnoteText.setTag(null);
        noteText.setTag(null);
        amountText.setTag(null);
        // setRootTag and invalidateAll come last, after every field and tag is in place.
        // invalidateAll also invalidates the included binding, so both start dirty.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copy and clear under one lock, so an invalidateAll made during the view updates leaves
        // bit 2 set for the next pass instead of being erased.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Bit 2 is the one invalidateAll sets. Flags of 2 give 2 & 2 = 2 and run the block, while
        // 0 after a completed pass skips it.
        if ((dirtyFlags & 2L) != 0L) {
            // Margin and padding strings are passed as written, with one to four comma-separated
            // values, so their count differs from view to view.
            ViewBindings.setMarginsFromString(containerLayout, "20");
            ViewBindings.setHeightScaled(containerLayout, 125.0F);
            ViewBindings.setWidthScaled(containerLayout, 125.0F);
            ViewBindings.setTextSizeScaled(actionButton, 28.0F);
            ViewBindings.setHeightScaled(actionButton, 76.0F);
            ViewBindings.setWidthScaled(actionButton, 484.0F);
            ViewBindings.setMarginsFromString(titleText,
                    "26, 26, 26");
            ViewBindings.setTextSizeScaled(titleText, 22.0F);
            ViewBindings.setHeightScaled(iconFirst, 90.0F);
            ViewBindings.setWidthScaled(iconFirst, 90.0F);
            ViewBindings.setHeightScaled(iconSecond, 90.0F);
            ViewBindings.setWidthScaled(iconSecond, 90.0F);
            ViewBindings.setMarginsFromString(iconThird,
                    "0,0,18,0");
            ViewBindings.setHeightScaled(iconThird, 46.0F);
            ViewBindings.setWidthScaled(iconThird, 46.0F);
            ViewBindings.setHeightScaled(iconFourth, 26.0F);
            ViewBindings.setWidthScaled(iconFourth, 26.0F);
            ViewBindings.setMarginsFromString(contentLayout,
                    "26, 0, 26");
            ViewBindings.setPaddingFromString(cardLayout,
                    "30, 0, 30, 40");
            ViewBindings.setMarginsFromString(bodyLayout,
                    "26, 26, 26, 56");
            ViewBindings.setPaddingFromString(mboundView40,
                    "0, 26, 0, 26");
            ViewBindings.setHeightScaled(mboundView41, 66.0F);
            ViewBindings.setWidthScaled(mboundView41, 8.0F);
            ViewBindings.setMarginsFromString(mTourContactLayout,
                    "26, 0, 26");
            ViewBindings.setMarginsFromString(mSpotDetailLayout,
                    "26, 0, 26");
            ViewBindings.setMarginsFromString(mboundView49,
                    "0, 0, 0, 100");
            ViewBindings.setMarginsFromString(mboundView35,
                    "26, 16, 26");
            ViewBindings.setMarginsFromString(paymentLayout,
                    "26, 16, 26");
            ViewBindings.setTextSizeScaled(subtitleText, 20.0F);
            ViewBindings.setMarginsFromString(descriptionText, "0, 0, 26");
            ViewBindings.setTextSizeScaled(descriptionText, 26.0F);
            ViewBindings.setMarginsFromString(logoImage, "14");
            ViewBindings.setHeightScaled(logoImage, 26.0F);
            ViewBindings.setWidthScaled(logoImage, 90.0F);
            ViewBindings.setTextSizeScaled(priceText, 20.0F);
            // A negative value appears here and in amountText's margin string, -5 and -4
            // respectively. Both are passed unchanged like the rest.
            ViewBindings.setMarginsFromString(detailText, "-5");
            ViewBindings.setPaddingFromString(detailText,
                    "15, 0, 15");
            ViewBindings.setTextSizeScaled(detailText, 16.0F);
            ViewBindings.setHeightScaled(detailText, 26.0F);
            ViewBindings.setWidthScaled(detailText, 160.0F);
            ViewBindings.setMarginsFromString(webContainer,
                    "26, 26, 26");
            ViewBindings.setTextSizeScaled(dateText, 26.0F);
            ViewBindings.setMarginsFromString(statusLayout,
                    "26, 0, 26, 36");
            ViewBindings.setMarginsFromString(statusText, "0, 10, 0");
            ViewBindings.setTextSizeScaled(statusText, 26.0F);
            ViewBindings.setTextSizeScaled(timeText, 26.0F);
            ViewBindings.setTextSizeScaled(placeText, 22.0F);
            ViewBindings.setTextSizeScaled(countText, 22.0F);
            ViewBindings.setTextSizeScaled(totalText, 22.0F);
            ViewBindings.setMarginsFromString(feeText,
                    "0, 0, 0, 25");
            ViewBindings.setTextSizeScaled(feeText, 20.0F);
            ViewBindings.setTextSizeScaled(discountText, 20.0F);
            ViewBindings.setTextSizeScaled(couponText, 26.0F);
            ViewBindings.setMarginsFromString(buttonLayout,
                    "26, 26, 26");
            ViewBindings.setMarginsFromString(pointText,
                    "0, 10, 0");
            ViewBindings.setTextSizeScaled(pointText,
                    26.0F);
            ViewBindings.setTextSizeScaled(totalAmountText,
                    26.0F);
            ViewBindings.setMarginsFromString(listContainer,
                    "0, 20");
            ViewBindings.setTextSizeScaled(cardText, 26.0F);
            ViewBindings.setTextSizeScaled(cardNumberText, 26.0F);
            ViewBindings.setMarginsFromString(holderText,
                    "26, 26, 26");
            ViewBindings.setTextSizeScaled(holderText,
                    26.0F);
            ViewBindings.setHeightScaled(holderText, 76.0F);
            ViewBindings.setWidthScaled(holderText, 586.0F);
            ViewBindings.setMarginsFromString(expiryText,
                    "12");
            ViewBindings.setTextSizeScaled(expiryText, 24.0F);
            ViewBindings.setMarginsFromString(cvvText,
                    "26, 10, 26");
            ViewBindings.setTextSizeScaled(cvvText,
                    22.0F);
            ViewBindings.setMarginsFromString(methodText,
                    "26, 26, 26");
            ViewBindings.setTextSizeScaled(methodText,
                    26.0F);
            ViewBindings.setMarginsFromString(taxText,
                    "26, 0, 26");
            ViewBindings.setTextSizeScaled(taxText,
                    26.0F);
            ViewBindings.setMarginsFromString(footnoteText,
                    "26, 26, 26");
            ViewBindings.setTextSizeScaled(footnoteText,
                    26.0F);
            ViewBindings.setTextSizeScaled(noteText,
                    30.0F);
            ViewBindings.setMarginsFromString(amountText,
                    "10, -4, 0, 0");
            ViewBindings.setTextSizeScaled(amountText,
                    22.0F);
        }
        // Runs on every pass, outside the bit-2 check, so the included binding is called even when
        // this binding had nothing dirty.
        includedContent.Z();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Work pending in the included binding counts as pending here too, so one check on this
        // binding covers both.
        if (includedContent.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Set to 2, not 1, because executeBindings tests bit 2. A value of 1 would leave the
            // constant block skipped.
            this.mDirtyFlags = 2L;
        }

        // The included binding is invalidated before requestRebind, so both are dirty when the
        // rebind is requested.
        includedContent.invalidateAll();
        this.requestRebind();
    }
}
