/*
 * Applies fixed text sizes, heights, paddings and margins to a screen's views. Of these, 54 are
 * handed to the PaymentMethodBindingBase constructor and 16 spacer and container views are kept as
 * final fields here. The public constructor passes the root, a count of 70 and sViewIdIndex to g0.
 * The private constructor casts every slot from 0 through 69 into a base parameter or a field,
 * clears view tags, calls i0 and then e0. e0 sets the dirty flags to 0x1, c0 reports any pending
 * flag, and Y takes and clears the flags and writes all the constants when bit 0x1 was set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import app.binding.ViewBindings;

public final class PaymentMethodBindingImpl extends PaymentMethodBindingBase {

    // views that carry an id but no binding, mapped to their slot in the bindings array
    public static final SparseIntArray sViewIdIndex = new SparseIntArray();
    static {
        // Slots 65 to 69 are the five highest. Together with the bound views in 0 to 64 and the
        // count of 70 below, each of the 70 slots is read exactly once by the private constructor.
        sViewIdIndex.put(jp.lanrador.spotstamprally.R.id.tool_bar, 65);
        sViewIdIndex.put(jp.lanrador.spotstamprally.R.id.layout_options, 66);
        sViewIdIndex.put(jp.lanrador.spotstamprally.R.id.layout_payment_card, 67);
        sViewIdIndex.put(jp.lanrador.spotstamprally.R.id.layout_other_payment, 68);
        sViewIdIndex.put(jp.lanrador.spotstamprally.R.id.info_view, 69);
    }
    /**
     * These are the 16 views this class keeps itself, all from slots not passed to super. Y sets a
     * padding on scrollView and contentLayout and a height on each spacer.
     */
    public final android.widget.ScrollView scrollView;
    public final android.widget.LinearLayout contentLayout;
    public final android.view.View spacerTop;
    public final android.view.View spacerHeader;
    public final android.view.View spacerSmall1;
    public final android.view.View spacerSmall2;
    public final android.view.View spacerSmall3;
    public final android.view.View spacerSmall4;
    public final android.view.View spacerMedium1;
    public final android.view.View spacerSmall5;
    public final android.view.View spacerMedium2;
    public final android.view.View spacerSmall6;
    public final android.view.View spacerSmall7;
    public final android.view.View spacerSmall8;
    public final android.view.View spacerSmall9;
    public final android.view.View spacerSmall10;

    /**
     * 70 is the number of distinct slots the private constructor reads, 0 through 69: 54 go to
     * super and 16 to the fields below.
     */
    public PaymentMethodBindingImpl(View root) {
        this(root, androidx.databinding.i_2.g0(root, 70, null, sViewIdIndex));
    }
    private PaymentMethodBindingImpl(View root, Object[] bindings) {
        // Each cast picks one slot for one base parameter, and the slots are not in sequence; for
        // example, slot 69 is cast to InfoView and slot 65 to CommonToolbar. A wrong slot shows up
        // only at runtime, as a ClassCastException when the view types differ.
        super(null, root
            , (android.widget.Button) bindings[64]
            , (android.view.View) bindings[36]
            , (com.ixmero.spottour.view.InfoView) bindings[69]
            , (android.widget.LinearLayout) bindings[66]
            , (android.widget.RelativeLayout) bindings[68]
            , (android.widget.RelativeLayout) bindings[67]
            , (androidx.cardview.widget.CardView) bindings[62]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[32]
            , (android.widget.LinearLayout) bindings[0]
            , (android.view.View) bindings[44]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[19]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[41]
            , (com.ixmero.spottour.view.CommonToolbar) bindings[65]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[49]
            );
        // Base-class fields can only be used after super returns, so their tags are cleared here
        // rather than before the super call.
        this.btnCardConfirm.setTag(null);
        this.btnPayPayCancel.setTag(null);
        this.cardPayment.setTag(null);
        this.layoutContent.setTag(null);
        this.tvResultLine4.setTag(null);
        this.labelCardBrand.setTag(null);
        this.labelEnter.setTag(null);
        this.tvResultLine2.setTag(null);
        this.tvResultLine1.setTag(null);
        this.labelMessage1RegFin.setTag(null);
        this.tvSectionTitle.setTag(null);
        this.tvResultLine5.setTag(null);
        this.labelSubsMessage.setTag(null);
        this.labelSubsNumber.setTag(null);
        this.tvResultLine3.setTag(null);
        this.tvCardNote.setTag(null);
        this.labelMessageCard.setTag(null);
        this.optionTitle.setTag(null);
        this.optionTitle2.setTag(null);
        this.optionDesc2.setTag(null);
        this.optionDesc3.setTag(null);
        this.payResultTitle.setTag(null);
        // Own fields are final, so this constructor is the only place that sets them, and every
        // one must be assigned before Y can use it.
        this.scrollView = (android.widget.ScrollView) bindings[1];
        this.scrollView.setTag(null);
        this.spacerTop = (android.view.View) bindings[11];
        this.spacerTop.setTag(null);
        this.spacerHeader = (android.view.View) bindings[13];
        this.spacerHeader.setTag(null);
        this.spacerSmall1 = (android.view.View) bindings[16];
        this.spacerSmall1.setTag(null);
        this.spacerSmall2 = (android.view.View) bindings[25];
        this.spacerSmall2.setTag(null);
        this.spacerSmall3 = (android.view.View) bindings[28];
        this.spacerSmall3.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[3];
        this.contentLayout.setTag(null);
        this.spacerSmall4 = (android.view.View) bindings[31];
        this.spacerSmall4.setTag(null);
        this.spacerMedium1 = (android.view.View) bindings[34];
        this.spacerMedium1.setTag(null);
        this.spacerSmall5 = (android.view.View) bindings[5];
        this.spacerSmall5.setTag(null);
        this.spacerMedium2 = (android.view.View) bindings[51];
        this.spacerMedium2.setTag(null);
        this.spacerSmall6 = (android.view.View) bindings[53];
        this.spacerSmall6.setTag(null);
        this.spacerSmall7 = (android.view.View) bindings[55];
        this.spacerSmall7.setTag(null);
        this.spacerSmall8 = (android.view.View) bindings[57];
        this.spacerSmall8.setTag(null);
        this.spacerSmall9 = (android.view.View) bindings[59];
        this.spacerSmall9.setTag(null);
        this.spacerSmall10 = (android.view.View) bindings[8];
        this.spacerSmall10.setTag(null);
        this.spacer.setTag(null);
        this.spacer2.setTag(null);
        this.spacer3.setTag(null);
        this.spnProductId.setTag(null);
        this.spnSegNo.setTag(null);
        this.spnSndNo.setTag(null);
        this.spnSubsKbn.setTag(null);
        this.spnTitle1.setTag(null);
        this.spnTitle2.setTag(null);
        this.spnTitle3.setTag(null);
        this.statusCinfo.setTag(null);
        this.statusFinfo.setTag(null);
        this.statusRinfo.setTag(null);
        this.txtContinue.setTag(null);
        this.txtCredit.setTag(null);
        this.tvCardBrand.setTag(null);
        this.tvEnter.setTag(null);
        this.tvMessage1RegFin.setTag(null);
        this.tvMessage2RegFin.setTag(null);
        this.tvSubsMessage.setTag(null);
        this.tvSubsNumber.setTag(null);
        this.txtMessageCard.setTag(null);
        this.txtOption1.setTag(null);
        this.txtOption2.setTag(null);
        this.txtOption3.setTag(null);
        this.tvSectionTitle.setTag(null);
        this.viewPayResult.setTag(null);
        // e0 comes after every base and own view is in place, so the 0x1 flag it sets always
        // refers to a fully built set of views for Y.
        i0(root);
        e0();
    }

    @Override
    public final void e0() {
        // Overwrites the flags rather than ORing into them. Whatever was pending, including the
        // initial -1L, becomes exactly 0x1, which is the only bit Y tests.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        h0();
    }

    @Override
    public final boolean c0() {
        // Any nonzero value counts, so even before e0 runs, the -1L initializer makes this return
        // true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void Y() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock and the view work runs outside it.
            // An e0 from another thread is not held up by the sizing calls, and its bit is kept
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Worked case: right after construction the flags are 0x1. Y copies 1 and clears the flags
        // to 0, and 1 & 0x1 = 1, so every call below runs. Calling Y again copies 0 and skips them
        // all.
        if ((dirtyFlags & 0x1L) != 0) {

            // The numbers go to ViewBindings as float literals. Text sizes here are 20, 24 or 28,
            // and heights are 10, 20, 40, 76 or 80.
            ViewBindings.setTextSizeScaled(this.btnCardConfirm, 28f);
            ViewBindings.setHeightScaled(this.btnCardConfirm, 76f);
            ViewBindings.setHeightScaled(this.btnPayPayCancel, 40f);
            ViewBindings.setHeightScaled(this.cardPayment, 80f);
            ViewBindings.setHeightScaled(this.layoutContent, 80f);
            ViewBindings.setTextSizeScaled(this.tvResultLine4, 24f);
            ViewBindings.setTextSizeScaled(this.labelCardBrand, 24f);
            ViewBindings.setTextSizeScaled(this.labelEnter, 20f);
            ViewBindings.setTextSizeScaled(this.tvResultLine2, 24f);
            ViewBindings.setTextSizeScaled(this.tvResultLine1, 24f);
            ViewBindings.setTextSizeScaled(this.labelMessage1RegFin, 24f);
            ViewBindings.setTextSizeScaled(this.tvSectionTitle, 28f);
            ViewBindings.setTextSizeScaled(this.tvResultLine5, 24f);
            ViewBindings.setTextSizeScaled(this.labelSubsMessage, 24f);
            ViewBindings.setTextSizeScaled(this.labelSubsNumber, 20f);
            ViewBindings.setTextSizeScaled(this.tvResultLine3, 24f);
            // One of three views given a padding in this method, the others being scrollView and
            // contentLayout.
            ViewBindings.setPaddingFromString(this.tvCardNote, "20,0,0,0");
            ViewBindings.setTextSizeScaled(this.tvCardNote, 24f);
            ViewBindings.setTextSizeScaled(this.labelMessageCard, 24f);
            ViewBindings.setTextSizeScaled(this.optionTitle, 24f);
            ViewBindings.setTextSizeScaled(this.optionTitle2, 28f);
            ViewBindings.setTextSizeScaled(this.optionDesc2, 24f);
            ViewBindings.setTextSizeScaled(this.optionDesc3, 24f);
            ViewBindings.setPaddingFromString(this.scrollView, "0, 0, 0, 200");
            // Spacer heights: spacerTop, spacerHeader, spacerMedium1, spacerMedium2 and spacer get
            // 40; spacerSmall5, 7 and 9 get 20; the rest get 10.
            ViewBindings.setHeightScaled(this.spacerTop, 40f);
            ViewBindings.setHeightScaled(this.spacerHeader, 40f);
            ViewBindings.setHeightScaled(this.spacerSmall1, 10f);
            ViewBindings.setHeightScaled(this.spacerSmall2, 10f);
            ViewBindings.setHeightScaled(this.spacerSmall3, 10f);
            ViewBindings.setPaddingFromString(this.contentLayout, "20,20,20,20");
            ViewBindings.setHeightScaled(this.spacerSmall4, 10f);
            ViewBindings.setHeightScaled(this.spacerMedium1, 40f);
            ViewBindings.setHeightScaled(this.spacerSmall5, 20f);
            ViewBindings.setHeightScaled(this.spacerMedium2, 40f);
            ViewBindings.setHeightScaled(this.spacerSmall6, 10f);
            ViewBindings.setHeightScaled(this.spacerSmall7, 20f);
            ViewBindings.setHeightScaled(this.spacerSmall8, 10f);
            ViewBindings.setHeightScaled(this.spacerSmall9, 20f);
            ViewBindings.setHeightScaled(this.spacerSmall10, 10f);
            ViewBindings.setHeightScaled(this.spacer, 40f);
            ViewBindings.setHeightScaled(this.spacer2, 10f);
            ViewBindings.setHeightScaled(this.spacer3, 10f);
            ViewBindings.setTextSizeScaled(this.spnProductId, 24f);
            ViewBindings.setTextSizeScaled(this.spnSegNo, 24f);
            // All six margin calls in this method pass the same two-value string "0, 6", to
            // spnSndNo, spnSubsKbn, statusCinfo, statusFinfo, txtContinue and txtCredit.
            ViewBindings.setMarginsFromString(this.spnSndNo, "0, 6");
            ViewBindings.setTextSizeScaled(this.spnSndNo, 24f);
            ViewBindings.setMarginsFromString(this.spnSubsKbn, "0, 6");
            ViewBindings.setTextSizeScaled(this.spnSubsKbn, 24f);
            ViewBindings.setTextSizeScaled(this.spnTitle1, 28f);
            ViewBindings.setTextSizeScaled(this.spnTitle2, 24f);
            ViewBindings.setTextSizeScaled(this.spnTitle3, 24f);
            ViewBindings.setMarginsFromString(this.statusCinfo, "0, 6");
            ViewBindings.setTextSizeScaled(this.statusCinfo, 24f);
            ViewBindings.setMarginsFromString(this.statusFinfo, "0, 6");
            ViewBindings.setTextSizeScaled(this.statusFinfo, 24f);
            ViewBindings.setTextSizeScaled(this.statusRinfo, 28f);
            ViewBindings.setMarginsFromString(this.txtContinue, "0, 6");
            ViewBindings.setTextSizeScaled(this.txtContinue, 24f);
            ViewBindings.setMarginsFromString(this.txtCredit, "0, 6");
            ViewBindings.setTextSizeScaled(this.txtCredit, 24f);
            ViewBindings.setTextSizeScaled(this.tvCardBrand, 24f);
            ViewBindings.setTextSizeScaled(this.tvEnter, 20f);
            ViewBindings.setTextSizeScaled(this.tvMessage1RegFin, 24f);
            ViewBindings.setTextSizeScaled(this.tvMessage2RegFin, 24f);
            ViewBindings.setTextSizeScaled(this.tvSubsMessage, 24f);
            ViewBindings.setTextSizeScaled(this.tvSubsNumber, 20f);
            ViewBindings.setTextSizeScaled(this.txtMessageCard, 24f);
            ViewBindings.setTextSizeScaled(this.txtOption1, 24f);
            ViewBindings.setTextSizeScaled(this.txtOption2, 24f);
            ViewBindings.setTextSizeScaled(this.txtOption3, 24f);
            ViewBindings.setTextSizeScaled(this.tvSectionTitle, 28f);
            ViewBindings.setHeightScaled(this.viewPayResult, 40f);
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
}
