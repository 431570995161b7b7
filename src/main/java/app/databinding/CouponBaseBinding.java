/*
 * Abstract binding for the payment view with coupon entry: the subclass passes the inflated views
 * to the constructor, which stores each in a public final field, and two of them a second time as
 * price and tax. The static inflate methods create it from its layout through d0. The getter block
 * then exposes the same views under the payment view's names, several names sharing one view, so
 * writing through any alias changes the view behind the field it returns. Nothing is reassigned
 * after construction.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.i_2;

import jp.lanrador.spotstamprally.R;

/**
 * Views of layout view_payment, handed in by CouponPaymentBinding, which applies the scaled sizes and texts.
 */
public abstract class CouponBaseBinding extends i_2 {

    /**
     * Field order follows the constructor's parameters, which is how the subclass's views reach
     * their slots; keep both in step when adding a view.
     */
    public final android.widget.Button payButton;
    public final android.widget.ImageView infoIcon;
    /**
     * Declared as TextView but always holding the EditText the constructor receives; the coupon
     * code getters cast it back.
     */
    public final android.widget.TextView titleText;
    public final android.widget.FrameLayout captionLayout;
    public final android.widget.ImageView closeIcon;
    public final android.widget.LinearLayout sectionLayout;
    /**
     * The getters expose this as the buy option checkbox row and contentLayout as the coupon
     * option row.
     */
    public final android.widget.RelativeLayout footerLayout;
    public final android.widget.RelativeLayout contentLayout;
    /**
     * The other payment, payment card, option checkbox and purchase history rows have no getter
     * aliases.
     */
    public final android.widget.RelativeLayout layoutOtherPayment;
    public final android.widget.RelativeLayout layoutPaymentCard;
    public final android.widget.RelativeLayout layoutOptionCheckbox;
    public final android.widget.RelativeLayout layoutPurchaseHistory;
    /**
     * A TextView's role in the payment view comes from the getter block, not from these names;
     * historyLayout, for one, is returned as the payment method title.
     */
    public final android.widget.TextView subtitleText;
    public final android.widget.TextView noteText;
    public final android.widget.TextView amountText;
    public final android.widget.TextView priceText;
    public final android.widget.TextView totalText;
    public final android.widget.TextView cardLabel;
    public final android.widget.TextView cardValue;
    public final android.widget.TextView cardHint;
    public final android.widget.TextView bankLabel;
    public final android.widget.TextView bankValue;
    public final android.widget.TextView bankHint;
    public final android.widget.TextView otherLabel;
    public final android.widget.TextView otherValue;
    public final android.widget.TextView historyLabel;
    public final android.widget.TextView historyValue;
    public final android.widget.TextView historyLayout;
    public final android.widget.TextView taxText;
    public final android.widget.TextView taxValue;
    public final android.widget.TextView couponLabel;
    public final android.widget.TextView couponValue;
    public final android.widget.TextView couponLayout;
    public final android.widget.TextView paymentLabel;
    public final android.widget.TextView paymentValue;
    public final android.widget.TextView cardLayout;
    public final android.widget.TextView otherLayout;
    public final android.widget.TextView footerText;
    public final android.widget.TextView footerNote;
    public final android.widget.TextView footerButton;
    public final android.widget.TextView couponText;
    public final android.widget.TextView textOptionCouponPercentage;
    /** PaymentView's price and tax rows as fields: getters would shadow PaymentView's own getPrice()/getTax() inside binding.apply. */
    public final android.widget.TextView price;
    public final android.widget.TextView tax;

