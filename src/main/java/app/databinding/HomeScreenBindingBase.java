/*
 * Holds twenty-one views of the home screen layout as final fields: two animation views, two
 * images, an info view, a frame, four linear containers, two recyclers, a toolbar, seven numbered
 * labels and a dialog message. The constructor sets every field once and never checks for null.
 * inflate creates the screen from its layout with no parent. This class has no dirty flag and no
 * Y, so applying values is left to whichever concrete binding extends it.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.ixmero.spottour.view.CommonToolbar;
import com.ixmero.spottour.view.InfoView;

public abstract class HomeScreenBindingBase extends androidx.databinding.i_2 {

    public final LottieAnimationView congratulationView ;

    public final TextView label7;

    public final RecyclerView secondaryRecycler ;

    public final FrameLayout frameContainer;

    public final TextView label2 ;

    public final TextView label5 ;

    public final LinearLayout footerContainer;

    public final TextView label6 ;

    public final TextView label1 ;

    public final LottieAnimationView loadingAnimation;

    public final RecyclerView primaryRecycler ;

    public final ImageView iconImage ;

    public final LinearLayout bottomContainer;

    public final LinearLayout layoutMessage;

    public final ImageView imgHelp ;

    public final TextView label4 ;

    public final CommonToolbar toolbar ;

    public final InfoView infoView ;

    public final TextView label3 ;

    public final LinearLayout totalTimeLayout;

    public final TextView dialogMessage;

    /**
     * Parameters come in groups by type: two animation views, two images, the info view, the
     * frame, four LinearLayouts, two recyclers, the toolbar, then label1 to label7 and
     * dialogMessage. Arguments of the same type, such as the two LottieAnimationViews or any of
     * the eight TextViews, compile even when they are swapped, so the caller's order alone decides
     * which view each field holds.
     */
    public HomeScreenBindingBase(androidx.databinding.c_2 _bindingComponent, View _root,LottieAnimationView loadingAnimation , LottieAnimationView congratulationView , ImageView imgHelp , ImageView iconImage , InfoView infoView, FrameLayout frameContainer, LinearLayout totalTimeLayout, LinearLayout layoutMessage, LinearLayout bottomContainer, LinearLayout footerContainer,RecyclerView primaryRecycler , RecyclerView secondaryRecycler , CommonToolbar toolbar , TextView label1 , TextView label2 , TextView label3 , TextView label4 , TextView label5 , TextView label6 , TextView label7, TextView dialogMessage) {
        // Java requires the super call to come first, so no field is set before the superclass
        // constructor has run with 0, the root and the component.
        super(0, _root, _bindingComponent);
        this.loadingAnimation = loadingAnimation;
        this.congratulationView = congratulationView;
        this.imgHelp = imgHelp ;
        this.iconImage = iconImage;
        this.infoView = infoView;
        this.frameContainer = frameContainer;
        this.totalTimeLayout = totalTimeLayout;
        this.layoutMessage = layoutMessage;
        this.bottomContainer = bottomContainer;
        this.footerContainer = footerContainer;
        this.primaryRecycler = primaryRecycler ;
        this.secondaryRecycler = secondaryRecycler ;
        this.toolbar = toolbar ;
        this.label1 = label1 ;
        this.label2 = label2 ;
        this.label3 = label3 ;
        this.label4 = label4 ;
        this.label5 = label5 ;
        this.label6 = label6 ;
        this.label7 = label7;
        this.dialogMessage = dialogMessage;
    }

    public static final int DEFAULT_ID = 0;

    public static HomeScreenBindingBase inflate(android.view.LayoutInflater inflater) {
        // Passes null and false, so the caller gets no parent and no attach choice, unlike
        // CompletionDialogBinding.inflate.
        return androidx.databinding.i_2.d0(inflater, jp.lanrador.spotstamprally.R.layout.pp_activity_passport, null, false, null);
    }

}
