/*
 * Holds references to a category layout's three cards, five icons, three labels, a container, a
 * divider and a root layout, all handed in through the constructor. The class is abstract and
 * overrides none of the update methods. Anything shown in these views is therefore set by
 * subclasses or by code that reads the public fields. inflate passes the holder_stamp layout id,
 * along with the caller's parent and attach flag, to i_2.d0.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.c_2;
import androidx.databinding.i_2;

public abstract class CategoryCardsBinding extends i_2 {
  public static final int FLAGS_NONE = 0;

  @NonNull
  public final CardView cardOne;

  @NonNull
  public final CardView cardThree;

  @NonNull
  public final CardView cardTwo;

  @NonNull
  public final ImageView iconFive;

  @NonNull
  public final ImageView iconFour;

  @NonNull
  public final ImageView iconOne;

  @NonNull
  public final ImageView iconThree;

  @NonNull
  public final ImageView iconTwo;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView labelOne;

  @NonNull
  public final TextView labelThree;

  @NonNull
  public final TextView labelTwo;

  @NonNull
  public final View divider;

  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * Arguments are positional, and several share a type: three CardView, five ImageView and three
   * TextView. If two of them are swapped, the code still compiles and the wrong view ends up in a
   * field. The parameter order also differs from the order in which the fields are declared.
   */
  public CategoryCardsBinding(c_2 _bindingComponent, @NonNull View _root,
      @NonNull CardView cardOne, @NonNull CardView cardTwo,
      @NonNull CardView cardThree, @NonNull ImageView iconOne, @NonNull ImageView iconTwo,
      @NonNull ImageView iconThree, @NonNull ImageView iconFour, @NonNull ImageView iconFive,
      @NonNull LinearLayout container, @NonNull View divider, @NonNull RelativeLayout rootLayout,
      @NonNull TextView labelOne, @NonNull TextView labelTwo, @NonNull TextView labelThree) {
    super(0, _root, _bindingComponent);
    this.cardOne = cardOne;
    this.cardTwo = cardTwo;
    this.cardThree = cardThree;
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.iconThree = iconThree;
    this.iconFour = iconFour;
    this.iconFive = iconFive;
    this.container = container;
    this.divider = divider;
    this.rootLayout = rootLayout;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
  }

  /** Inflates holder_stamp (its binding is a StampBinding), as the spot list adapter does. */
  public static CategoryCardsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
    return i_2.d0(inflater, jp.lanrador.spotstamprally.R.layout.holder_stamp, parent, attachToParent, null);
  }
}
