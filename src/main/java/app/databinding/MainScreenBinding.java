/*
 * Typed holder for the activity_multi_prize layout, whose eighteen views the constructor stores
 * once. inflate builds it without a parent. The getters at the end give screens other names for
 * these same views, each returning one field, and two of the names (getButtonJoinTour and
 * getButtonAction) lead to the same button.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.c_2;
import androidx.databinding.i_2;
import androidx.recyclerview.widget.RecyclerView;

import com.ixmero.spottour.view.CommonToolbar;
import com.ixmero.spottour.view.ScaleImageView;

public abstract class MainScreenBinding extends i_2 {
    public final Button actionButton;
    public final ImageView headerImage;
    public final ImageView iconView;
    public final TextView titleView;
    public static final int sdkLevel = 0;
    public final RelativeLayout rootLayout;
    public final TextView statusView;
    public final RelativeLayout menuOneLayout;
    public final RelativeLayout menuTwoLayout;
    public final RelativeLayout menuThreeLayout;
    public final RelativeLayout menuFourLayout;
    public final View dividerView;
    public final RecyclerView recyclerView;
    public final TextView emptyView;
    public final ScaleImageView photoView;
    public final ImageView logoView;
    public final ProgressBar progressBar;
    public final ScrollView scrollView;
    public final CommonToolbar toolbar;

    /**
     * Arguments are positional, and their order differs from the field declarations: root layout,
     * button, scroll view, two images, four menu layouts, title, toolbar, header image, photo,
     * status, progress bar, list, empty text, divider.
     */
    public MainScreenBinding(final c_2 bindingComponent, final View view, final RelativeLayout rootLayout, final Button actionButton, final ScrollView scrollView, final ImageView logoView, final ImageView iconView, final RelativeLayout menuOneLayout, final RelativeLayout menuTwoLayout, final RelativeLayout menuThreeLayout, final RelativeLayout menuFourLayout, final TextView titleView, final CommonToolbar toolbar, final ImageView headerImage, final ScaleImageView photoView, final TextView statusView, final ProgressBar progressBar, final RecyclerView recyclerView, final TextView emptyView, final View dividerView) {
        super(0, view, bindingComponent);
        this.rootLayout = rootLayout;
        this.actionButton = actionButton;
        this.scrollView = scrollView;
        this.logoView = logoView;
        this.iconView = iconView;
        this.menuOneLayout = menuOneLayout;
        this.menuTwoLayout = menuTwoLayout;
        this.menuThreeLayout = menuThreeLayout;
        this.menuFourLayout = menuFourLayout;
        this.titleView = titleView;
        this.toolbar = toolbar;
        this.headerImage = headerImage;
        this.photoView = photoView;
        this.statusView = statusView;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.emptyView = emptyView;
        this.dividerView = dividerView;
    }

    public static MainScreenBinding inflate(android.view.LayoutInflater inflater) {
        return androidx.databinding.i_2.d0(inflater, jp.lanrador.spotstamprally.R.layout.activity_multi_prize, null, false, null);
    }

    // The screens' names for the views above (same views, by constructor position).
    public Button getButtonJoinTour() { return actionButton; }
    /** The layout's only Button under the name MultiPrizeActionSupplier reads. */
    public Button getButtonAction() { return actionButton; }
    /**
     * These names do not follow the field names: getButtonCamera returns rootLayout,
     * getImageCamera logoView, getImageCameraAnimation iconView, getTextPhotoTaken emptyView and
     * getLayoutRoot menuThreeLayout. Changing what a constructor position receives therefore
     * changes what these names return.
     */
    public RelativeLayout getButtonCamera() { return rootLayout; }
    /**
     * getLayoutButton returns menuTwoLayout, the second of the four menu layouts.
     */
    public RelativeLayout getLayoutButton() { return menuTwoLayout; }
    public ImageView getImageCamera() { return logoView; }
    public ImageView getImageCameraAnimation() { return iconView; }
    /**
     * getPrizeIcon returns headerImage, and getPrizeImage below returns the ScaleImageView
     * photoView.
     */
    public ImageView getPrizeIcon() { return headerImage; }
    public TextView getTextPhotoTaken() { return emptyView; }
    public RelativeLayout getLayoutRoot() { return menuThreeLayout; }
    public ScaleImageView getPrizeImage() { return photoView; }
    public ProgressBar getProgressLoading() { return progressBar; }
}
