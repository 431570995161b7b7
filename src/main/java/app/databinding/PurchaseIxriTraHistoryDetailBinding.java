/*
 * Holds the thirty-two views of the photo book purchase history detail layout as public final
 * fields. Static inflate passes that layout id to i_2.d0, and a subclass constructor supplies the
 * views in parameter order. The fields describe up to nine label and value rows, six note texts,
 * three headings, two spacers, a toolbar and a title. The ordinal words in the field names do not
 * follow declaration order, so argument position has to be read from the constructor, not from the
 * names. Fields are assigned once and never changed.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.i_2;

import jp.lanrador.spotstamprally.R;

/**
 * Views of layout activity_purchase_photo_book_history_detail, handed in by PurchaseOptionsBinding, which applies the scaled sizes and texts.
 */
public abstract class PurchaseIxriTraHistoryDetailBinding extends i_2 {

    /**
     * The only LinearLayout here and the first constructor argument after root.
     */
    public final android.widget.LinearLayout linearLayout0;
    /**
     * Note texts exist only for the first six rows; there is no seventh, eighth or ninth note
     * field.
     */
    public final android.widget.TextView fourthNoteText;
    public final android.widget.TextView sixthRowLabel;
    public final android.widget.TextView secondRowLabel;
    public final android.widget.TextView secondNoteText;
    public final android.widget.TextView firstNoteText;
    public final android.widget.TextView fifthRowLabel;
    public final android.widget.TextView fifthNoteText;
    public final android.widget.TextView thirdRowLabel;
    public final android.widget.TextView firstRowLabel;
    public final android.widget.TextView thirdNoteText;
    public final android.widget.TextView fourthRowLabel;
    /**
     * Row labels run from first to ninth, but they are spread across the declaration list, with
     * the headings and spacers placed among them.
     */
    public final android.widget.TextView seventhRowLabel;
    /**
     * There are three headings, declared third, then second, then first further down, and that is
     * also their argument order.
     */
    public final android.widget.TextView thirdHeadingText;
    public final android.widget.TextView eighthRowLabel;
    public final android.widget.TextView ninthRowLabel;
    /**
     * Only the fourth and fifth rows have a spacer field, and both are typed as plain Views.
     */
    public final android.view.View fifthRowSpacer;
    public final android.view.View fourthRowSpacer;
    public final android.widget.TextView secondHeadingText;
    public final android.widget.TextView firstHeadingText;
    /**
     * The screen's toolbar, the only CommonToolbar field and the twenty-first argument.
     */
    public final com.ixmero.spottour.view.CommonToolbar toolbar;
    /**
     * The row values follow the toolbar in the order sixth, second, fifth, then third, first,
     * fourth, seventh, eighth, ninth, with sixthNoteText between fifthRowValue and thirdRowValue.
     */
    public final android.widget.TextView sixthRowValue;
    public final android.widget.TextView secondRowValue;
    public final android.widget.TextView fifthRowValue;
    public final android.widget.TextView sixthNoteText;
    public final android.widget.TextView thirdRowValue;
    public final android.widget.TextView firstRowValue;
    public final android.widget.TextView fourthRowValue;
    public final android.widget.TextView seventhRowValue;
    public final android.widget.TextView eighthRowValue;
    public final android.widget.TextView ninthRowValue;
    public final android.widget.TextView titleText;

    /**
     * Arguments must follow field declaration order. Nearly all of them are TextViews, so an
     * argument placed for the wrong row compiles and shows text in the wrong place.
     */
    protected PurchaseIxriTraHistoryDetailBinding(Object bindingComponent, View root, android.widget.LinearLayout linearLayout0, android.widget.TextView fourthNoteText, android.widget.TextView sixthRowLabel, android.widget.TextView secondRowLabel, android.widget.TextView secondNoteText, android.widget.TextView firstNoteText, android.widget.TextView fifthRowLabel, android.widget.TextView fifthNoteText, android.widget.TextView thirdRowLabel, android.widget.TextView firstRowLabel, android.widget.TextView thirdNoteText, android.widget.TextView fourthRowLabel, android.widget.TextView seventhRowLabel, android.widget.TextView thirdHeadingText, android.widget.TextView eighthRowLabel, android.widget.TextView ninthRowLabel, android.view.View fifthRowSpacer, android.view.View fourthRowSpacer, android.widget.TextView secondHeadingText, android.widget.TextView firstHeadingText, com.ixmero.spottour.view.CommonToolbar toolbar, android.widget.TextView sixthRowValue, android.widget.TextView secondRowValue, android.widget.TextView fifthRowValue, android.widget.TextView sixthNoteText, android.widget.TextView thirdRowValue, android.widget.TextView firstRowValue, android.widget.TextView fourthRowValue, android.widget.TextView seventhRowValue, android.widget.TextView eighthRowValue, android.widget.TextView ninthRowValue, android.widget.TextView titleText) {
        super(bindingComponent, root, 0);
        this.linearLayout0 = linearLayout0;
        this.fourthNoteText = fourthNoteText;
        this.sixthRowLabel = sixthRowLabel;
        this.secondRowLabel = secondRowLabel;
        this.secondNoteText = secondNoteText;
        this.firstNoteText = firstNoteText;
        this.fifthRowLabel = fifthRowLabel;
        this.fifthNoteText = fifthNoteText;
        this.thirdRowLabel = thirdRowLabel;
        this.firstRowLabel = firstRowLabel;
        this.thirdNoteText = thirdNoteText;
        this.fourthRowLabel = fourthRowLabel;
        this.seventhRowLabel = seventhRowLabel;
        this.thirdHeadingText = thirdHeadingText;
        this.eighthRowLabel = eighthRowLabel;
        this.ninthRowLabel = ninthRowLabel;
        this.fifthRowSpacer = fifthRowSpacer;
        this.fourthRowSpacer = fourthRowSpacer;
        this.secondHeadingText = secondHeadingText;
        this.firstHeadingText = firstHeadingText;
        this.toolbar = toolbar;
        this.sixthRowValue = sixthRowValue;
        this.secondRowValue = secondRowValue;
        this.fifthRowValue = fifthRowValue;
        this.sixthNoteText = sixthNoteText;
        this.thirdRowValue = thirdRowValue;
        this.firstRowValue = firstRowValue;
        this.fourthRowValue = fourthRowValue;
        this.seventhRowValue = seventhRowValue;
        this.eighthRowValue = eighthRowValue;
        this.ninthRowValue = ninthRowValue;
        this.titleText = titleText;
    }

    /**
     * Delegates with a null parent, so the tree stays unattached.
     */
    public static PurchaseIxriTraHistoryDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout id is the only link to activity_purchase_photo_book_history_detail; the last
     * argument is null.
     */
    public static PurchaseIxriTraHistoryDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return i_2.d0(inflater, R.layout.activity_purchase_photo_book_history_detail, parent, attachToParent, null);
    }
}
