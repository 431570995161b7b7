/*
 * Bundles the views of a large home screen into thirty-two final fields, each set once by the
 * constructor. Five of them are lent out again through getters named after the tour screen's view
 * ids. Callers may read a view from its field or from its getter and reach the same object either
 * way. The base constructor receives the root view and binding component before any field is
 * assigned, as Java requires.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.c_2;
import androidx.databinding.i_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.ixmero.spottour.view.CommonToolbar;
import com.ixmero.spottour.view.STBottomNavigationBar;

public abstract class HomeBinding extends i_2 {

  public static final int DEFAULT_VALUE;

  public final LinearLayout contentLinear;

  public final RelativeLayout contentRelative;

  public final STBottomNavigationBar bottomNavBar;

  public final RelativeLayout footerRelative;

  public final Button actionButton;

  public final ImageView iconImage;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView captionText;

  public final ImageView headerImage;

  public final ImageView thumbnailImage;

  public final ImageView avatarImage;

  public final ImageView badgeImage;

  public final ImageView bannerImage;

  public final ImageView overlayImage;

  public final RelativeLayout searchRelative;

  public final LinearLayout listLinear;

  public final RelativeLayout emptyStateRelative;

  public final RelativeLayout loadingRelative;

  public final ViewPager2 viewPager;

  public final ImageView refreshIcon;

  public final ProgressBar progressBar;

  public final RecyclerView recyclerList;

  public final SwipeRefreshLayout swipeRefresh;

  public final NestedScrollView scrollContainer;

  public final TextView headlineText;

  public final TextView bodyText;

  public final TextView footnoteText;

  public final TextView timeText;

  public final RelativeLayout bottomRelative;

  public final LinearLayout bottomLinear;

  public final CommonToolbar appToolbar;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * The views after _bindingComponent and _root land in their fields strictly by position. There
   * are eight ImageViews and six RelativeLayouts among them, so a swapped argument of the same
   * type compiles and only shows up at run time as the wrong view.
   */
  public HomeBinding(c_2 _bindingComponent, View _root,
      LinearLayout contentLinear, RelativeLayout contentRelative,
      STBottomNavigationBar bottomNavBar, RelativeLayout footerRelative, Button actionButton,
      ImageView iconImage, TextView titleText, TextView subtitleText, TextView captionText,
      ImageView headerImage, ImageView thumbnailImage, ImageView avatarImage, ImageView badgeImage,
      ImageView bannerImage, ImageView overlayImage, RelativeLayout searchRelative,
      LinearLayout listLinear, RelativeLayout emptyStateRelative,
      RelativeLayout loadingRelative, ViewPager2 viewPager, ImageView refreshIcon,
      ProgressBar progressBar, RecyclerView recyclerList, SwipeRefreshLayout swipeRefresh,
      NestedScrollView scrollContainer, TextView headlineText, TextView bodyText,
      TextView footnoteText, TextView timeText, RelativeLayout bottomRelative,
      LinearLayout bottomLinear, CommonToolbar appToolbar) {
    super(0, _root, _bindingComponent);
    this.contentLinear = contentLinear;
    this.contentRelative = contentRelative;
    this.bottomNavBar = bottomNavBar;
    this.footerRelative = footerRelative;
    this.actionButton = actionButton;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.captionText = captionText;
    this.headerImage = headerImage;
    this.thumbnailImage = thumbnailImage;
    this.avatarImage = avatarImage;
    this.badgeImage = badgeImage;
    this.bannerImage = bannerImage;
    this.overlayImage = overlayImage;
    this.searchRelative = searchRelative;
    this.listLinear = listLinear;
    this.emptyStateRelative = emptyStateRelative;
    this.loadingRelative = loadingRelative;
    this.viewPager = viewPager;
    this.refreshIcon = refreshIcon;
    this.progressBar = progressBar;
    this.recyclerList = recyclerList;
    this.swipeRefresh = swipeRefresh;
    this.scrollContainer = scrollContainer;
    this.headlineText = headlineText;
    this.bodyText = bodyText;
    this.footnoteText = footnoteText;
    this.timeText = timeText;
    this.bottomRelative = bottomRelative;
    this.bottomLinear = bottomLinear;
    this.appToolbar = appToolbar;
  }

  // The tour screen's views (TourMainBinding slots) under the names its callbacks read.

  /** R.id.progress_loading. */
  public ProgressBar getProgressLoading() {
    // This binding has a single ProgressBar, so this getter and the progressBar field always yield
    // the same view.
    return progressBar;
  }

  /** R.id.image_background. */
  public ImageView getImageBackground() {
    // Returns thumbnailImage, one of the eight ImageViews. The mapping rests only on constructor
    // position, so reordering the ImageView parameters changes which view is treated as the
    // background.
    return thumbnailImage;
  }

  /** The join button, the layout's only Button. */
  public Button getButtonJoinTour() {
    // Showing, hiding or clicking the join button acts on the same object as the actionButton
    // field.
    return actionButton;
  }

  /** The camera button next to it (slot 21), shown once the tour is joined. */
  public RelativeLayout getButtonCamera() {
    // Callers get a RelativeLayout rather than a Button, so click handling and visibility apply to
    // the whole container.
    return footerRelative;
  }

  /** The course map's area, measured for the course image (APPROXIMATE: the first content LinearLayout). */
  public LinearLayout getCourseLayout() {
    // Returns contentLinear, the first view argument. Its width and height read as zero until a
    // layout pass has run, so code that sizes the course image from it must wait for layout.
    return contentLinear;
  }
}
