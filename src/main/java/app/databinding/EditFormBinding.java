/*
 * Typed holder for the activity_prize_code screen: a form layout, a label, an input field, a
 * progress bar, error, hint and counter texts, and a toolbar. The constructor stores each view it
 * is given, and inflate builds the binding without a parent. Two getters expose the progress bar
 * and one of the texts under the names a screen reads.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.c_2;
import androidx.databinding.i_2;

import com.ixmero.spottour.view.CommonToolbar;

public abstract class EditFormBinding extends i_2 {
    public final TextView counterView;
    public final TextView errorView;
    public final LinearLayout formLayout;
    public final EditText inputField;
    public final TextView labelView;
    public final ProgressBar loadingBar;

    public final TextView hintView;
    public static final int sdkLevel = 0;
    public final CommonToolbar toolbar;

    /**
     * Arguments are matched by position, and this order (form, label, input, loading bar, error,
     * hint, counter, toolbar) differs from the field declarations above, so callers must follow
     * this parameter list.
     */
    public EditFormBinding(final c_2 bindingComponent, final View view, final LinearLayout formLayout, final TextView labelView, final EditText inputField, final ProgressBar loadingBar, final TextView errorView, final TextView hintView, final TextView counterView, final CommonToolbar toolbar) {
        super(0, view, bindingComponent);
        this.formLayout = formLayout;
        this.labelView = labelView;
        this.inputField = inputField;
        this.loadingBar = loadingBar;
        this.errorView = errorView;
        this.hintView = hintView;
        this.counterView = counterView;
        this.toolbar = toolbar;
    }

    public static EditFormBinding inflate(android.view.LayoutInflater inflater) {
        return androidx.databinding.i_2.d0(inflater, jp.lanrador.spotstamprally.R.layout.activity_prize_code, null, false, null);
    }

    /** R.id.pass_code_progress_bar (loadingBar) under the name PrizeCodeActivity reads. */
    public ProgressBar getPassCodeProgressBar() {
        return loadingBar;
    }

    /** The text that shows a wrong code's error (hintView, by its slot) under the name PrizeCodeActivity reads. */
    public TextView getPrizeCodeError() {
        return hintView;
    }
}
