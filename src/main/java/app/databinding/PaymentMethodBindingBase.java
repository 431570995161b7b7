/*
 * Holds the fifty-four views of the photo book purchase summary layout as public final fields,
 * ready for a subclass to fill. The static inflate methods pass the layout id to i_2.d0, and a
 * subclass constructor supplies every view. The constructor's parameters follow the field
 * declarations exactly, so the order of declaration is the contract between this class and the
 * subclass that builds it. Each field is assigned once and never changed, so a view that must be
 * swapped needs a new binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.i_2;

import jp.lanrador.spotstamprally.R;

/**
 * Views of layout activity_purchase_photo_book_summary, handed in by PaymentMethodBindingImpl, which applies the scaled sizes and texts.
 */
public abstract class PaymentMethodBindingBase extends i_2 {

    /**
     * The only field typed Button; the confirm action's listener and enabled state are set through
     * it.
     */
    public final android.widget.Button btnCardConfirm;
    /**
     * Typed as a plain View, not a Button, so without a cast only View methods such as
     * setOnClickListener or setVisibility are available.
     */
    public final android.view.View btnPayPayCancel;
    /**
     * An InfoView, the only field of that type in this binding.
     */
    public final com.ixmero.spottour.view.InfoView cardPayment;
    public final android.widget.LinearLayout layoutContent;
    public final android.widget.RelativeLayout viewPayResult;
    public final android.widget.RelativeLayout relativeLayout5;
    /**
     * Typed CardView despite its name; code that treats it as a bare spacer still has CardView
     * methods available.
     */
    public final androidx.cardview.widget.CardView spacer;
    public final androidx.appcompat.widget.LinearLayoutCompat linearLayoutCompat7;
    /**
     * The numbered result lines are declared out of numeric order (4, 2, 1, 5, 3); the constructor
     * follows this declaration order, so the number in a name does not give its argument position.
     */
    public final android.widget.TextView tvResultLine4;
    /**
     * The label fields and their tv or txt counterparts are separate views, for example
     * labelCardBrand and tvCardBrand, and setting one never changes the other.
     */
    public final android.widget.TextView labelCardBrand;
    public final android.widget.TextView labelEnter;
    public final android.widget.TextView tvResultLine2;
    public final android.widget.TextView tvResultLine1;
    public final android.widget.TextView labelMessage1RegFin;
    public final android.widget.TextView tvSectionTitle;
    public final android.widget.TextView tvResultLine5;
    public final android.widget.TextView labelSubsMessage;
    public final android.widget.TextView labelSubsNumber;
    public final android.widget.TextView tvResultLine3;
    public final android.widget.TextView tvCardNote;
    public final android.widget.TextView labelMessageCard;
    /**
     * optionTitle has no matching optionDesc field, while optionTitle2 is paired with optionDesc2
     * and there is an optionDesc3 without an optionTitle3.
     */
    public final android.widget.TextView optionTitle;
    public final android.widget.TextView optionTitle2;
    public final android.widget.TextView optionDesc2;
    public final android.widget.TextView optionDesc3;
    public final android.widget.LinearLayout linearLayout25;
    /**
     * spacer2, spacer3 and view28 are plain Views and have only View methods.
     */
    public final android.view.View spacer2;
    public final android.view.View spacer3;
    public final android.view.View view28;
    public final android.widget.TextView payResultTitle;
    /**
     * The spn fields are all TextViews and sit next to each other in the constructor, so mixing up
     * their arguments compiles without warning.
     */
    public final android.widget.TextView spnProductId;
    public final android.widget.TextView spnSegNo;
    public final android.widget.TextView spnSndNo;
    public final android.widget.TextView spnSubsKbn;
    public final android.widget.TextView spnTitle1;
    public final android.widget.TextView spnTitle2;
    public final android.widget.TextView spnTitle3;
    /**
     * The three status fields are adjacent TextViews with the same risk of a silent argument swap.
     */
    public final android.widget.TextView statusCinfo;
    public final android.widget.TextView statusFinfo;
    public final android.widget.TextView statusRinfo;
    public final android.widget.TextView txtContinue;
    /**
     * The screen's toolbar, the only CommonToolbar here; it sits between txtContinue and txtCredit
     * in argument order.
     */
    public final com.ixmero.spottour.view.CommonToolbar commonToolbar41;
    public final android.widget.TextView txtCredit;
    public final android.widget.TextView tvCardBrand;
    public final android.widget.TextView tvEnter;
    public final android.widget.TextView tvMessage1RegFin;
    public final android.widget.TextView tvMessage2RegFin;
    public final android.widget.TextView tvSubsMessage;
    public final android.widget.TextView tvSubsNumber;
    public final android.widget.TextView txtMessageCard;
    /**
     * txtOption1 to txtOption3 are declared in numeric order, unlike the result lines above.
     */
    public final android.widget.TextView txtOption1;
    public final android.widget.TextView txtOption2;
    public final android.widget.TextView txtOption3;
    public final android.view.View view53;

