/*
 * Keeps the twelve views of a prize card (a container, four images and seven text views) in final
 * fields that the constructor fills from its arguments. A subclass must pass every view, and three
 * getters return three of these same objects under other names.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.c_2;
import androidx.databinding.i_2;

/**
 * Abstract, so only a subclass can be created; the super call passes 0, the root and the
 * component, in that order.
 */
public abstract class PrizeItemBaseBinding extends i_2 {
    public final RelativeLayout containerLayout;
    public final ImageView prizeImage1;
    public final ImageView prizeImage2;
    public final ImageView prizeImage3;
    public final ImageView prizeImage4;
    public final TextView nameText;
    public final TextView descriptionText;
    public final TextView priceText;
    public final TextView pointsText;
    public final TextView labelText1;
    public final TextView labelText2;
    public final TextView labelText3;
    
    public static final int VIEW_COUNT = 0;
    
    public PrizeItemBaseBinding(c_2 component, View root, 
                                   RelativeLayout containerLayout,
                                   ImageView prizeImage1, ImageView prizeImage2, ImageView prizeImage3, ImageView prizeImage4,
                                   TextView nameText, TextView descriptionText, TextView priceText, 
                                   TextView pointsText, TextView labelText1, TextView labelText2, TextView labelText3) {
        super(0, root, component);
        this.containerLayout = containerLayout;
        this.prizeImage1 = prizeImage1;
        this.prizeImage2 = prizeImage2;
        this.prizeImage3 = prizeImage3;
        this.prizeImage4 = prizeImage4;
        this.nameText = nameText;
        this.descriptionText = descriptionText;
        this.priceText = priceText;
        this.pointsText = pointsText;
        this.labelText1 = labelText1;
        this.labelText2 = labelText2;
        this.labelText3 = labelText3;
    }

    // The views under the names StampAcquiredDialog reads: the close image, the shutter button's
    // container and the photo counter.
    public ImageView getImgClose() { return prizeImage3; }
    /**
     * Each getter returns the stored field itself, so the getter and the field always act on one
     * view.
     */
    public RelativeLayout getCameraBtnContainer() { return containerLayout; }
    public TextView getTvPhotoCount() { return pointsText; }
}
