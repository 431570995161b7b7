/*
 * Holds the views of the activity_course layout: a toolbar, an overlay, a RecyclerView, a
 * ProgressBar, empty-state views and a nested ButtonLayoutBinding. The constructor stores each
 * argument in the field of the same name, and inflate builds an instance from the layout. The
 * getters below rename the fields for screen code, and their names rarely match the fields, so
 * follow the return value rather than the name.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.i_2;

import com.ixmero.spottour.view.CommonToolbar;
import com.ixmero.spottour.view.OverlayView;

public abstract class MainScreenBaseBinding extends i_2 {
    public static final int DEFAULT_VALUE;

    public final OverlayView overlayView;

    public final ImageView backgroundImage;

    public final TextView titleText;

    public final TextView subtitleText;

    public final LinearLayout contentLayout;

    public final RelativeLayout headerLayout;

    public final LinearLayout footerLayout;

    public final LinearLayout actionLayout;

    public final CommonToolbar toolbar;

    public final ImageView leftImage;

    public final ImageView rightImage;

    public final LinearLayout searchLayout;

    public final LinearLayout historyLayout;

    public final RelativeLayout emptyLayout;

    /**
     * Unlike the other fields, this one holds another binding, a ButtonLayoutBinding, rather than
     * a view.
     */
    public final ButtonLayoutBinding topBar;

    public final RelativeLayout loadingLayout;

    public final FrameLayout overlayContainer;

    public final ProgressBar progressBar;

    public final RelativeLayout listLayout;

    public final RecyclerView recyclerView;

    public final TextView emptyText;

    public final TextView hintText;

    public final TextView footerText;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Arguments are positional and several share a type, so, for example, two LinearLayout or two
     * RelativeLayout arguments can be swapped without a compile error.
     */
    public MainScreenBaseBinding(DataBindingComponent component, View view, OverlayView overlayView,
                                    ImageView backgroundImage, TextView titleText, TextView subtitleText, LinearLayout contentLayout,
                                    RelativeLayout headerLayout, LinearLayout footerLayout, LinearLayout actionLayout, CommonToolbar toolbar,
                                    ImageView leftImage, ImageView rightImage, LinearLayout searchLayout, LinearLayout historyLayout,
                                    RelativeLayout emptyLayout, ButtonLayoutBinding topBar, RelativeLayout loadingLayout, FrameLayout overlayContainer,
                                    ProgressBar progressBar, RelativeLayout listLayout, RecyclerView recyclerView, TextView emptyText,
                                    TextView hintText, TextView footerText) {
        // Passes 1 as the first argument, where FormScreenBinding, OptionListBaseBinding and
        // PaymentScreenBaseBinding pass 0.
        super(1, view, component);
        this.overlayView = overlayView;
        this.backgroundImage = backgroundImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.contentLayout = contentLayout;
        this.headerLayout = headerLayout;
        this.footerLayout = footerLayout;
        this.actionLayout = actionLayout;
        this.toolbar = toolbar;
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.searchLayout = searchLayout;
        this.historyLayout = historyLayout;
        this.emptyLayout = emptyLayout;
        this.topBar = topBar;
        this.loadingLayout = loadingLayout;
        this.overlayContainer = overlayContainer;
        this.progressBar = progressBar;
        this.listLayout = listLayout;
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
        this.hintText = hintText;
        this.footerText = footerText;
    }

    public static MainScreenBaseBinding inflate(android.view.LayoutInflater inflater) {
        // Passes the activity_course layout id followed by null, false and null, and returns the
        // object d0 yields, typed as this class.
        return androidx.databinding.i_2.d0(inflater, jp.lanrador.spotstamprally.R.layout.activity_course, null, false, null);
    }

    // The screens' names for the views above (same views, by constructor position).
    public RelativeLayout getBtnRewardPrize() { return headerLayout; }
    /**
     * getLayoutCourse returns historyLayout, and getLayoutNoHistory returns emptyLayout.
     */
    public LinearLayout getLayoutCourse() { return historyLayout; }
    public RelativeLayout getLayoutNoHistory() { return emptyLayout; }
    /**
     * Returns the nested binding rather than a view, so callers reach its views through that
     * binding.
     */
    public ButtonLayoutBinding getLayoutPurchase() { return topBar; }
    /**
     * getLayoutRootCourse returns loadingLayout, and getLayoutCourseHeader returns
     * overlayContainer, a FrameLayout.
     */
    public RelativeLayout getLayoutRootCourse() { return loadingLayout; }
    public FrameLayout getLayoutCourseHeader() { return overlayContainer; }
    /**
     * progressBar and recyclerView keep their roles under the names getLoadingView and
     * getRecyclerCourse.
     */
    public ProgressBar getLoadingView() { return progressBar; }
    public RelativeLayout getPurchaseCourseView() { return listLayout; }
    public RecyclerView getRecyclerCourse() { return recyclerView; }
    public TextView getTextEmptyMessage() { return emptyText; }
    /**
     * titleText backs getTextTourTitle, and subtitleText backs getTextAddress.
     */
    public TextView getTextTourTitle() { return titleText; }
    public TextView getTextAddress() { return subtitleText; }
    public TextView getTextPrize() { return hintText; }
    public TextView getTextSaveImage() { return footerText; }
    /**
     * getImageSave returns rightImage, while getButtonSaveImage returns contentLayout, a
     * LinearLayout.
     */
    public ImageView getImageSave() { return rightImage; }
    public LinearLayout getButtonSaveImage() { return contentLayout; }
    public LinearLayout getCardTitle() { return actionLayout; }
    public LinearLayout getLayoutPrize() { return searchLayout; }
    public LinearLayout getLayoutButton() { return footerLayout; }
    /**
     * Returns leftImage, an ImageView, even though the name says button.
     */
    public ImageView getButtonPrize() { return leftImage; }
}
