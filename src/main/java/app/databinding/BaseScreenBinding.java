/*
 * Stores the views of a base screen layout, handed in through the constructor, and gives two of
 * them prize-screen names through getters. The class is abstract and has no dirty-flag handling or
 * inflate method of its own. It passes the root and binding component to i_2 and then copies each
 * view argument into a final field. Three arguments land in fields with unrelated names, so an
 * argument's position decides which field a view ends up in.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.c_2;
import androidx.databinding.i_2;

import com.ixmero.spottour.view.CommonToolbar;
import com.ixmero.spottour.view.ScaleImageView;

public abstract class BaseScreenBinding extends i_2 {

    /**
     * Passed as the first argument of the i_2 constructor; always 0.
     */
    public static final int sIncludeIndex = 0;

    // views
    public final Button btnBaseScreenAction;
    public final ImageView extraImageView;
    public final ImageView imgBaseScreenLeft;
    public final ImageView imgBaseScreenRight;
    public final LinearLayout layoutBaseScreenRow;
    public final RelativeLayout layoutBaseScreenItem1;
    public final RelativeLayout layoutBaseScreenItem2;
    public final RelativeLayout layoutBaseScreenItem3;
    public final RelativeLayout layoutBaseScreenTop;
    public final RelativeLayout rootBaseScreen;
    public final ScrollView scrollBaseScreen;
    public final TextView txtBaseScreenBottom;
    public final TextView txtBaseScreenFooter;
    public final TextView txtBaseScreenItem;
    public final TextView txtBaseScreenRow1;
    public final TextView txtBaseScreenRow2;
    public final TextView txtBaseScreenRow3;
    public final TextView txtBaseScreenSubtitle;
    public final TextView txtBaseScreenTitle;
    public final TextView txtExtra;
    public final TextView txtExtraSubtitle;
    public final View layoutBaseScreenDivider;
    public final CommonToolbar toolBar;
    public final TextView txtTitle;
    public final TextView txtSubTitle;
    public final ScaleImageView iconImage;
    public final ProgressBar progressBar;

    /**
     * Each of the 27 view arguments is kept unchanged in one field. footer2 goes to
     * txtBaseScreenBottom, loadingTextView to txtBaseScreenFooter and footer1 to txtExtraSubtitle;
     * all the others keep their own names.
     */
    public BaseScreenBinding(
            c_2 bindingComponent,
            View root, RelativeLayout rootBaseScreen, Button btnBaseScreenAction,
                                         ScrollView scrollBaseScreen, TextView txtBaseScreenTitle,
                                         View layoutBaseScreenDivider, TextView txtBaseScreenSubtitle,
                                         ImageView imgBaseScreenLeft, ImageView imgBaseScreenRight,
                                         RelativeLayout layoutBaseScreenTop, RelativeLayout layoutBaseScreenItem1,
                                         RelativeLayout layoutBaseScreenItem2, RelativeLayout layoutBaseScreenItem3,
                                         TextView txtBaseScreenItem, LinearLayout layoutBaseScreenRow,
                                         TextView txtBaseScreenRow1, TextView txtBaseScreenRow2,
                                         TextView txtBaseScreenRow3, CommonToolbar toolBar,
                                         TextView txtTitle, TextView txtSubTitle, TextView txtExtra,
                                         ImageView extraImageView, ScaleImageView iconImage,
                                         TextView footer2, ProgressBar progressBar,
                                         TextView loadingTextView, TextView footer1) {
        // The superclass gets the root and binding component first, and no field is assigned
        // before it returns.
        super(sIncludeIndex, root, bindingComponent);

        
        this.btnBaseScreenAction = btnBaseScreenAction;
        this.extraImageView = extraImageView;
        this.imgBaseScreenLeft = imgBaseScreenLeft;
        this.imgBaseScreenRight = imgBaseScreenRight;
        this.layoutBaseScreenRow = layoutBaseScreenRow;
        this.layoutBaseScreenItem1 = layoutBaseScreenItem1;
        this.layoutBaseScreenItem2 = layoutBaseScreenItem2;
        this.layoutBaseScreenItem3 = layoutBaseScreenItem3;
        this.layoutBaseScreenTop = layoutBaseScreenTop;
        this.rootBaseScreen = rootBaseScreen;
        this.scrollBaseScreen = scrollBaseScreen;
        // Note the crossing: the argument named footer2 becomes the bottom text, while the one
        // named loadingTextView becomes the footer text.
        this.txtBaseScreenBottom = footer2;
        this.txtBaseScreenFooter = loadingTextView;
        this.txtBaseScreenItem = txtBaseScreenItem;
        this.txtBaseScreenRow1 = txtBaseScreenRow1;
        this.txtBaseScreenRow2 = txtBaseScreenRow2;
        this.txtBaseScreenRow3 = txtBaseScreenRow3;
        this.txtBaseScreenSubtitle = txtBaseScreenSubtitle;
        this.txtBaseScreenTitle = txtBaseScreenTitle;
        this.txtExtra = txtExtra;
        // footer1 is stored as the extra subtitle, not in a footer field.
        this.txtExtraSubtitle = footer1;
        this.layoutBaseScreenDivider = layoutBaseScreenDivider;
        this.toolBar = toolBar;
        this.txtTitle = txtTitle;
        this.txtSubTitle = txtSubTitle;
        this.iconImage = iconImage;
        this.progressBar = progressBar;
}

    /** The prize screen's MAP button (SwitchClickListener 1; APPROXIMATE slot of the synthesized layout). */
    public RelativeLayout getBtnMap() { return layoutBaseScreenItem1; }

    /** The prize screen's action button (join / receive), the layout's only Button. */
    public Button getActionButton() {
        // This returns the final field set once in the constructor, so every call yields the same
        // Button instance.
        return btnBaseScreenAction;
    }
}
