/*
 * Holds final references to nine views of an animated item row, including a LottieAnimationView,
 * for subclasses to use, and has no dirty-flag or sizing code of its own. The constructor passes
 * 0, the root view and the binding component to i_2, then stores each view argument in its field.
 */
package app.databinding;

public abstract class AnimatedItemBinding extends androidx.databinding.i_2 {

    public AnimatedItemBinding(androidx.databinding.c_2 bindingComponent, android.view.View root_view
        , android.widget.TextView titleText, android.widget.TextView subtitleText, android.widget.TextView detailText, android.view.View dividerView, android.widget.TextView priceText, android.widget.RelativeLayout optionChild
        , com.airbnb.lottie.LottieAnimationView animationView, android.widget.TextView footerText, android.widget.RelativeLayout optionChild2
    ) {
        super(0, root_view , bindingComponent);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        this.dividerView = dividerView;
        this.priceText = priceText;
        // Parameters and fields are paired by position, not by name: optionChild is stored as
        // contentLayout and optionChild2 as footerLayout.
        this.contentLayout = optionChild;
        this.animationView = animationView;
        this.footerText = footerText;
        this.footerLayout = optionChild2;
    }
    //views
    public final android.widget.TextView titleText;
    public final android.widget.TextView subtitleText;
    public final android.widget.TextView detailText;
    public final android.view.View dividerView;
    public final android.widget.TextView priceText;
    public final android.widget.RelativeLayout contentLayout;
    public final com.airbnb.lottie.LottieAnimationView animationView;
    public final android.widget.TextView footerText;
    public final android.widget.RelativeLayout footerLayout;

    public static final int layoutVersion = 0;
}
