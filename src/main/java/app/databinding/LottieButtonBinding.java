/*
 * Abstract binding for a layout with two buttons, two text views and a Lottie animation view, with
 * an inflate helper for the dialog_prize layout.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.c_2;
import androidx.databinding.i_2;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieButtonBinding extends i_2 {
    public final LottieAnimationView animationView;
    public final Button leftButton;
    public final Button rightButton;
    public static final int layoutId = 0;
    public final TextView subtitleView;
    public final TextView titleView;

    /**
     * Parameter order differs from field declaration order. Callers pass left, right, title,
     * subtitle, then the animation view.
     */
    public LottieButtonBinding(c_2 bindingComponent, View root, Button leftButton2, Button rightButton2, TextView titleView2, TextView subtitleView2, LottieAnimationView animationView2) {
        super(0, root, bindingComponent);
        this.leftButton = leftButton2;
        this.rightButton = rightButton2;
        this.titleView = titleView2;
        this.subtitleView = subtitleView2;
        this.animationView = animationView2;
    }

    public static LottieButtonBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // parent and attachToParent go to d0 unchanged, with null as the last argument.
        return androidx.databinding.i_2.d0(inflater, jp.lanrador.spotstamprally.R.layout.dialog_prize, parent, attachToParent, null);
    }
}
