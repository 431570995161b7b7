/*
 * Holds the views of a multi-prize detail layout under two sets of names: the fields set by the
 * constructor, and getters that give many of those fields the names one screen uses. The class is
 * abstract and has no dirty-flag logic of its own; it passes the root and binding component to i_2
 * and stores the views handed to its constructor. inflate() is the entry point for the layout.
 * Constructor parameters, fields and getters are each named differently, so an argument's
 * position, not its name, decides which getter returns it.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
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

public abstract class BaseActivityBinding extends i_2 {

    /**
     * Passed as the first argument of the i_2 constructor; always 0.
     */
    public static final int sIncludeIndex = 0;

    // views
    public final Button btnBaseActivityAction;
    public final FrameLayout containerImage;
    public final WebView containerWeb;
    public final ImageView imgBaseActivityLeft;
    public final ImageView imgBaseActivityRight;
    public final LinearLayout layoutBaseActivityContents;
    public final RelativeLayout layoutBaseActivityItem1;
    public final RelativeLayout layoutBaseActivityItem2;
    public final RelativeLayout layoutBaseActivityItem3;
    public final LinearLayout layoutBaseActivityRow1;
    public final LinearLayout layoutBaseActivityRow2;
    public final RelativeLayout rootBase;
    public final ScrollView scrollBase;
    public final TextView tvBodyMessage;
    public final TextView txtBaseActivityBottom;
    public final TextView txtBaseActivityRow1;
    public final TextView txtBaseActivityRow2;
    public final TextView txtBaseActivityRow3;
    public final TextView txtBaseActivitySubtitle;
    public final TextView txtBaseActivityTitle;
    public final View layoutBaseActivityDivider;
    public final RelativeLayout layoutBaseActivityItem;
    public final RelativeLayout layoutBaseActivityWeb;
    public final WebView webview;
    public final View layoutBaseActivityVerticalDivider;
    public final CommonToolbar toolBar;
    public final TextView txtTitle;
    public final TextView txtSubTitle;
    public final ScaleImageView iconImage;
    public final TextView introductionTextView;
    public final ProgressBar progressBar;
    public final TextView importantNoticeTextView;
    public final TextView footerText;

    /**
     * Each of the 33 view arguments is stored unchanged in exactly one field. Four are stored
     * under a different name: contentsWebView in containerWeb, imageLayout in containerImage,
     * bodyMessageText in tvBodyMessage and sentenceText in txtBaseActivityBottom.
     */
    public BaseActivityBinding(
            c_2 bindingComponent,
            View root, RelativeLayout rootBase, Button btnBaseActivityAction,
                                       ScrollView scrollBase, TextView txtBaseActivityTitle, View layoutBaseActivityDivider,
                                       LinearLayout layoutBaseActivityContents, TextView txtBaseActivitySubtitle, ImageView imgBaseActivityLeft,
                                       ImageView imgBaseActivityRight, RelativeLayout layoutBaseActivityItem,
                                       RelativeLayout layoutBaseActivityItem1, RelativeLayout layoutBaseActivityItem2,
                                       RelativeLayout layoutBaseActivityWeb,
                                       WebView webview, RelativeLayout layoutBaseActivityItem3,
                                       LinearLayout layoutBaseActivityRow1, LinearLayout layoutBaseActivityRow2,
                                       TextView txtBaseActivityRow1, View layoutBaseActivityVerticalDivider,
                                       TextView txtBaseActivityRow2,
                                       TextView txtBaseActivityRow3, CommonToolbar toolBar, TextView txtTitle,
                                       TextView txtSubTitle, ScaleImageView iconImage,
                                       WebView contentsWebView, FrameLayout imageLayout,
                                       TextView introductionTextView, TextView bodyMessageText,
                                       ProgressBar progressBar, TextView importantNoticeTextView,
                                       TextView sentenceText, TextView footerText) {
        // The root view and binding component go to the superclass before any field is set.
        super(sIncludeIndex, root, bindingComponent);

        
        // The assignment order follows the field list, not the parameter list. When adding a view,
        // add a parameter, a final field and an assignment together, or the class will not
        // compile.
        this.btnBaseActivityAction = btnBaseActivityAction;
        this.containerImage = imageLayout;
        this.containerWeb = contentsWebView;
        this.imgBaseActivityLeft = imgBaseActivityLeft;
        this.imgBaseActivityRight = imgBaseActivityRight;
        this.layoutBaseActivityContents = layoutBaseActivityContents;
        this.layoutBaseActivityItem1 = layoutBaseActivityItem1;
        this.layoutBaseActivityItem2 = layoutBaseActivityItem2;
        this.layoutBaseActivityItem3 = layoutBaseActivityItem3;
        this.layoutBaseActivityRow1 = layoutBaseActivityRow1;
        this.layoutBaseActivityRow2 = layoutBaseActivityRow2;
        this.rootBase = rootBase;
        this.scrollBase = scrollBase;
        this.tvBodyMessage = bodyMessageText;
        this.txtBaseActivityBottom = sentenceText;
        this.txtBaseActivityRow1 = txtBaseActivityRow1;
        this.txtBaseActivityRow2 = txtBaseActivityRow2;
        this.txtBaseActivityRow3 = txtBaseActivityRow3;
        this.txtBaseActivitySubtitle = txtBaseActivitySubtitle;
        this.txtBaseActivityTitle = txtBaseActivityTitle;
        this.layoutBaseActivityDivider = layoutBaseActivityDivider;
        this.layoutBaseActivityItem = layoutBaseActivityItem;
        this.layoutBaseActivityWeb = layoutBaseActivityWeb;
        this.webview = webview;
        this.layoutBaseActivityVerticalDivider = layoutBaseActivityVerticalDivider;
        this.toolBar = toolBar;
        this.txtTitle = txtTitle;
        this.txtSubTitle = txtSubTitle;
        this.iconImage = iconImage;
        this.introductionTextView = introductionTextView;
        this.progressBar = progressBar;
        this.importantNoticeTextView = importantNoticeTextView;
        this.footerText = footerText;
}

    public static BaseActivityBinding inflate(android.view.LayoutInflater inflater) {
        // Passes the activity_multi_prize_detail layout id with a null parent and false. This
        // overload therefore takes no container, and callers must place the root view themselves.
        return androidx.databinding.i_2.d0(inflater, jp.lanrador.spotstamprally.R.layout.activity_multi_prize_detail, null, false, null);
    }

    // The screens' names for the views above (same views, by constructor position).
    public CommonToolbar getToolbar() { return toolBar; }
    /**
     * These getters cover all but four fields: layoutBaseActivityContents, layoutBaseActivityItem,
     * layoutBaseActivityWeb and layoutBaseActivityRow1 are reachable only by their field names.
     */
    public ScrollView getScrollView() { return scrollBase; }
    /**
     * getLayoutRoot() returns layoutBaseActivityItem2, not rootBase; rootBase is what
     * getLayoutButton() returns.
     */
    public RelativeLayout getLayoutRoot() { return layoutBaseActivityItem2; }
    public ScaleImageView getPrizeImage() { return iconImage; }
    /**
     * getPrizeMovie() returns the view passed as contentsWebView, while getMainText() returns the
     * one passed as webview. Swapping those two constructor arguments swaps what the getters
     * return.
     */
    public WebView getPrizeMovie() { return containerWeb; }
    public RelativeLayout getFullscreenContainer() { return layoutBaseActivityItem3; }
    public ProgressBar getProgressLoading() { return progressBar; }
    public Button getButtonJoinTour() { return btnBaseActivityAction; }
    /**
     * The camera "button" is a RelativeLayout (layoutBaseActivityItem1), so callers attach
     * listeners to a layout rather than a Button.
     */
    public RelativeLayout getButtonCamera() { return layoutBaseActivityItem1; }
    public RelativeLayout getLayoutButton() { return rootBase; }
    public ImageView getImageCamera() { return imgBaseActivityLeft; }
    public ImageView getImageCameraAnimation() { return imgBaseActivityRight; }
    /**
     * getExpireIcon() and getPlaceIcon() are typed View, like the two divider fields they return,
     * so a caller needing a narrower type must cast.
     */
    public View getExpireIcon() { return layoutBaseActivityDivider; }
    public View getPlaceIcon() { return layoutBaseActivityVerticalDivider; }
    public FrameLayout getPrizeMovieContainer() { return containerImage; }
    public LinearLayout getPlaceContainer() { return layoutBaseActivityRow2; }
    public WebView getMainText() { return webview; }
    public TextView getPrizeTitle() { return txtTitle; }
    public TextView getPrizePrice() { return txtSubTitle; }
    public TextView getPrizeCaptionMain() { return txtBaseActivityTitle; }
    public TextView getPrizeCaptionSub() { return txtBaseActivitySubtitle; }
    public TextView getExpireTitle() { return txtBaseActivityRow1; }
    public TextView getExpire() { return txtBaseActivityRow2; }
    public TextView getPlaceCategoryText() { return txtBaseActivityRow3; }
    public TextView getTextEventTerm() { return introductionTextView; }
    /**
     * The network-error text is the view passed as bodyMessageText. getPrizeGetLink() below
     * returns the one passed as sentenceText.
     */
    public TextView getPrizeMovieNetworkError() { return tvBodyMessage; }
    /**
     * getPrizeGetButton() returns a TextView (importantNoticeTextView); the layout's Button is
     * returned by getButtonJoinTour().
     */
    public TextView getPrizeGetButton() { return importantNoticeTextView; }
    public TextView getPrizeGetLink() { return txtBaseActivityBottom; }
    public TextView getTextPhotoTaken() { return footerText; }
}
