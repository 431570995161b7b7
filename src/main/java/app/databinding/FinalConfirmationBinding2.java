/*
 * Binds a scrolling layout whose three texts are fed from a FinalConfirmation object. The View
 * constructor resolves 13 slots, passes seven to FinalConfirmationBinding, keeps a header card, a
 * bottom layout and a progress bar itself, and calls invalidateAll. Two dirty bits drive
 * executeBindings. Any bit in 0x3 re-reads the object's three strings and writes them to the
 * texts, while only bit 0x2, the bit invalidateAll sets, re-applies the scaled sizes, margins and
 * paddings. With flags of 0x1 alone only the texts refresh; with 0x2 both parts run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.i_2;

import app.binding.ViewBindings;
import app.helper.TextBinder;

import com.ixmero.spottour.ui.home.model.language.FinalConfirmation;

import jp.lanrador.spotstamprally.R;

public final class FinalConfirmationBinding2 extends FinalConfirmationBinding  {

    // Add Data Binding and View
    // ---------------------------------------------------------------------------------------------

    public static final SparseIntArray sViewIdIndices;

    /**
     * The -1 is replaced by 2 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;
    public final CardView headerCard;
    public final LinearLayout bottomLayout;
    public final ProgressBar loadingBar;

    // View Initializer
    static {
        // Slots 8 to 12 come by id; recycler_view (8) and layout_fix (9) are resolved but neither
        // passed on nor stored here.
        sViewIdIndices = new SparseIntArray();
        sViewIdIndices.put(R.id.recycler_view, 8);
        sViewIdIndices.put(R.id.layout_fix, 9);
        sViewIdIndices.put(R.id.btn_fix, 10);
        sViewIdIndices.put(R.id.layout_button, 11);
        sViewIdIndices.put(R.id.layout_loading, 12);
    }

    // Constructor Initializer
    public FinalConfirmationBinding2(View root) {
        this(root, i_2.g0(root, 13, null, sViewIdIndices));
    }

    // bindings holds the layout's views by index
    private FinalConfirmationBinding2(View root, Object[] bindings) {
        // btn_fix (slot 10) is cast to TextView, and layout_button and layout_loading (11, 12) to
        // LinearLayout; the component is null.
        super(null, root, (TextView) bindings[10], (TextView) bindings[6], (LinearLayout) bindings[11],
                (LinearLayout) bindings[12], (NestedScrollView) bindings[1], (TextView) bindings[2],
                (TextView) bindings[3]);
        this.subtitleText.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        // The header card, bottom layout and progress bar come from slots 4, 5 and 7, and all
        // three are sized in executeBindings.
        this.headerCard = (CardView) bindings[4];
        this.headerCard.setTag(null);
        this.bottomLayout = (LinearLayout) bindings[5];
        this.bottomLayout.setTag(null);
        this.loadingBar = (ProgressBar) bindings[7];
        this.loadingBar.setTag(null);
        this.scrollView.setTag(null);
        this.bottomText.setTag(null);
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
        // The field is read once into a local, so the whole pass uses one object even if the field
        // is replaced while it runs.
        FinalConfirmation finalConfirmation = this.finalConfirmation;
        String finalConfirmationCaution2 = null;
        String finalConfirmationCaution1 = null;
        String finalConfirmationNextButton = null;
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null finalConfirmation the three strings stay null, and null is still passed
            // to TextBinder.setText for each text.
            if (finalConfirmation != null) {
                finalConfirmationCaution2 = finalConfirmation.getCaution2();
                finalConfirmationCaution1 = finalConfirmation.getCaution1();
                finalConfirmationNextButton = finalConfirmation.getNextButton();
            }
        }
        if ((dirtyFlags & 0x2L) != 0) {
            ViewBindings.setTextSizeScaled(this.subtitleText, 26f);
            ViewBindings.setMarginsFromString(this.headerCard, "20, 20, 20, 20");
            ViewBindings.setHeightScaled(this.headerCard, 76f);
            ViewBindings.setHeightScaled(this.bottomLayout, 76f);
            ViewBindings.setHeightScaled(this.loadingBar, 60f);
            ViewBindings.setWidthScaled(this.loadingBar, 60f);
            ViewBindings.setPaddingFromString(this.scrollView, "0, 0, 0, 140");
            // Some margin strings carry two numbers ("0, 20") and others four; how each is
            // expanded is up to ViewBindings.
            ViewBindings.setMarginsFromString(this.bottomText, "0, 20");
            ViewBindings.setPaddingFromString(this.bottomText, "20, 20, 20, 20");
            ViewBindings.setTextSizeScaled(this.bottomText, 20f);
            ViewBindings.setMarginsFromString(this.actionText, "0, 20");
            ViewBindings.setPaddingFromString(this.actionText, "20, 20, 20, 20");
            ViewBindings.setTextSizeScaled(this.actionText, 20f);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Each text takes one getter: subtitleText shows getNextButton, bottomText shows
            // getCaution1 and actionText shows getCaution2.
            TextBinder.setText(this.subtitleText, finalConfirmationNextButton);
            TextBinder.setText(this.bottomText, finalConfirmationCaution1);
            TextBinder.setText(this.actionText, finalConfirmationCaution2);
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
            // 2 selects both blocks in executeBindings, because 2 & 0x3 and 2 & 0x2 are both
            // nonzero.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

}
