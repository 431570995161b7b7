/*
 * Holds the views of the insurance dialog layout, created through inflate. The constructor stores
 * each view it is given by argument position. insuranceDialog is the only non-final field, and the
 * constructor leaves it unset.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.ixmero.spottour.ui.home.model.language.InsuranceDialog;

public abstract class DialogInsuranceBinding extends androidx.databinding.i_2 {
    public static final int DEFAULT_VALUE;
    public final CheckBox checkBox;
    public final ImageView imageView;
    public InsuranceDialog insuranceDialog;
    public final TextView titleText;
    public final CardView firstCard;
    public final TextView closeButton;
    public final CardView secondCard;
    public final TextView title;

    static {
        DEFAULT_VALUE = 0;
    }

    public DialogInsuranceBinding(androidx.databinding.c_2 _bindingComponent, View _root, ImageView imageView, CheckBox checkBox, CardView firstCard, CardView secondCard, TextView insuranceTitle
            , TextView description, TextView notes) {
        // Passes 0 first and the binding component last, which is the reverse of the order this
        // constructor receives root and component in.
        super(0, _root, _bindingComponent);
        this.imageView = imageView;
        this.checkBox = checkBox;
        this.firstCard = firstCard;
        this.secondCard = secondCard;
        // Fields follow argument position, not argument names: insuranceTitle goes into title,
        // description into titleText and notes into closeButton.
        this.title = insuranceTitle;
        this.titleText = description;
        this.closeButton = notes;
    }

    public static DialogInsuranceBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.i_2.d0(inflater, jp.lanrador.spotstamprally.R.layout.ins_dialog_insurance, parent, attachToParent, null);
    }
}