    /**
     * The parameter order is the contract with the subclass: each view lands in the field at the
     * same position, so inserting a parameter shifts every later view into the wrong field.
     */
    protected CouponBaseBinding(Object bindingComponent, View root, android.widget.Button payButton, android.widget.ImageView infoIcon, android.widget.EditText titleText, android.widget.FrameLayout captionLayout, android.widget.ImageView closeIcon, android.widget.LinearLayout sectionLayout, android.widget.RelativeLayout footerLayout, android.widget.RelativeLayout contentLayout, android.widget.RelativeLayout layoutOtherPayment, android.widget.RelativeLayout layoutPaymentCard, android.widget.RelativeLayout layoutOptionCheckbox, android.widget.RelativeLayout layoutPurchaseHistory, android.widget.TextView subtitleText, android.widget.TextView noteText, android.widget.TextView amountText, android.widget.TextView priceText, android.widget.TextView totalText, android.widget.TextView cardLabel, android.widget.TextView cardValue, android.widget.TextView cardHint, android.widget.TextView bankLabel, android.widget.TextView bankValue, android.widget.TextView bankHint, android.widget.TextView otherLabel, android.widget.TextView otherValue, android.widget.TextView historyLabel, android.widget.TextView historyValue, android.widget.TextView historyLayout, android.widget.TextView taxText, android.widget.TextView taxValue, android.widget.TextView couponLabel, android.widget.TextView couponValue, android.widget.TextView couponLayout, android.widget.TextView paymentLabel, android.widget.TextView paymentValue, android.widget.TextView cardLayout, android.widget.TextView otherLayout, android.widget.TextView footerText, android.widget.TextView footerNote, android.widget.TextView footerButton, android.widget.TextView couponText, android.widget.TextView textOptionCouponPercentage) {
        super(bindingComponent, root, 0);
        this.payButton = payButton;
        this.infoIcon = infoIcon;
        // An EditText stored in a TextView field: only the static type is widened, the object
        // stays the same.
        this.titleText = titleText;
        this.captionLayout = captionLayout;
        this.closeIcon = closeIcon;
        this.sectionLayout = sectionLayout;
        this.footerLayout = footerLayout;
        this.contentLayout = contentLayout;
        this.layoutOtherPayment = layoutOtherPayment;
        this.layoutPaymentCard = layoutPaymentCard;
        this.layoutOptionCheckbox = layoutOptionCheckbox;
        this.layoutPurchaseHistory = layoutPurchaseHistory;
        this.subtitleText = subtitleText;
        this.noteText = noteText;
        this.amountText = amountText;
        this.priceText = priceText;
        this.totalText = totalText;
        this.cardLabel = cardLabel;
        this.cardValue = cardValue;
        this.cardHint = cardHint;
        this.bankLabel = bankLabel;
        this.bankValue = bankValue;
        this.bankHint = bankHint;
        this.otherLabel = otherLabel;
        this.otherValue = otherValue;
        this.historyLabel = historyLabel;
        this.historyValue = historyValue;
        this.historyLayout = historyLayout;
        this.taxText = taxText;
        this.taxValue = taxValue;
        this.couponLabel = couponLabel;
        this.couponValue = couponValue;
        this.couponLayout = couponLayout;
        this.paymentLabel = paymentLabel;
        this.paymentValue = paymentValue;
        this.cardLayout = cardLayout;
        this.otherLayout = otherLayout;
        this.footerText = footerText;
        this.footerNote = footerNote;
        this.footerButton = footerButton;
        this.couponText = couponText;
        this.textOptionCouponPercentage = textOptionCouponPercentage;
        // price takes the view already held in historyValue; no separate view is passed for it.
        this.price = historyValue;
        // tax takes taxText, which is not the view getTotalTax returns.
        this.tax = taxText;
    }

    public static CouponBaseBinding inflate(LayoutInflater inflater) {
        // No parent and no attach: the view is inflated on its own, and the caller places the
        // root.
        return inflate(inflater, null, false);
    }

