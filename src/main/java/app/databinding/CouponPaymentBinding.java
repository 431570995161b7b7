/*
 * Binds a 46-view payment screen on top of CouponBaseBinding and sizes its views once per dirty
 * mark. The public constructor gets a 46-slot array from g0, passing indexByViewId so that seven
 * views located by id land in slots 39 to 45. The private constructor casts 42 of those slots into
 * CouponBaseBinding's constructor and keeps two more as its own fields. After clearing tags it
 * calls i0 and e0, so dirtyFlags is 1 when construction ends, and Y then reads and clears the
 * flags under the lock and applies the fixed margins, paddings, widths, heights and text sizes for
 * bit 0.
 */
package app.databinding;

import app.binding.ViewBindings;

public final class CouponPaymentBinding extends CouponBaseBinding {

    /**
     * Maps a layout view id to the array slot that view fills; slots 39 to 45 sit above every
     * index used for the positional views (0 to 38), so the two ranges never overlap.
     */
    public static final android.util.SparseIntArray indexByViewId = new android.util.SparseIntArray();
    static {
        indexByViewId.put(jp.lanrador.spotstamprally.R.id.layout_tax, 39);
        indexByViewId.put(jp.lanrador.spotstamprally.R.id.layout_option_coupon, 40);
        indexByViewId.put(jp.lanrador.spotstamprally.R.id.edit_coupon, 41);
        indexByViewId.put(jp.lanrador.spotstamprally.R.id.text_option_note, 42);
        indexByViewId.put(jp.lanrador.spotstamprally.R.id.layout_payment_card, 43);
        indexByViewId.put(jp.lanrador.spotstamprally.R.id.layout_other_payment, 44);
        indexByViewId.put(jp.lanrador.spotstamprally.R.id.layout_purchase_history, 45);
    }
    // views
    public final android.widget.LinearLayout optionLayout;
    public final android.widget.ImageView optionImage;

    public CouponPaymentBinding(android.view.View root) {
        // The size 46 matches the slots the private constructor reads: every index from 0 to 45,
        // each exactly once.
        this(root, androidx.databinding.i_2.g0(root, 46, null, indexByViewId));
    }

    /**
     * Takes the finished array as a parameter so its slots can be cast inside the super call,
     * which Java requires to come before any other statement in a constructor.
     */
    private CouponPaymentBinding(android.view.View root, Object[] bindings) {
        // Arguments are positional, so the order of these casts must line up with
        // CouponBaseBinding's parameter list; the slot numbers are not sequential, for example the
        // first argument is slot 24 and the third is slot 41, one of the id-mapped views.
        super(null, root,
            (android.widget.Button) bindings[24]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.EditText) bindings[41]
            , (android.widget.FrameLayout) bindings[22]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[40]
            , (android.widget.RelativeLayout) bindings[44]
            , (android.widget.RelativeLayout) bindings[43]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[45]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // The tax row is only cast here; it is not handed to the base binding.
        final android.widget.LinearLayout taxLayout = (android.widget.LinearLayout) bindings[39];
        // Tags are cleared on views held by the base class as well as on slot 0's ScrollView and
        // on the two fields declared here, and all of this happens before i0 and e0 run.
        this.payButton.setTag(null);
        this.infoIcon.setTag(null);
        this.captionLayout.setTag(null);
        this.closeIcon.setTag(null);
        this.sectionLayout.setTag(null);
        this.footerLayout.setTag(null);
        this.contentLayout.setTag(null);
        ((android.widget.ScrollView) bindings[0]).setTag(null);
        // Slots 16 and 23 are the only views this subclass keeps in its own fields, and Y sizes
        // both of them.
        this.optionLayout = (android.widget.LinearLayout) bindings[16];
        this.optionLayout.setTag(null);
        this.optionImage = (android.widget.ImageView) bindings[23];
        this.optionImage.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.noteText.setTag(null);
        this.amountText.setTag(null);
        this.priceText.setTag(null);
        this.totalText.setTag(null);
        this.cardLabel.setTag(null);
        this.cardValue.setTag(null);
        this.cardHint.setTag(null);
        this.bankLabel.setTag(null);
        this.bankValue.setTag(null);
        this.bankHint.setTag(null);
        this.otherLabel.setTag(null);
        this.otherValue.setTag(null);
        this.historyLabel.setTag(null);
        this.historyValue.setTag(null);
        this.historyLayout.setTag(null);
        this.taxText.setTag(null);
        this.taxValue.setTag(null);
        this.couponLabel.setTag(null);
        this.couponValue.setTag(null);
        this.couponLayout.setTag(null);
        this.paymentLabel.setTag(null);
        this.paymentValue.setTag(null);
        this.cardLayout.setTag(null);
        this.otherLayout.setTag(null);
        this.footerText.setTag(null);
        this.footerNote.setTag(null);
        this.footerButton.setTag(null);
        // i0 receives the same root that was passed to the base constructor, and e0 runs last so
        // that the dirty mark is set only after every field above has been assigned.
        i0(root);
        e0();
    }

    @Override
    public final boolean c0() {
        // Returns true for any nonzero value, including the all-ones initial value, so it does not
        // test bit 0 alone.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void e0() {
        synchronized (this) {
            // Overwrites the field rather than ORing into it, so any other bits written into the
            // public dirtyFlags field are dropped here.
            dirtyFlags = 0b1L;
        }
        h0();
    }

