/*
 * Holds the views of a two-tab pager screen, each set once by the constructor: a root container, a
 * title, a tab strip with two tab labels, a content container and a ViewPager. A static bind
 * returns the binding for a view that has already been inflated. Three getters expose some of
 * these views under another screen's names.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.c_2;
import androidx.databinding.i_2;
import androidx.viewpager.widget.ViewPager;

public abstract class TabPagerBinding2 extends i_2 {

  public static final int DEFAULT_VALUE;

  public final RelativeLayout rootRelative;

  public final TextView titleText;

  public final LinearLayout tabStrip;

  public final TextView firstTabText;

  public final TextView secondTabText;

  public final LinearLayout contentLinear;

  public final ViewPager tabPager;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * Arguments map to fields by position. The two tab TextViews are adjacent parameters of the same
   * type, so swapping them compiles.
   */
  public TabPagerBinding2(c_2 _bindingComponent, View _root,
      RelativeLayout rootRelative, TextView titleText, LinearLayout tabStrip,
      TextView firstTabText, TextView secondTabText, LinearLayout contentLinear,
      ViewPager tabPager) {
    super(0, _root, _bindingComponent);
    this.rootRelative = rootRelative;
    this.titleText = titleText;
    this.tabStrip = tabStrip;
    this.firstTabText = firstTabText;
    this.secondTabText = secondTabText;
    this.contentLinear = contentLinear;
    this.tabPager = tabPager;
  }

    /** Binds a view inflated from this binding's layout (the layout tag picks the class). */
    public static TabPagerBinding2 bind(android.view.View view) {
        // The return type is inferred from this method's signature, so a view whose layout yields
        // a different binding class fails here with a ClassCastException.
        return androidx.databinding.DataBindingUtil.bind(view);
    }

  // WalkthroughFragment's names (the impl's texts: titleText is the exit button, first/second the next/skip pair).
  public RelativeLayout getBtnLayout() { return rootRelative; }
  /**
   * Returns contentLinear, not tabStrip, though both are LinearLayouts.
   */
  public LinearLayout getTwoBtnLayout() { return contentLinear; }
  /**
   * The finish action is a TextView, and this getter and the titleText field share that one view.
   */
  public TextView getFinishBtn() { return titleText; }
}
