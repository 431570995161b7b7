/*
 * Holds twenty-one views as public final fields for a subclass to fill. The parameter types match,
 * slot for slot, the twenty-one views that PassportActivityBinding casts: two Lottie views, two
 * images, an InfoView, a frame, four linear layouts, two recycler views, a toolbar and seven
 * labels. Unlike the other base bindings, it declares no inflate method and no layout id, so
 * instances exist only through a subclass constructor. Fields are set once and never reassigned.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.i_2;

import jp.lanrador.spotstamprally.R;

/**
 * Views of the layout, handed in by StampRallyBinding, which applies the scaled sizes and texts.
 */
public abstract class StampRallyBindingBase extends i_2 {

    public final com.airbnb.lottie.LottieAnimationView loadingAnimation;
    /**
     * Typed LottieAnimationView like loadingAnimation, not ImageView, so it takes animations
     * through the Lottie API.
     */
    public final com.airbnb.lottie.LottieAnimationView thumbnailImage;
    public final android.widget.ImageView iconImage;
    public final android.widget.ImageView imageView3;
    public final com.ixmero.spottour.view.InfoView infoView4;
    public final android.widget.FrameLayout frameContainer;
    /**
     * The four LinearLayouts are consecutive arguments: footerContainer, topContainer,
     * middleContainer, then linearLayout9.
     */
    public final android.widget.LinearLayout footerContainer;
    public final android.widget.LinearLayout topContainer;
    public final android.widget.LinearLayout middleContainer;
    public final android.widget.LinearLayout linearLayout9;
    /**
     * Two RecyclerViews, each needing its own adapter and layout manager, which are set elsewhere.
     */
    public final androidx.recyclerview.widget.RecyclerView primaryRecycler;
    public final androidx.recyclerview.widget.RecyclerView secondaryRecycler;
    public final com.ixmero.spottour.view.CommonToolbar commonToolbar12;
    /**
     * label1 to label7 are the last seven arguments, in numeric order.
     */
    public final android.widget.TextView label1;
    public final android.widget.TextView label2;
    public final android.widget.TextView label3;
    public final android.widget.TextView label4;
    public final android.widget.TextView label5;
    public final android.widget.TextView label6;
    public final android.widget.TextView label7;

    /**
     * Arguments follow field order; adjacent slots of the same type, such as the two Lottie views
     * or the seven labels, can be swapped silently.
     */
    protected StampRallyBindingBase(Object bindingComponent, View root, com.airbnb.lottie.LottieAnimationView loadingAnimation, com.airbnb.lottie.LottieAnimationView thumbnailImage, android.widget.ImageView iconImage, android.widget.ImageView imageView3, com.ixmero.spottour.view.InfoView infoView4, android.widget.FrameLayout frameContainer, android.widget.LinearLayout footerContainer, android.widget.LinearLayout topContainer, android.widget.LinearLayout middleContainer, android.widget.LinearLayout linearLayout9, androidx.recyclerview.widget.RecyclerView primaryRecycler, androidx.recyclerview.widget.RecyclerView secondaryRecycler, com.ixmero.spottour.view.CommonToolbar commonToolbar12, android.widget.TextView label1, android.widget.TextView label2, android.widget.TextView label3, android.widget.TextView label4, android.widget.TextView label5, android.widget.TextView label6, android.widget.TextView label7) {
        super(bindingComponent, root, 0);
        this.loadingAnimation = loadingAnimation;
        this.thumbnailImage = thumbnailImage;
        this.iconImage = iconImage;
        this.imageView3 = imageView3;
        this.infoView4 = infoView4;
        this.frameContainer = frameContainer;
        this.footerContainer = footerContainer;
        this.topContainer = topContainer;
        this.middleContainer = middleContainer;
        this.linearLayout9 = linearLayout9;
        this.primaryRecycler = primaryRecycler;
        this.secondaryRecycler = secondaryRecycler;
        this.commonToolbar12 = commonToolbar12;
        this.label1 = label1;
        this.label2 = label2;
        this.label3 = label3;
        this.label4 = label4;
        this.label5 = label5;
        this.label6 = label6;
        this.label7 = label7;
    }
}