    @Override
    public final void Y() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only bit 0 is tested, and it guards the whole sizing block, so these calls run together
        // or not at all.
        if ((dirtyFlags & 0x1L) != 0) {
                // Margin strings on this screen have one, two or four comma-separated numbers, for
                // example "9" for closeIcon, "0, 20" for payButton and "0, 48, 0, 48" for
                // historyLayout; how they are read is left to ViewBindings.
                ViewBindings.setMarginsFromString(this.payButton, "0, 20");
                ViewBindings.setTextSizeScaled(this.payButton, 28.0F);
                ViewBindings.setHeightScaled(this.payButton, 76.0F);
                // infoIcon (36), closeIcon (24) and optionImage (24) each get equal width and
                // height values.
                ViewBindings.setHeightScaled(this.infoIcon, 36.0F);
                ViewBindings.setWidthScaled(this.infoIcon, 36.0F);
                ViewBindings.setPaddingFromString(this.captionLayout, "22, 22, 22, 22");
                ViewBindings.setMarginsFromString(this.closeIcon, "9");
                ViewBindings.setHeightScaled(this.closeIcon, 24.0F);
                ViewBindings.setWidthScaled(this.closeIcon, 24.0F);
                ViewBindings.setMarginsFromString(this.sectionLayout, "0, 12");
                ViewBindings.setMarginsFromString(this.footerLayout, "0, 18");
                ViewBindings.setPaddingFromString(this.contentLayout, "30, 40, 30, 40");
                ViewBindings.setMarginsFromString(this.optionLayout, "0, 18");
                ViewBindings.setHeightScaled(this.optionImage, 24.0F);
                ViewBindings.setWidthScaled(this.optionImage, 24.0F);
                ViewBindings.setMarginsFromString(this.titleText, "0, 10, 0, 6");
                ViewBindings.setTextSizeScaled(this.titleText, 26.0F);
                ViewBindings.setMarginsFromString(this.subtitleText, "0, 18");
                ViewBindings.setTextSizeScaled(this.subtitleText, 26.0F);
                ViewBindings.setMarginsFromString(this.noteText, "0, 18");
                ViewBindings.setTextSizeScaled(this.noteText, 26.0F);
                ViewBindings.setMarginsFromString(this.amountText, "12");
                ViewBindings.setTextSizeScaled(this.amountText, 24.0F);
                ViewBindings.setTextSizeScaled(this.priceText, 26.0F);
                ViewBindings.setTextSizeScaled(this.totalText, 26.0F);
                ViewBindings.setMarginsFromString(this.cardLabel, "0, 18");
                ViewBindings.setTextSizeScaled(this.cardLabel, 26.0F);
                ViewBindings.setTextSizeScaled(this.cardValue, 26.0F);
                ViewBindings.setTextSizeScaled(this.cardHint, 26.0F);
                ViewBindings.setMarginsFromString(this.bankLabel, "0, 18");
                ViewBindings.setTextSizeScaled(this.bankLabel, 26.0F);
                ViewBindings.setMarginsFromString(this.bankValue, "0, 18");
                ViewBindings.setTextSizeScaled(this.bankValue, 28.0F);
                ViewBindings.setMarginsFromString(this.bankHint, "0, 18");
                ViewBindings.setTextSizeScaled(this.bankHint, 28.0F);
                ViewBindings.setTextSizeScaled(this.otherLabel, 26.0F);
                ViewBindings.setTextSizeScaled(this.otherValue, 26.0F);
                ViewBindings.setMarginsFromString(this.historyLabel, "0, 18");
                ViewBindings.setTextSizeScaled(this.historyLabel, 26.0F);
                ViewBindings.setMarginsFromString(this.historyValue, "0, 18");
                ViewBindings.setTextSizeScaled(this.historyValue, 26.0F);
                // historyLayout, couponLayout, cardLayout and otherLayout share one pair of
                // values, margins "0, 48, 0, 48" and text size 28, so changing one row's look
                // means editing all four pairs of lines.
                ViewBindings.setMarginsFromString(this.historyLayout, "0, 48, 0, 48");
                ViewBindings.setTextSizeScaled(this.historyLayout, 28.0F);
                ViewBindings.setTextSizeScaled(this.taxText, 26.0F);
                ViewBindings.setTextSizeScaled(this.taxValue, 26.0F);
                ViewBindings.setMarginsFromString(this.couponLabel, "0, 18");
                ViewBindings.setTextSizeScaled(this.couponLabel, 26.0F);
                ViewBindings.setMarginsFromString(this.couponValue, "0, 18");
                ViewBindings.setTextSizeScaled(this.couponValue, 26.0F);
                ViewBindings.setMarginsFromString(this.couponLayout, "0, 48, 0, 48");
                ViewBindings.setTextSizeScaled(this.couponLayout, 28.0F);
                ViewBindings.setMarginsFromString(this.paymentLabel, "0, 18");
                ViewBindings.setTextSizeScaled(this.paymentLabel, 26.0F);
                ViewBindings.setMarginsFromString(this.paymentValue, "0, 18");
                ViewBindings.setTextSizeScaled(this.paymentValue, 26.0F);
                ViewBindings.setMarginsFromString(this.cardLayout, "0, 48, 0, 48");
                ViewBindings.setTextSizeScaled(this.cardLayout, 28.0F);
                ViewBindings.setMarginsFromString(this.otherLayout, "0, 48, 0, 48");
                ViewBindings.setTextSizeScaled(this.otherLayout, 28.0F);
                // The footer texts use this screen's smallest text size, 22, while the other views
                // use 24 to 28.
                ViewBindings.setMarginsFromString(this.footerText, "0, 4");
                ViewBindings.setTextSizeScaled(this.footerText, 22.0F);
                ViewBindings.setMarginsFromString(this.footerNote, "0, 6");
                ViewBindings.setTextSizeScaled(this.footerNote, 22.0F);
                ViewBindings.setTextSizeScaled(this.footerButton, 28.0F);
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
