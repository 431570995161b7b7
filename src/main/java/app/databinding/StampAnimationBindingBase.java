package app.databinding;

import android.view.View;
import android.widget.Button;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Base for the stamp animation binding with a button and a Lottie view.
 */
public abstract class StampAnimationBindingBase extends androidx.databinding.i_2 {

    public final Button stampButton;

    public final LottieAnimationView stampAnimation;

    public StampAnimationBindingBase(androidx.databinding.c_2 _bindingComponent, View _root, LottieAnimationView stampAnimation, Button stampButton) {
        super(0, _root, _bindingComponent);
        this.stampAnimation = stampAnimation;
        this.stampButton = stampButton;
    }

    public static final int DEFAULT_ID = 0;

}
