/*
 * Abstract holder for a confirmation screen's views. The constructor stores seven views in final
 * fields, and finalConfirmation stays a mutable public field that is not set here. inflate passes
 * the ins_fragment_step_2 layout, the caller's parent and the attach flag to i_2.d0, and two
 * getters give other names for two of the stored views.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.c_2;
import androidx.databinding.i_2;

import com.ixmero.spottour.ui.home.model.language.FinalConfirmation;

public abstract class FinalConfirmationBinding extends i_2 {

    public static final int DEFAULT_VALUE;
    /**
     * Not final and not assigned by the constructor, so it stays null until a caller sets it.
     */
    public FinalConfirmation finalConfirmation;
    public final TextView titleText;
    public final TextView subtitleText;
    public final LinearLayout leftContainer;
    public final LinearLayout rightContainer;
    public final NestedScrollView scrollView;
    public final TextView bottomText;
    public final TextView actionText;

    static {
        DEFAULT_VALUE = 0;
    }

    public FinalConfirmationBinding(c_2 bindingComponent, View view,
            TextView textTwo, TextView textThree,
            LinearLayout layoutTwo, LinearLayout layoutThree,
            NestedScrollView scrollView, TextView textFour,
            TextView textFive) {
        super(0, view, bindingComponent);
        // Parameters map by position, not by name: textTwo becomes titleText, textThree becomes
        // subtitleText, and so on through textFive as actionText.
        this.titleText = textTwo;
        this.subtitleText = textThree;
        this.leftContainer = layoutTwo;
        this.rightContainer = layoutThree;
        this.scrollView = scrollView;
        this.bottomText = textFour;
        this.actionText = textFive;
    }

    public static FinalConfirmationBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.i_2.d0(inflater, jp.lanrador.spotstamprally.R.layout.ins_fragment_step_2, parent, attachToParent, null);
    }

    // The screens' names for the views above (same views, by constructor position).
    public LinearLayout getLayoutLoading() { return rightContainer; }
    /**
     * Returns the same object as bottomText, so a change made under either name affects one view.
     */
    public TextView getTxtCaution1() { return bottomText; }
}
