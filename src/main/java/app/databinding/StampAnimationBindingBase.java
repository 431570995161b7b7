/*
 * Holds the stamp dialog's animation view and button, and makes the button available under a
 * second field name. inflate creates the dialog layout inside a parent chosen by the caller.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import com.airbnb.lottie.LottieAnimationView;

public abstract class StampAnimationBindingBase extends androidx.databinding.i_2 {

    public final Button stampButton;

    public final LottieAnimationView stampAnimation;

    /** The skip button (binding_1) under the name StampDialog reads. */
    public final Button textSkipAnimation;

    public StampAnimationBindingBase(androidx.databinding.c_2 _bindingComponent, View _root, LottieAnimationView stampAnimation, Button stampButton) {
        super(0, _root, _bindingComponent);
        this.stampAnimation = stampAnimation;
        this.stampButton = stampButton;
        // Both fields hold the one Button object, so text or listeners set through either name act
        // on the same view.
        this.textSkipAnimation = stampButton;
    }

    public static StampAnimationBindingBase inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // Lets the caller choose the parent and whether to attach, like
        // CompletionDialogBinding.inflate.
        return androidx.databinding.i_2.d0(inflater, jp.lanrador.spotstamprally.R.layout.dialog_stamp_animation, parent, attachToParent, null);
    }

    public static final int DEFAULT_ID = 0;

}
