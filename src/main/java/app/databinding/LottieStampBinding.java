/*
 * Abstract holder for twelve views of one layout, including a Lottie animation view, plus a nested
 * EditInputBinding for an included layout. The constructor copies each argument into a final field
 * in order. Both inflate methods end in i_2.d0 with the view_common_toolbar layout, and the
 * one-argument form only supplies defaults for the three-argument one.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.c_2;
import androidx.databinding.i_2;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieStampBinding extends i_2 {

    public static final int DEFAULT_VALUE;
    public final LinearLayout container;
    public final FrameLayout frame;
    public final ImageView imageOne;
    public final ImageView imageTwo;
    public final ImageView imageThree;
    public final ImageView imageFour;
    public final ImageView imageFive;
    public final ImageView imageSix;
    public final LottieAnimationView lottieView;
    public final ImageView imageView;
    public final View dividerView;
    /**
     * Holds a binding object rather than a view, taken from the constructor's binding argument.
     */
    public final EditInputBinding includedLayout;
    public final TextView textView;

    static {
        DEFAULT_VALUE = 0;
    }

    public LottieStampBinding(c_2 bindingComponent, View view,
            LinearLayout linearLayout, FrameLayout layoutTwo,
            ImageView imageOne, ImageView imageTwo,
            ImageView imageThree, ImageView imageFour,
            ImageView imageFive, ImageView imageSix,
            LottieAnimationView animationView, ImageView imageSeven,
            View viewOne, EditInputBinding binding,
            TextView textOne) {
        // Passes 1 as the first argument, where the other abstract holders in this package pass 0.
        super(1, view, bindingComponent);
        this.container = linearLayout;
        this.frame = layoutTwo;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.imageFour = imageFour;
        this.imageFive = imageFive;
        this.imageSix = imageSix;
        this.lottieView = animationView;
        // The seventh ImageView parameter is stored in imageView, not in a numbered field, while
        // imageOne through imageSix keep their parameter order.
        this.imageView = imageSeven;
        this.dividerView = viewOne;
        this.includedLayout = binding;
        this.textView = textOne;
    }

    public static LottieStampBinding inflate(android.view.LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent set to false.
        return inflate(inflater, null, false);
    }

    public static LottieStampBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.i_2.d0(inflater, jp.lanrador.spotstamprally.R.layout.view_common_toolbar, parent, attachToParent, null);
    }
}
