/*
 * Holds final references to the views of a detail screen: fifteen TextViews, two LinearLayouts and
 * a toolbar. The constructor sets each of these once, and four of them are exposed again through
 * getters under a second set of names. A field and its getter return the same object, so there is
 * no extra state to keep in sync between the two names.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.c_2;
import androidx.databinding.i_2;

import com.ixmero.spottour.view.CommonToolbar;

public abstract class DetailBinding2 extends i_2 {

  public static final int DEFAULT_VALUE;

  public final TextView nameText;

  public final TextView descriptionText;

  public final LinearLayout infoLinear;

  public final TextView dateText;

  public final TextView timeTextView;

  public final TextView locationText;

  public final TextView priceText;

  public final TextView ratingText;

  public final TextView reviewText;

  public final TextView categoryText;

  public final LinearLayout detailsLinear;

  public final CommonToolbar toolbar;

  public final TextView addressText;

  public final TextView phoneText;

  public final TextView websiteText;

  public final TextView emailText;

  public final TextView tagText;

  public final TextView noteText;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * The eighteen view arguments map to fields purely by position. Many share the TextView type, so
   * swapping two parameters still compiles and silently changes which view a field or getter
   * returns.
   */
  public DetailBinding2(c_2 _bindingComponent, View _root,
      TextView nameText, TextView descriptionText, LinearLayout infoLinear, TextView dateText,
      TextView timeTextView, TextView locationText, TextView priceText, TextView ratingText,
      TextView reviewText, TextView categoryText, LinearLayout detailsLinear, CommonToolbar toolbar,
      TextView addressText, TextView phoneText, TextView websiteText, TextView emailText,
      TextView tagText, TextView noteText) {
    super(0, _root, _bindingComponent);
    this.nameText = nameText;
    this.descriptionText = descriptionText;
    this.infoLinear = infoLinear;
    this.dateText = dateText;
    this.timeTextView = timeTextView;
    this.locationText = locationText;
    this.priceText = priceText;
    this.ratingText = ratingText;
    this.reviewText = reviewText;
    this.categoryText = categoryText;
    this.detailsLinear = detailsLinear;
    this.toolbar = toolbar;
    this.addressText = addressText;
    this.phoneText = phoneText;
    this.websiteText = websiteText;
    this.emailText = emailText;
    this.tagText = tagText;
    this.noteText = noteText;
  }

    // The screens' names for the views above (same views, by constructor position).
    public TextView getBtnDetail() { return nameText; }
    /**
     * Returns descriptionText, a TextView rather than a separate button view. Text or listeners
     * set through either name act on the same object.
     */
    public TextView getBtnNext() { return descriptionText; }
    /**
     * Returns infoLinear, the first LinearLayout argument, not detailsLinear. Both have the same
     * type, so a mix-up would not be caught at compile time.
     */
    public LinearLayout getBtnNextBackground() { return infoLinear; }
    /**
     * Aliases dateText, so text set through this getter shows up in the dateText field as well.
     */
    public TextView getLblLink() { return dateText; }
}
