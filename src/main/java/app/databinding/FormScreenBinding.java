/*
 * Holds final references to the views of the activity_purchase_photo_book layout: buttons, images,
 * cards, row layouts, labels, a CommonToolbar and many CustomEditTextView inputs. The constructor
 * only stores each argument, and inflate builds an instance from that layout. The getters below
 * give screen-facing names to those fields, and several names return the same view, so a change
 * made through one alias is seen through the others.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.i_2;

import com.ixmero.spottour.view.CommonToolbar;
import com.ixmero.spottour.view.CustomEditTextView;

public abstract class FormScreenBinding extends i_2 {
    /**
     * Final, and assigned once, to 0, in the static block below rather than at its declaration.
     */
    public static final int DEFAULT_VALUE;

    /**
     * Set once in the constructor from its nextButton argument; getBtnApply is the only getter
     * that returns it.
     */
    public final Button nextButton;

    public final ImageView imageFirst;

    public final ImageView imageSecond;

    public final TextView textFirst;

    public final TextView textSecond;

    public final TextView textThird;

    public final ImageView imageThird;

    public final ImageView imageFourth;

    public final ImageView imageFifth;

    public final CardView cardFirst;

    public final CardView cardSecond;

    public final LinearLayout layoutFirst;

    public final LinearLayout layoutSecond;

    public final TextView labelL;

    public final TextView labelM;

    public final TextView labelN;

    public final TextView labelO;

    public final TextView labelP;

    public final TextView labelQ;

    public final TextView labelR;

    public final TextView labelS;

    public final TextView labelT;

    public final TextView labelU;

    public final TextView labelV;

    public final TextView labelW;

    public final TextView labelX;

    public final TextView labelY;

    public final TextView labelZ;

    public final TextView labelA;

    public final RelativeLayout rootLayout;

    public final View dividerView;

    public final CommonToolbar toolbar;

    /**
     * Returned by both getEdtAddress4 and getInputBuildingName.
     */
    public final CustomEditTextView inputFirst;

    public final TextView labelF;

    public final TextView labelG;

    public final TextView labelH;

    public final TextView labelI;

    public final CustomEditTextView inputJ;

    public final CustomEditTextView inputK;

    public final TextView captionL0;

    public final TextView captionM0;

    public final CustomEditTextView inputN0;

    public final CustomEditTextView inputO0;

    public final CustomEditTextView inputP0;

    public final CustomEditTextView inputQ0;

    public final CustomEditTextView inputR0;

    public final CustomEditTextView inputS0;

    public final CustomEditTextView inputT0;

    public final CustomEditTextView inputU0;

    public final TextView captionV0;

    public final TextView captionW0;

    public final CustomEditTextView inputX0;

    public final CustomEditTextView inputY0;

    public final TextView captionZ0;

    public final TextView captionA0;

    public final TextView captionB0;

    public final TextView captionC0;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The views arrive by position and many share a type. Swapping two TextView or
     * CustomEditTextView arguments still compiles but binds each field to the other's view; each
     * argument goes to the field of the same name.
     */
    public FormScreenBinding(DataBindingComponent component, View view, Button nextButton,
                                ImageView imageFirst, ImageView imageSecond, TextView textFirst, TextView textSecond, TextView textThird,
                                ImageView imageThird, ImageView imageFourth, ImageView imageFifth, CardView cardFirst, CardView cardSecond,
                                LinearLayout layoutFirst, LinearLayout layoutSecond, TextView labelL, TextView labelM, TextView labelN,
                                TextView labelO, TextView labelP, TextView labelQ, TextView labelR, TextView labelS, TextView labelT,
                                TextView labelU, TextView labelV, TextView labelW, TextView labelX, TextView labelY, TextView labelZ,
                                TextView labelA, RelativeLayout rootLayout, View dividerView, CommonToolbar toolbar,
                                CustomEditTextView inputFirst, TextView labelF, TextView labelG, TextView labelH, TextView labelI,
                                CustomEditTextView inputJ, CustomEditTextView inputK, TextView captionL0, TextView captionM0,
                                CustomEditTextView inputN0, CustomEditTextView inputO0, CustomEditTextView inputP0,
                                CustomEditTextView inputQ0, CustomEditTextView inputR0, CustomEditTextView inputS0,
                                CustomEditTextView inputT0, CustomEditTextView inputU0, TextView captionV0, TextView captionW0,
                                CustomEditTextView inputX0, CustomEditTextView inputY0, TextView captionZ0, TextView captionA0,
                                TextView captionB0, TextView captionC0) {
        // Passes 0 and the component to the superclass. No view here is tagged, rebound or
        // null-checked, so a null argument is stored as it is.
        super(0, view, component);
        this.nextButton = nextButton;
        this.imageFirst = imageFirst;
        this.imageSecond = imageSecond;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
        this.textThird = textThird;
        this.imageThird = imageThird;
        this.imageFourth = imageFourth;
        this.imageFifth = imageFifth;
        this.cardFirst = cardFirst;
        this.cardSecond = cardSecond;
        this.layoutFirst = layoutFirst;
        this.layoutSecond = layoutSecond;
        this.labelL = labelL;
        this.labelM = labelM;
        this.labelN = labelN;
        this.labelO = labelO;
        this.labelP = labelP;
        this.labelQ = labelQ;
        this.labelR = labelR;
        this.labelS = labelS;
        this.labelT = labelT;
        this.labelU = labelU;
        this.labelV = labelV;
        this.labelW = labelW;
        this.labelX = labelX;
        this.labelY = labelY;
        this.labelZ = labelZ;
        this.labelA = labelA;
        this.rootLayout = rootLayout;
        this.dividerView = dividerView;
        this.toolbar = toolbar;
        this.inputFirst = inputFirst;
        this.labelF = labelF;
        this.labelG = labelG;
        this.labelH = labelH;
        this.labelI = labelI;
        this.inputJ = inputJ;
        this.inputK = inputK;
        this.captionL0 = captionL0;
        this.captionM0 = captionM0;
        this.inputN0 = inputN0;
        this.inputO0 = inputO0;
        this.inputP0 = inputP0;
        this.inputQ0 = inputQ0;
        this.inputR0 = inputR0;
        this.inputS0 = inputS0;
        this.inputT0 = inputT0;
        this.inputU0 = inputU0;
        this.captionV0 = captionV0;
        this.captionW0 = captionW0;
        this.inputX0 = inputX0;
        this.inputY0 = inputY0;
        this.captionZ0 = captionZ0;
        this.captionA0 = captionA0;
        this.captionB0 = captionB0;
        this.captionC0 = captionC0;
    }

    public static FormScreenBinding inflate(android.view.LayoutInflater inflater) {
        // Passes the activity_purchase_photo_book layout id followed by null, false and null, and
        // returns the object d0 yields, typed as this class.
        return androidx.databinding.i_2.d0(inflater, jp.lanrador.spotstamprally.R.layout.activity_purchase_photo_book, null, false, null);
    }

    // The screens' names for the views above (the abstract binding's slots follow the alphabetical order of the
    // layout's original ids; CheckoutFormBinding's id map fixes the edit texts). Callback files name some views again.
    public Button getBtnApply() { return nextButton; }
    /**
     * These two getters return the first two ImageViews, imageFirst and imageSecond; the img
     * getters below return imageThird to imageFifth.
     */
    public ImageView getBtnBuyOptionInfo() { return imageFirst; }
    public ImageView getBtnChangeCoverInfo() { return imageSecond; }
    /**
     * The btn getters from here to getBtnSearchPostalCode return TextViews, textFirst to
     * textThird. Only getBtnApply returns a Button.
     */
    public TextView getBtnChangeQty() { return textFirst; }
    public TextView getBtnConfirm() { return textSecond; }
    public TextView getBtnSearchPostalCode() { return textThird; }
    public ImageView getImgBuyOption() { return imageThird; }
    public ImageView getImgChangeCover() { return imageFourth; }
    public ImageView getImgSpornsored() { return imageFifth; }
    /**
     * cardSecond is the only CardView with a getter; cardFirst is reached through its field alone.
     */
    public CardView getCardConfirm() { return cardSecond; }
    public LinearLayout getViewCouponInput() { return layoutFirst; }
    /**
     * getLayoutFirstNameKana and getLayoutLastNameKana both return layoutSecond, so a change made
     * through either one, such as hiding it, reaches the other.
     */
    public LinearLayout getLayoutFirstNameKana() { return layoutSecond; }
    public LinearLayout getLayoutLastNameKana() { return layoutSecond; }
    /**
     * getLblCampaignCode and getTextCouponTitle are two names for labelL.
     */
    public TextView getLblCampaignCode() { return labelL; }
    public TextView getTextCouponTitle() { return labelL; }
    public TextView getLblErrorMessage() { return labelM; }
    public TextView getLblEventPlace() { return labelN; }
    public TextView getLblEventTerm() { return labelO; }
    public TextView getLblName() { return labelP; }
    public TextView getLblNumberOfBookComment() { return labelQ; }
    public TextView getLblNumberOfBooks() { return labelR; }
    public TextView getLblOptionPurchase() { return labelS; }
    public TextView getLblPaymentContentTitle() { return labelT; }
    /**
     * labelU answers to getLblPhoneNumber, getTelephoneLabel and getPhoneNumberError. Setting its
     * text or visibility through one of these shows through all three.
     */
    public TextView getLblPhoneNumber() { return labelU; }
    public TextView getTelephoneLabel() { return labelU; }
    public TextView getPhoneNumberError() { return labelU; }
    public TextView getLblPhoneNumberComment() { return labelV; }
    public TextView getLblIxriTraPurchase() { return labelW; }
    public TextView getLblPostage() { return labelX; }
    public TextView getLblShippingInfoTitle() { return labelY; }
    public TextView getLblTax() { return labelZ; }
    public TextView getLblTotal() { return labelA; }
    /**
     * The numbered address getters do not follow field order: getEdtAddress1 returns inputY0,
     * getEdtAddress2 returns inputJ, getEdtAddress3 returns inputP0 and getEdtAddress4 returns
     * inputFirst.
     */
    public CustomEditTextView getEdtAddress4() { return inputFirst; }
    public CustomEditTextView getInputBuildingName() { return inputFirst; }
    /**
     * labelF to labelI back the four txt getters for the buy option and the cover change, in that
     * order.
     */
    public TextView getTxtBuyOption() { return labelF; }
    public TextView getTxtBuyOptionPrice() { return labelG; }
    public TextView getTxtBuyOptionType() { return labelH; }
    public TextView getTxtChangeCover() { return labelI; }
    /**
     * inputJ has three names: getEdtAddress2, getInputAddress and getInputAddressSecond.
     */
    public CustomEditTextView getEdtAddress2() { return inputJ; }
    public CustomEditTextView getInputAddress() { return inputJ; }
    public CustomEditTextView getInputAddressSecond() { return inputJ; }
    /**
     * inputK is returned by both coupon code getters, while the coupon title and the coupon label
     * come from labelL and captionZ0.
     */
    public CustomEditTextView getEdtCouponCode() { return inputK; }
    public CustomEditTextView getInputCouponCode() { return inputK; }
    /**
     * captionL0 and captionM0 back the event place and term text, and labelN and labelO back the
     * matching lbl getters.
     */
    public TextView getTxtEventPlace() { return captionL0; }
    public TextView getTxtEventTerm() { return captionM0; }
    /**
     * Each name input has an edt alias and an input alias: inputN0 for the first name here, and
     * inputQ0 for the last name below.
     */
    public CustomEditTextView getEdtFirstName() { return inputN0; }
    public CustomEditTextView getInputFirstName() { return inputN0; }
    /**
     * inputO0 takes four names, including getKanaNameInput and getKatakanaInput, and inputR0 takes
     * three below, including getInputFurigana.
     */
    public CustomEditTextView getEdtFirstNameKana() { return inputO0; }
    public CustomEditTextView getInputFirstNameKana() { return inputO0; }
    public CustomEditTextView getKanaNameInput() { return inputO0; }
    public CustomEditTextView getKatakanaInput() { return inputO0; }
    public CustomEditTextView getEdtAddress3() { return inputP0; }
    public CustomEditTextView getInputHouseNumber() { return inputP0; }
    public CustomEditTextView getInputAddressThird() { return inputP0; }
    public CustomEditTextView getEdtLastName() { return inputQ0; }
    public CustomEditTextView getInputLastName() { return inputQ0; }
    public CustomEditTextView getEdtLastNameKana() { return inputR0; }
    public CustomEditTextView getInputLastNameKana() { return inputR0; }
    public CustomEditTextView getInputFurigana() { return inputR0; }
    /**
     * The phone number is split over three inputs, inputS0, inputT0 and inputU0 in that order.
     * Each answers to four getter names that differ only in wording.
     */
    public CustomEditTextView getEdtPhoneNumber1() { return inputS0; }
    public CustomEditTextView getInputPhone1() { return inputS0; }
    public CustomEditTextView getPhoneInput1() { return inputS0; }
    public CustomEditTextView getInputPhoneFirst() { return inputS0; }
    public CustomEditTextView getEdtPhoneNumber2() { return inputT0; }
    public CustomEditTextView getInputPhone2() { return inputT0; }
    public CustomEditTextView getPhoneInput2() { return inputT0; }
    public CustomEditTextView getInputPhoneSecond() { return inputT0; }
    public CustomEditTextView getEdtPhoneNumber3() { return inputU0; }
    public CustomEditTextView getInputPhone3() { return inputU0; }
    public CustomEditTextView getPhoneInput3() { return inputU0; }
    public CustomEditTextView getInputPhoneThird() { return inputU0; }
    /**
     * Price captions are captionV0 here, captionW0 for postage, captionA0 for tax and captionB0
     * for total. Each is paired with an lbl getter on labelW, labelX, labelZ and labelA.
     */
    public TextView getTxtIxriTraPrice() { return captionV0; }
    public TextView getTxtPostage() { return captionW0; }
    /**
     * inputX0 is the postal code input; getBtnSearchPostalCode returns a separate view, textThird.
     */
    public CustomEditTextView getEdtPostalCode() { return inputX0; }
    public CustomEditTextView getInputPostalCode() { return inputX0; }
    public CustomEditTextView getEdtAddress1() { return inputY0; }
    /**
     * Returns the same view as getEdtAddress1 and getInputAddressFirst.
     */
    public CustomEditTextView getInputState() { return inputY0; }
    public CustomEditTextView getInputAddressFirst() { return inputY0; }
    public TextView getTextCouponLabel() { return captionZ0; }
    public TextView getTxtTax() { return captionA0; }
    public TextView getTxtTotal() { return captionB0; }
    /**
     * captionC0 is returned only by this getter.
     */
    public TextView getTxtTourTitle() { return captionC0; }
}
