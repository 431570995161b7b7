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

import androidx.databinding.ViewDataBinding;

import app.binding.ViewBindings;
import com.ixmero.spottour.view.CommonToolbar;
import com.ixmero.spottour.view.InfoView;

/**
 * Binding for the spot detail screen. It maps 58 views by slot index and applies fixed scaled
 * sizes, margins and paddings once after each full invalidation; it holds no data variables.
 */
public final class SpotDetailBinding extends InfoScreenBinding {

    @androidx.annotation.Nullable
    public static final x5.m_2 sIncludes;
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts as all bits set so the first executeBindings runs the layout pass even before
     * invalidateAll runs; invalidateAll then narrows it to bit 2.
     */
    public long mDirtyFlags = -1L;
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
        // Sized to 58 to match the slot count passed to g0, so index 48 below stays in range.
        sIncludes = new x5.m_2(58);
        // The included limited-information layout sits under slot 1 and is bound into slot 48,
        // which the constructor casts to LayoutLimitedInformationBinding.
        sIncludes.A(1,
                new int[]{48},
                new int[]{jp.lanrador.spotstamprally.R.layout.layout_limited_information},
                new String[]{"layout_limited_information"});
        // Each id maps to a slot index that the constructor casts by position; changing a number
        // here without the matching cast breaks with a ClassCastException or a null view.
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
        // 58 must equal the largest slot index used (57) plus one, or the array read in the
        // constructor goes out of bounds.
        this(view, ViewDataBinding.g0(view, 58, sIncludes, sViewsWithIds));
    }

    // Receives the views already mapped from the layout so they can be handed to the base class.
    private SpotDetailBinding(View view, Object[] bindings) {
        // Argument order must follow the base class constructor exactly; every entry is a slot
        // index from the layout, not a field position.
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
                (LayoutLimitedInformationBinding) bindings[48],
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
        // Clearing tags removes the layout-time binding markers so these views do not look bound
        // to anything else.
        mboundView0.setTag(null);
        mSubject.setTag(null);
        mboundView32.setTag(null);
        mRootLayout.setTag(null);
        mboundView5.setTag(null);
        mboundView7.setTag(null);
        mboundView10.setTag(null);
        mboundView12.setTag(null);
        mboundView1.setTag(null);
        mboundView44.setTag(null);
        // Link the included layout back to this binding.
        ViewDataBinding include = mLayoutLimitedInformation;
        // The include can be absent from a layout variant, so it is only linked when the slot was
        // filled.
        if (include != null) {
            include.mContainingBinding = this;
        }
        mboundView46.setTag(null);
        // These fields are declared on this class, so they are assigned here after the base
        // constructor has run.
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
        mboundView18.setTag(null);
        mCourseName.setTag(null);
        mCourseLimit.setTag(null);
        mTourAuthor.setTag(null);
        mTourInfoShared.setTag(null);
        mCourseTitle.setTag(null);
        mCourseState.setTag(null);
        mCourseComment.setTag(null);
        mCourseFactLayout.setTag(null);
        mCoursePrice.setTag(null);
        mCourseTurnoutDate.setTag(null);
        mCourseTurnoutTime.setTag(null);
        mCourseTurnoutPlace.setTag(null);
        mCourseNum.setTag(null);
        mTotalTourPrice.setTag(null);
        mCourseFees.setTag(null);
        mCourseOff.setTag(null);
        mboundView30.setTag(null);
        mSelectedCard.setTag(null);
        mSelectedCardNum.setTag(null);
        mLinlayCardText.setTag(null);
        mCardId.setTag(null);
        mCardName.setTag(null);
        mboundView22.setTag(null);
        mboundView14.setTag(null);
        mSelectedMethodSum.setTag(null);
        mboundView16.setTag(null);
        mboundView38.setTag(null);
        mboundView15.setTag(null);
        mboundView39.setTag(null);
        mboundView37.setTag(null);
        // Tags the root with this binding so the binding for the view can be looked up later.
        setRootTag(view);
        // Must come last, after every field is assigned, because the first rebind touches all of
        // them.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Reads and clears the flags under the lock so a concurrent invalidateAll between the read
        // and the clear is not lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Bit 2 is the only bit invalidateAll sets here; everything in this block is constant, so
        // it runs only after an invalidation.
        if ((dirtyFlags & 2L) != 0L) {
            ViewBindings.setMarginsFromString(mboundView0, "20");
            ViewBindings.setHeightScaled(mboundView0, 125.0F);
            ViewBindings.setWidthScaled(mboundView0, 125.0F);
            ViewBindings.setTextSizeScaled(mSubject, 28.0F);
            ViewBindings.setHeightScaled(mSubject, 76.0F);
            ViewBindings.setWidthScaled(mSubject, 484.0F);
            // Margin strings hold one to four comma separated values, for example "26, 0, 26"
            // gives three values; how missing sides are filled is up to ViewBindings.
            ViewBindings.setMarginsFromString(mboundView32,
                    "26, 26, 26");
            ViewBindings.setTextSizeScaled(mboundView32, 22.0F);
            ViewBindings.setHeightScaled(mboundView5, 90.0F);
            ViewBindings.setWidthScaled(mboundView5, 90.0F);
            ViewBindings.setHeightScaled(mboundView7, 90.0F);
            ViewBindings.setWidthScaled(mboundView7, 90.0F);
            ViewBindings.setMarginsFromString(mboundView10,
                    "0,0,18,0");
            ViewBindings.setHeightScaled(mboundView10, 46.0F);
            ViewBindings.setWidthScaled(mboundView10, 46.0F);
            ViewBindings.setHeightScaled(mboundView12, 26.0F);
            ViewBindings.setWidthScaled(mboundView12, 26.0F);
            ViewBindings.setMarginsFromString(mboundView1,
                    "26, 0, 26");
            ViewBindings.setPaddingFromString(mboundView44,
                    "30, 0, 30, 40");
            ViewBindings.setMarginsFromString(mboundView46,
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
            ViewBindings.setMarginsFromString(mboundView18,
                    "26, 16, 26");
            ViewBindings.setTextSizeScaled(mCourseName, 20.0F);
            ViewBindings.setMarginsFromString(mCourseLimit, "0, 0, 26");
            ViewBindings.setTextSizeScaled(mCourseLimit, 26.0F);
            ViewBindings.setMarginsFromString(mTourAuthor, "14");
            ViewBindings.setHeightScaled(mTourAuthor, 26.0F);
            ViewBindings.setWidthScaled(mTourAuthor, 90.0F);
            ViewBindings.setTextSizeScaled(mTourInfoShared, 20.0F);
            // A negative margin lets the title overlap its neighbour by 5 before scaling.
            ViewBindings.setMarginsFromString(mCourseTitle, "-5");
            ViewBindings.setPaddingFromString(mCourseTitle,
                    "15, 0, 15");
            ViewBindings.setTextSizeScaled(mCourseTitle, 16.0F);
            ViewBindings.setHeightScaled(mCourseTitle, 26.0F);
            ViewBindings.setWidthScaled(mCourseTitle, 160.0F);
            ViewBindings.setMarginsFromString(mCourseState,
                    "26, 26, 26");
            ViewBindings.setTextSizeScaled(mCourseComment, 26.0F);
            ViewBindings.setMarginsFromString(mCourseFactLayout,
                    "26, 0, 26, 36");
            ViewBindings.setMarginsFromString(mCoursePrice, "0, 10, 0");
            ViewBindings.setTextSizeScaled(mCoursePrice, 26.0F);
            ViewBindings.setTextSizeScaled(mCourseTurnoutDate, 26.0F);
            ViewBindings.setTextSizeScaled(mCourseTurnoutTime, 22.0F);
            ViewBindings.setTextSizeScaled(mCourseTurnoutPlace, 22.0F);
            ViewBindings.setTextSizeScaled(mCourseNum, 22.0F);
            ViewBindings.setMarginsFromString(mTotalTourPrice,
                    "0, 0, 0, 25");
            ViewBindings.setTextSizeScaled(mTotalTourPrice, 20.0F);
            ViewBindings.setTextSizeScaled(mCourseFees, 20.0F);
            ViewBindings.setTextSizeScaled(mCourseOff, 26.0F);
            ViewBindings.setMarginsFromString(mboundView30,
                    "26, 26, 26");
            ViewBindings.setMarginsFromString(mSelectedCard,
                    "0, 10, 0");
            ViewBindings.setTextSizeScaled(mSelectedCard,
                    26.0F);
            ViewBindings.setTextSizeScaled(mSelectedCardNum,
                    26.0F);
            ViewBindings.setMarginsFromString(mLinlayCardText,
                    "0, 20");
            ViewBindings.setTextSizeScaled(mCardId, 26.0F);
            ViewBindings.setTextSizeScaled(mCardName, 26.0F);
            ViewBindings.setMarginsFromString(mboundView22,
                    "26, 26, 26");
            ViewBindings.setTextSizeScaled(mboundView22,
                    26.0F);
            ViewBindings.setHeightScaled(mboundView22, 76.0F);
            ViewBindings.setWidthScaled(mboundView22, 586.0F);
            ViewBindings.setMarginsFromString(mboundView14,
                    "12");
            ViewBindings.setTextSizeScaled(mboundView14, 24.0F);
            ViewBindings.setMarginsFromString(mSelectedMethodSum,
                    "26, 10, 26");
            ViewBindings.setTextSizeScaled(mSelectedMethodSum,
                    22.0F);
            ViewBindings.setMarginsFromString(mboundView16,
                    "26, 26, 26");
            ViewBindings.setTextSizeScaled(mboundView16,
                    26.0F);
            ViewBindings.setMarginsFromString(mboundView38,
                    "26, 0, 26");
            ViewBindings.setTextSizeScaled(mboundView38,
                    26.0F);
            ViewBindings.setMarginsFromString(mboundView15,
                    "26, 26, 26");
            ViewBindings.setTextSizeScaled(mboundView15,
                    26.0F);
            ViewBindings.setTextSizeScaled(mboundView39,
                    30.0F);
            ViewBindings.setMarginsFromString(mboundView37,
                    "10, -4, 0, 0");
            ViewBindings.setTextSizeScaled(mboundView37,
                    22.0F);
        }
        // Runs the include's pending bindings every pass, independent of this binding's own flags.
        mLayoutLimitedInformation.Z();
    }

    @Override
    public final boolean hasPendingBindings() {
        // The lock matches the one in executeBindings, so a flag cleared there is seen here.
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // The screen counts as pending while the included layout still has work, even when this
        // binding is clean.
        if (mLayoutLimitedInformation.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }

        // Invalidating the include too keeps its constant layout values reapplied along with this
        // screen.
        mLayoutLimitedInformation.invalidateAll();
        this.requestRebind();
    }
}
