/*
 * Keeps final references to the views of one card layout, passed in once through the constructor,
 * and offers a static inflate that builds the binding from that layout through the base class.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.c_2;
import androidx.databinding.i_2;

public abstract class ConstraintCardBinding extends i_2 {

  public static final int DEFAULT_VALUE;

  public final ConstraintLayout rootConstraint;

  public final ImageView cardImage;

  public final RelativeLayout cardRelative;

  public final TextView cardTitle;

  public final TextView cardSubtitle;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * Each view argument is stored as given and is not checked for null. The class is abstract, so a
   * subclass supplies the instance.
   */
  public ConstraintCardBinding(c_2 _bindingComponent, View _root,
      ConstraintLayout rootConstraint, ImageView cardImage, RelativeLayout cardRelative,
      TextView cardTitle, TextView cardSubtitle) {
    super(0, _root, _bindingComponent);
    this.rootConstraint = rootConstraint;
    this.cardImage = cardImage;
    this.cardRelative = cardRelative;
    this.cardTitle = cardTitle;
    this.cardSubtitle = cardSubtitle;
  }

  public static ConstraintCardBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
    // Forwards attachToParent unchanged, so the caller decides whether the card joins parent right
    // away.
    return androidx.databinding.i_2.d0(inflater, jp.lanrador.spotstamprally.R.layout.holder_ixritra, parent, attachToParent, null);
  }
}
