/*
 * Binds a notice's text fields onto a fixed detail layout of text and image views, and sets fixed
 * margins, paddings, sizes and text sizes on those views. The constructor takes the views from a
 * 14-slot array built by i_2.mapBindings. It then calls invalidateAll, which marks a full rebind
 * and calls requestRebind. executeBindings later reads and clears mDirtyFlags under a lock. It
 * applies the layout values only when bit 0x2 is set, and copies the notice strings when bit 0x1
 * or 0x2 is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.i_2;

import app.binding.ViewBindings;
import app.helper.TextBinder;
import com.ixmero.spottour.ui.home.model.language.NoticeDitail;
import com.ixmero.spottour.view.CommonToolbar;

import jp.lanrador.spotstamprally.R;

public final class NoticeDetailBinding2 extends NoticeDetailBinding {

    /**
     * Maps the toolbar's id to slot 13 of the bindings array; that slot is passed as the
     * CommonToolbar to the superclass constructor.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tool_bar, 13);
    }

    public final TextView mboundView1;
    public final TextView mboundView10;
    public final TextView mboundView11;
    public final TextView mboundView2;
    public final LinearLayout mboundView3;
    public final ImageView mboundView4;
    public final TextView mboundView5;
    public final TextView mboundView6;
    public final TextView mboundView7;
    public final ImageView mboundView8;
    public final TextView mboundView9;

    /**
     * Starts with every bit set, so hasPendingBindings reports true until the constructor's
     * invalidateAll sets it to 0x2.
     */
    public long mDirtyFlags = -1L;

    public NoticeDetailBinding2(View root) {
        // The array size of 14 covers slots 0 to 13: slot 0 is the root LinearLayout, 12 is the
        // body text and 13 is the toolbar.
        this(root, i_2.mapBindings(root, 14, null, sViewsWithIds));
    }

    private NoticeDetailBinding2(View root, Object[] bindings) {
        super(null, root, (TextView) bindings[12], (CommonToolbar) bindings[13]);
        // bodyText is not declared here; it is held by NoticeDetailBinding. Its tag is cleared
        // like the tag of each other bound view below.
        this.bodyText.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Calls invalidateAll last so that the first executeBindings does a full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the initial -1, counts as pending.
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so earlier bits are replaced by 0x2. Because 0x2 lies
            // inside the 0x3 mask, a full rebind also rewrites the text.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Reads and clears the flags in one locked step, so flags set while binding runs are kept
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        NoticeDitail notice = this.notice;
        // Example: after invalidateAll, 0x2 & 0x3 = 0x2, so both blocks below run. With only 0x1
        // set, 0x1 & 0x3 = 1, so only the text block runs.
        long noticeChanged = dirtyFlags & 0x3L;
        String noticeCaution = null;
        String noticeDitail = null;
        String noticeMessage1 = null;
        String noticeMessage2 = null;
        String noticeMessage3 = null;
        String noticeMessage4 = null;
        String noticeMessage5 = null;
        String noticeMessage6 = null;

        // If notice is null, every string stays null, and the text block still runs and passes
        // null to each view.
        if (noticeChanged != 0L && notice != null) {
            noticeCaution = notice.getCaution();
            noticeDitail = notice.getDitail();
            noticeMessage5 = notice.getMessage5();
            noticeMessage4 = notice.getMessage4();
            noticeMessage3 = notice.getMessage3();
            noticeMessage2 = notice.getMessage2();
            noticeMessage1 = notice.getMessage1();
            noticeMessage6 = notice.getMessage6();
        }
        // Fixed layout attributes are applied only on a full rebind
        if ((dirtyFlags & 0x2L) != 0L) {
            ViewBindings.setMargin(this.bodyText, "0, 0, 0, 10");
            ViewBindings.setPadding(this.bodyText, "30, 30, 30, 30");
            ViewBindings.setTextSize(this.bodyText, 24.0F);
            ViewBindings.setPadding(this.mboundView1, "30, 30, 30, 30");
            ViewBindings.setTextSize(this.mboundView1, 26.0F);
            ViewBindings.setMargin(this.mboundView10, "0, 0, 0, 10");
            ViewBindings.setPadding(this.mboundView10, "30, 30, 30, 30");
            ViewBindings.setTextSize(this.mboundView10, 22.0F);
            ViewBindings.setMargin(this.mboundView11, "0, 0, 0, 10");
            ViewBindings.setPadding(this.mboundView11, "30, 30, 30, 30");
            ViewBindings.setTextSize(this.mboundView11, 24.0F);
            // Other margins and paddings are strings of four comma-separated values, but this view
            // gets a single value.
            ViewBindings.setPadding(this.mboundView2, "30");
            ViewBindings.setTextSize(this.mboundView2, 18.0F);
            ViewBindings.setMargin(this.mboundView3, "30, 30, 30, 30");
            ViewBindings.setPadding(this.mboundView3, "20, 20, 20, 20");
            // mboundView4 gets a square 158 by 158 size; mboundView8 gets only a height.
            ViewBindings.setHeight(this.mboundView4, 158.0F);
            ViewBindings.setWidth(this.mboundView4, 158.0F);
            ViewBindings.setMargin(this.mboundView5, "0, 0, 0, 10");
            ViewBindings.setTextSize(this.mboundView5, 22.0F);
            ViewBindings.setMargin(this.mboundView6, "0, 0, 0, 10");
            ViewBindings.setTextSize(this.mboundView6, 60.0F);
            ViewBindings.setTextSize(this.mboundView7, 20.0F);
            ViewBindings.setHeight(this.mboundView8, 140.0F);
            ViewBindings.setMargin(this.mboundView9, "0, 0, 0, 10");
            ViewBindings.setPadding(this.mboundView9, "30, 30, 30, 30");
            ViewBindings.setTextSize(this.mboundView9, 22.0F);
        }
        // The message numbers do not follow the view order: for example, mboundView9 shows
        // message5 and bodyText shows the detail text. mboundView2, mboundView3, mboundView4 and
        // mboundView8 get only layout values.
        if (noticeChanged != 0L) {
            TextBinder.setText(this.bodyText, noticeDitail);
            TextBinder.setText(this.mboundView1, noticeMessage1);
            TextBinder.setText(this.mboundView10, noticeCaution);
            TextBinder.setText(this.mboundView11, noticeMessage6);
            TextBinder.setText(this.mboundView5, noticeMessage2);
            TextBinder.setText(this.mboundView6, noticeMessage3);
            TextBinder.setText(this.mboundView7, noticeMessage4);
            TextBinder.setText(this.mboundView9, noticeMessage5);
        }
    }
}