    public static CouponBaseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout id fixes which layout this binding inflates; d0's result is returned as this
        // type.
        return i_2.d0(inflater, R.layout.view_payment, parent, attachToParent, null);
    }

    // PaymentView's names for the views above (same views, by constructor position and the ids of the impl's
    // indexByViewId; the TextViews without an id are matched by role: APPROXIMATE).
    public android.widget.RelativeLayout getLayoutBuyOptionCheckbox() { return footerLayout; }
    public android.widget.RelativeLayout getLayoutOptionCoupon() { return contentLayout; }
    public android.widget.Button getButtonApply() { return payButton; }
    /**
     * Three names for one view: getEditCoupon, getInputCouponCode and getCodeInput all return
     * titleText cast to EditText, and the cast holds because the constructor only takes an
     * EditText for that slot.
     */
    public android.widget.EditText getEditCoupon() { return (android.widget.EditText) titleText; }
    public android.widget.EditText getInputCouponCode() { return (android.widget.EditText) titleText; }
    public android.widget.EditText getCodeInput() { return (android.widget.EditText) titleText; }
    public android.widget.ImageView getImageOptionCourseInfo() { return infoIcon; }
    /**
     * Both clear getters return closeIcon, so hiding it through one hides it for the other.
     */
    public android.widget.ImageView getImageClearCoupon() { return closeIcon; }
    public android.widget.ImageView getClearButton() { return closeIcon; }
    /**
     * Reads a field of the subclass, so it works only when this object is a CouponPaymentBinding;
     * otherwise the cast throws ClassCastException.
     */
    public android.widget.ImageView getImageBuyOptionCheckbox() { return ((CouponPaymentBinding) this).optionImage; }
    /**
     * From here each getter maps a name to one TextView slot chosen by role rather than by
     * matching names: the buy option text is couponLayout and the coupon notice couponLabel.
     */
    public android.widget.TextView getBuyOptionText() { return couponLayout; }
    public android.widget.TextView getCouponNotice() { return couponLabel; }
    public android.widget.TextView getEventPlaceText() { return noteText; }
    public android.widget.TextView getEventTermText() { return amountText; }
    public android.widget.TextView getPaymentCardInfoText() { return cardLayout; }
    public android.widget.TextView getPaymentLabelText() { return paymentLabel; }
    public android.widget.TextView getPaymentMethodSubTitle() { return otherLayout; }
    public android.widget.TextView getPaymentMethodText() { return paymentValue; }
    public android.widget.TextView getPaymentMethodTitle() { return historyLayout; }
    public android.widget.TextView getPriceTitle() { return historyLabel; }
    /**
     * Both coupon error getters return couponValue, so the option coupon error and the coupon
     * error share one view.
     */
    public android.widget.TextView getTextOptionCouponError() { return couponValue; }
    public android.widget.TextView getTextCouponError() { return couponValue; }
    public android.widget.TextView getTextOptionCourseLabel() { return footerText; }
    public android.widget.TextView getTextOptionCoursePrice() { return footerNote; }
    /**
     * The card number, expiry and price rows use the card, bank and other slots: number cardHint
     * with title cardLabel, expiry bankValue with title bankLabel, price otherValue with title
     * bankHint.
     */
    public android.widget.TextView getTextViewCardNumber() { return cardHint; }
    public android.widget.TextView getTextViewCardNumberTitle() { return cardLabel; }
    public android.widget.TextView getTextViewExpiredDate() { return bankValue; }
    public android.widget.TextView getTextViewExpiredDateTitle() { return bankLabel; }
    public android.widget.TextView getTextViewPrice() { return otherValue; }
    public android.widget.TextView getTextViewPriceTitle() { return bankHint; }
    /**
     * Totals: fees come from footerButton, tax from taxValue and the tour price from otherLabel.
     */
    public android.widget.TextView getTotalFees() { return footerButton; }
    public android.widget.TextView getTotalTax() { return taxValue; }
    public android.widget.TextView getTotalTourPrice() { return otherLabel; }
    /**
     * The tour title uses subtitleText, since titleText is the coupon input.
     */
    public android.widget.TextView getTourTitleText() { return subtitleText; }
}