    /**
     * Takes the views in field declaration order, fifty-four after root. Most are TextViews, so a
     * shifted or swapped argument still compiles and binds the wrong view.
     */
    protected PaymentMethodBindingBase(Object bindingComponent, View root, android.widget.Button btnCardConfirm, android.view.View btnPayPayCancel, com.ixmero.spottour.view.InfoView cardPayment, android.widget.LinearLayout layoutContent, android.widget.RelativeLayout viewPayResult, android.widget.RelativeLayout relativeLayout5, androidx.cardview.widget.CardView spacer, androidx.appcompat.widget.LinearLayoutCompat linearLayoutCompat7, android.widget.TextView tvResultLine4, android.widget.TextView labelCardBrand, android.widget.TextView labelEnter, android.widget.TextView tvResultLine2, android.widget.TextView tvResultLine1, android.widget.TextView labelMessage1RegFin, android.widget.TextView tvSectionTitle, android.widget.TextView tvResultLine5, android.widget.TextView labelSubsMessage, android.widget.TextView labelSubsNumber, android.widget.TextView tvResultLine3, android.widget.TextView tvCardNote, android.widget.TextView labelMessageCard, android.widget.TextView optionTitle, android.widget.TextView optionTitle2, android.widget.TextView optionDesc2, android.widget.TextView optionDesc3, android.widget.LinearLayout linearLayout25, android.view.View spacer2, android.view.View spacer3, android.view.View view28, android.widget.TextView payResultTitle, android.widget.TextView spnProductId, android.widget.TextView spnSegNo, android.widget.TextView spnSndNo, android.widget.TextView spnSubsKbn, android.widget.TextView spnTitle1, android.widget.TextView spnTitle2, android.widget.TextView spnTitle3, android.widget.TextView statusCinfo, android.widget.TextView statusFinfo, android.widget.TextView statusRinfo, android.widget.TextView txtContinue, com.ixmero.spottour.view.CommonToolbar commonToolbar41, android.widget.TextView txtCredit, android.widget.TextView tvCardBrand, android.widget.TextView tvEnter, android.widget.TextView tvMessage1RegFin, android.widget.TextView tvMessage2RegFin, android.widget.TextView tvSubsMessage, android.widget.TextView tvSubsNumber, android.widget.TextView txtMessageCard, android.widget.TextView txtOption1, android.widget.TextView txtOption2, android.widget.TextView txtOption3, android.view.View view53) {
        super(bindingComponent, root, 0);
        this.btnCardConfirm = btnCardConfirm;
        this.btnPayPayCancel = btnPayPayCancel;
        this.cardPayment = cardPayment;
        this.layoutContent = layoutContent;
        this.viewPayResult = viewPayResult;
        this.relativeLayout5 = relativeLayout5;
        this.spacer = spacer;
        this.linearLayoutCompat7 = linearLayoutCompat7;
        this.tvResultLine4 = tvResultLine4;
        this.labelCardBrand = labelCardBrand;
        this.labelEnter = labelEnter;
        this.tvResultLine2 = tvResultLine2;
        this.tvResultLine1 = tvResultLine1;
        this.labelMessage1RegFin = labelMessage1RegFin;
        this.tvSectionTitle = tvSectionTitle;
        this.tvResultLine5 = tvResultLine5;
        this.labelSubsMessage = labelSubsMessage;
        this.labelSubsNumber = labelSubsNumber;
        this.tvResultLine3 = tvResultLine3;
        this.tvCardNote = tvCardNote;
        this.labelMessageCard = labelMessageCard;
        this.optionTitle = optionTitle;
        this.optionTitle2 = optionTitle2;
        this.optionDesc2 = optionDesc2;
        this.optionDesc3 = optionDesc3;
        this.linearLayout25 = linearLayout25;
        this.spacer2 = spacer2;
        this.spacer3 = spacer3;
        this.view28 = view28;
        this.payResultTitle = payResultTitle;
        this.spnProductId = spnProductId;
        this.spnSegNo = spnSegNo;
        this.spnSndNo = spnSndNo;
        this.spnSubsKbn = spnSubsKbn;
        this.spnTitle1 = spnTitle1;
        this.spnTitle2 = spnTitle2;
        this.spnTitle3 = spnTitle3;
        this.statusCinfo = statusCinfo;
        this.statusFinfo = statusFinfo;
        this.statusRinfo = statusRinfo;
        this.txtContinue = txtContinue;
        this.commonToolbar41 = commonToolbar41;
        this.txtCredit = txtCredit;
        this.tvCardBrand = tvCardBrand;
        this.tvEnter = tvEnter;
        this.tvMessage1RegFin = tvMessage1RegFin;
        this.tvMessage2RegFin = tvMessage2RegFin;
        this.tvSubsMessage = tvSubsMessage;
        this.tvSubsNumber = tvSubsNumber;
        this.txtMessageCard = txtMessageCard;
        this.txtOption1 = txtOption1;
        this.txtOption2 = txtOption2;
        this.txtOption3 = txtOption3;
        this.view53 = view53;
    }

    /**
     * Delegates with a null parent, so the result is not attached to any view group.
     */
    public static PaymentMethodBindingBase inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout id is the only link to activity_purchase_photo_book_summary; the last argument is
     * null.
     */
    public static PaymentMethodBindingBase inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return i_2.d0(inflater, R.layout.activity_purchase_photo_book_summary, parent, attachToParent, null);
    }
}
