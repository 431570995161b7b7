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

/**
 * Abstract binding for the form screen: it only holds the view references that a concrete subclass
 * pulls out of the inflated layout and hands to the constructor.
 */
public abstract class FormScreenBinding extends i_2 {
    /**
     * Always 0, set in the static block. It is never read in the code shown here.
     */
    public static final int DEFAULT_VALUE;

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
        // Every view reference is final, so each one must be passed in here. The leading 0 goes to
        // the base constructor unchanged, while MainScreenBaseBinding passes 1.
        super(0, view, component);
        // Plain field assignments follow, in the same order as the parameters. A new view needs a
        // field, a parameter and an assignment, and every subclass call must be updated to match.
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
        return androidx.databinding.i_2.d0(inflater, jp.lanrador.spotstamprally.R.layout.activity_purchase_photo_book, null, false, null);
    }
}
