/*
 * Binds the insurance dialog: constant sizes for its views, plus six texts taken from an
 * InsuranceDialog model held by DialogInsuranceBinding. The private constructor splits a 16-entry
 * view array between the superclass and eight mboundView fields, clears their tags and ends with
 * e0, which sets the flags to 2. Y uses two bits of mDirtyFlags. Bit 1 (value 2) applies sizes,
 * paddings, margins and the fixed title text, while either bit 0 or bit 1 rebinds the six model
 * texts. c0 reports any pending bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.c_2;
import androidx.databinding.i_2;

import app.binding.ViewBindings;
import app.helper.TextBinder;

import com.ixmero.spottour.ui.home.model.language.InsuranceDialog;

import jp.lanrador.spotstamprally.R;

public final class InsuranceDialogBinding extends DialogInsuranceBinding {
    // Views that have an id but no binding expression, mapped to their index in the bound views array
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Y reads bit 0 (1) and bit 1 (2). The constructor's -1 is replaced by 2 when e0 runs.
     */
    public long mDirtyFlags;
    public final LinearLayout mboundView1;
    public final LinearLayout mboundView12;
    public final TextView mboundView14;
    public final TextView mboundView3;
    public final TextView mboundView4;
    public final ImageView mboundView5;
    public final TextView mboundView6;
    public final LinearLayout mboundView8;

    static {
        // btn_close sits at index 15, the last of the 16 slots, and is passed as the superclass's
        // first ImageView argument.
        sViewsWithIds.put(R.id.btn_close, 15);
    }

    public InsuranceDialogBinding(final View view) {
        this(view, i_2.g0(view, 16, null, InsuranceDialogBinding.sViewsWithIds));
    }

    private InsuranceDialogBinding(final View view, final Object[] array) {
        // Seven of the 16 entries go to the superclass. Indices 0, 1, 3, 4, 5, 6, 8, 12 and 14 are
        // handled below, and index 0, the root, only has its tag cleared and is not kept.
        super((c_2) null, view, (ImageView) array[15], (CheckBox) array[10], (CardView) array[11], (CardView) array[7], (TextView) array[9], (TextView) array[13], (TextView) array[2]);
        this.mDirtyFlags = -1L;
        this.checkBox.setTag((Object) null);
        this.firstCard.setTag((Object) null);
        this.secondCard.setTag((Object) null);
        ((LinearLayout) array[0]).setTag((Object) null);
        (this.mboundView1 = (LinearLayout) array[1]).setTag((Object) null);
        (this.mboundView12 = (LinearLayout) array[12]).setTag((Object) null);
        (this.mboundView14 = (TextView) array[14]).setTag((Object) null);
        this.mboundView3 = (TextView) array[3];
        this.mboundView3.setTag((Object) null);
        this.mboundView4 = (TextView) array[4];
        this.mboundView4.setTag((Object) null);
        (this.mboundView5 = (ImageView) array[5]).setTag((Object) null);
        this.mboundView6 = (TextView) array[6];
        this.mboundView6.setTag((Object) null);
        this.mboundView8 = (LinearLayout) array[8];
        this.mboundView8.setTag((Object) null);
        this.titleText.setTag((Object) null);
        this.closeButton.setTag((Object) null);
        this.title.setTag((Object) null);
        this.i0(view);
        this.e0();
    }

    @Override
    public final void Y() {
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Read once into a local, so the null check and all six getter calls see the same model.
        final InsuranceDialog insuranceDialog = this.insuranceDialog;
        // texts are rebound when the dialog model changes or everything was invalidated
        long dialogDirty = 3L & mDirtyFlags;
        String message4 = null;
        String message3 = null;
        String message2 = null;
        String message1 = null;
        String button2 = null;
        String button1 = null;
        // With a null model the six strings stay null, and they are still passed to
        // TextBinder.setText below whenever dialogDirty is nonzero.
        if (dialogDirty != 0L && insuranceDialog != null) {
            message4 = insuranceDialog.getMessage4();
            message3 = insuranceDialog.getMessage3();
            message2 = insuranceDialog.getMessage2();
            message1 = insuranceDialog.getMessage1();
            button2 = insuranceDialog.getButton2();
            button1 = insuranceDialog.getButton1();
        }
        // Only bit 1 reaches this block. e0's value 2 applies all sizing, while a flags value of 1
        // skips it and only rebinds texts. Example: flags 2 gives dialogDirty 2 with bit 1 set, so
        // both blocks run.
        if ((mDirtyFlags & 0x2L) != 0x0L) {
            ViewBindings.setCheckBoxTextSizeScaled(this.checkBox, 24.0f);
            ViewBindings.setHeightScaled(this.firstCard, 76.0f);
            ViewBindings.setHeightScaled(this.secondCard, 76.0f);
            ViewBindings.setPaddingFromString(this.mboundView1, "20,0,0,0");
            ViewBindings.setHeightScaled(this.mboundView1, 76.0f);
            ViewBindings.setHeightScaled(this.mboundView12, 76.0f);
            ViewBindings.setMarginsFromString(this.mboundView14, "0,0,0,40");
            ViewBindings.setTextSizeScaled(this.mboundView14, 18.0f);
            ViewBindings.setTextSizeScaled(this.mboundView3, 22.0f);
            ViewBindings.setPaddingFromString(this.mboundView4, "20, 0, 20, 0");
            ViewBindings.setTextSizeScaled(this.mboundView4, 15.0f);
            ViewBindings.setHeightScaled(this.mboundView5, 105.0f);
            ViewBindings.setTextSizeScaled(this.mboundView6, 19.0f);
            ViewBindings.setHeightScaled(this.mboundView8, 76.0f);
            ViewBindings.setTextSizeScaled(this.titleText, 26.0f);
            ViewBindings.setTextSizeScaled(this.closeButton, 26.0f);
            ViewBindings.setTextSizeScaled(this.title, 25.0f);
            // The title is set from the fixed pair "InsuranceDialog", "Title", not from the model,
            // so it changes only on a bit-1 pass.
            ViewBindings.setTextViewText(this.title, "InsuranceDialog", "Title");
        }
        if (dialogDirty != 0L) {
            // The mapping is not in message order: message1 goes to mboundView3, message2 to
            // mboundView4, message3 to mboundView6 and message4 to mboundView14, while the two
            // button strings go to titleText and closeButton.
            TextBinder.setText(this.mboundView14, message4);
            TextBinder.setText(this.mboundView3, message1);
            TextBinder.setText(this.mboundView4, message2);
            TextBinder.setText(this.mboundView6, message3);
            TextBinder.setText(this.titleText, button1);
            TextBinder.setText(this.closeButton, button2);
        }
    }

    @Override
    public final boolean c0() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    /**
     * Sets the flags to 2, bit 1 only. That value also passes the 3L mask in Y, so one pass
     * reapplies both the sizes and the texts.
     */
    @Override
    public final void e0() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.h0();
    }
}
