/*
 * Holds eight views: one ImageView, two ScaleImageViews and five TextViews, plus a static inflate
 * helper. The constructor stores each view as passed and hands the root view and component to the
 * i_2 superclass with 0 as the first argument.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.c_2;
import androidx.databinding.i_2;

import com.ixmero.spottour.view.ScaleImageView;

public abstract class TourBindingBase extends i_2 {
   public static final int NO_ID;
   public final ImageView imageView;
   public final ScaleImageView scaleImageLeft;
   public final ScaleImageView scaleImageRight;
   public final TextView textFifth;
   public final TextView textFirst;
   public final TextView textFourth;
   public final TextView textSecond;
   public final TextView textThird;

   static {
      NO_ID = 0;
   }

   /**
    * Takes the text views last, first through fifth in order, after the image views.
    */
   public TourBindingBase(c_2 component, View view, ImageView imageView, ScaleImageView scaleImageLeft, ScaleImageView scaleImageRight, TextView textFirst, TextView textSecond, TextView textThird, TextView textFourth, TextView textFifth) {
      super(0, view, component);
      this.imageView = imageView;
      this.scaleImageLeft = scaleImageLeft;
      this.scaleImageRight = scaleImageRight;
      this.textFirst = textFirst;
      this.textSecond = textSecond;
      this.textThird = textThird;
      this.textFourth = textFourth;
      this.textFifth = textFifth;
   }

    /**
     * Inflates layout_purchase_option_info and passes parent and attachToParent straight through
     * with a null final argument. The result comes back typed as TourBindingBase.
     */
    public static TourBindingBase inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.i_2.d0(inflater, jp.lanrador.spotstamprally.R.layout.layout_purchase_option_info, parent, attachToParent, null);
    }

    // The close image (slot 8 of ScaleImageBinding) under the name the dialogs read.
    public ImageView getImgClose() { return imageView; }
}
