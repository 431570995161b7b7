/*
 * Binds a scrolling layout whose four texts are fed from a NoticeMatters object. The View
 * constructor resolves ten slots, the toolbar and info view by id, passes seven to
 * NoticeMattersBinding, keeps the scroll view, card and content layout, clears tags and calls
 * invalidateAll, which sets bit 0x2. executeBindings takes and clears the flags under the lock.
 * Any bit in 0x3 refreshes the four texts from the current notice, and only bit 0x2 re-applies
 * paddings, margins, heights and text sizes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.i_2;

import app.binding.ViewBindings;
import app.helper.TextBinder;

import com.ixmero.spottour.ui.home.model.language.NoticeMatters;
import com.ixmero.spottour.view.CommonToolbar;
import com.ixmero.spottour.view.InfoView;

import jp.lanrador.spotstamprally.R;

public final class NoticeMattersBinding2 extends NoticeMattersBinding  {

    // Add Data Binding and View
    // ---------------------------------------------------------------------------------------------

    public static final SparseIntArray sViewIdIndices;

    /**
     * The -1 is replaced by 2 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;
    public final ScrollView scrollView;
    public final CardView cardView;
    public final LinearLayout contentLayout;

    // View Initializer
    static {
        // Only slots 8 and 9 come by id, yet every slot from 0 to 9 is used: seven go to the
        // superclass and 1, 5 and 6 are kept here.
        sViewIdIndices = new SparseIntArray();
        sViewIdIndices.put(R.id.tool_bar, 8);
        sViewIdIndices.put(R.id.info_view, 9);
    }

    // Constructor Initializer
    public NoticeMattersBinding2(View root) {
        this(root, i_2.g0(root, 10, null, sViewIdIndices));
    }

    // bindings holds the layout's views by index
    private NoticeMattersBinding2(View root, Object[] bindings) {
        // The InfoView (9) and toolbar (8) are id-mapped, and slot 0 is passed as the
        // LinearLayout; the component is null.
        super(null, root, (InfoView) bindings[9], (LinearLayout) bindings[0], (CommonToolbar) bindings[8],
                (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[7], (TextView) bindings[2]);
        this.container.setTag(null);
        this.scrollView = (ScrollView) bindings[1];
        this.scrollView.setTag(null);
        this.cardView = (CardView) bindings[5];
        this.cardView.setTag(null);
        this.contentLayout = (LinearLayout) bindings[6];
        this.contentLayout.setTag(null);
        this.titleText.setTag(null);
        this.bodyText.setTag(null);
        this.footerText.setTag(null);
        this.actionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // End Data Binding
    // ---------------------------------------------------------------------------------------------


    // override start
    // ---------------------------------------------------------------------------------------------
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once into a local, so a concurrent change to the field can't mix two
        // objects within one pass.
        NoticeMatters noticeMatters = this.notice;
        String noticeMattersBody = null;
        String noticeMattersAction = null;
        String noticeMattersFooter = null;
        String noticeMattersTitle = null;
        if ((dirtyFlags & 0x3L) != 0) {
            // A null notice leaves all four strings null, and they are still passed to
            // TextBinder.setText below.
            if (noticeMatters != null) {
                noticeMattersBody = noticeMatters.getMessage();
                noticeMattersAction = noticeMatters.getCaution();
                noticeMattersTitle = noticeMatters.getTitle();
                noticeMattersFooter = noticeMatters.getNextButton();
            }
        }
        if ((dirtyFlags & 0x2L) != 0) {
            ViewBindings.setPaddingFromString(this.scrollView, "0, 0, 0, 140");
            ViewBindings.setMarginsFromString(this.cardView, "30, 30, 30, 30");
            // cardView and contentLayout get the same scaled height of 76.
            ViewBindings.setHeightScaled(this.cardView, 76f);
            ViewBindings.setHeightScaled(this.contentLayout, 76f);
            ViewBindings.setPaddingFromString(this.titleText, "30, 30, 30, 30");
            ViewBindings.setTextSizeScaled(this.titleText, 24f);
            ViewBindings.setPaddingFromString(this.bodyText, "30, 30, 30, 30");
            ViewBindings.setTextSizeScaled(this.bodyText, 24f);
            ViewBindings.setTextSizeScaled(this.footerText, 26f);
            ViewBindings.setPaddingFromString(this.actionText, "30, 30, 30, 30");
            ViewBindings.setTextSizeScaled(this.actionText, 28f);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Each text takes one getter: titleText shows getCaution, bodyText shows getMessage,
            // footerText shows getNextButton and actionText shows getTitle.
            TextBinder.setText(this.titleText, noticeMattersAction);
            TextBinder.setText(this.bodyText, noticeMattersBody);
            TextBinder.setText(this.footerText, noticeMattersFooter);
            TextBinder.setText(this.actionText, noticeMattersTitle);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 2 satisfies both the 0x3 and the 0x2 tests, so an invalidation refreshes texts and
            // sizes together.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

}
