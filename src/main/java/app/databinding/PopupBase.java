/*
 * Holds the eight views of the purchase option info dialog as public final fields and exposes four
 * of them under the names the dialog reads. Static inflate passes dialog_purchase_option_info to
 * i_2.d0, and a subclass constructor supplies the views in parameter order. Fields are assigned
 * once and never change.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.i_2;

import jp.lanrador.spotstamprally.R;

/**
 * Views of layout dialog_purchase_option_info, handed in by PopupBinding, which applies the scaled sizes and texts.
 */
public abstract class PopupBase extends i_2 {

    /**
     * Despite the name this is an ImageView, and getImgClose returns it, so the close image and
     * this field are the same view.
     */
    public final android.widget.ImageView tourCardTitle;
    public final android.widget.ImageView leftImage;
    public final android.widget.ImageView rightImage;
    public final android.widget.TextView titleText;
    public final android.widget.TextView messageText;
    public final android.widget.TextView buttonText;
    public final android.widget.TextView secondButtonText;
    public final android.widget.TextView footerText;

    /**
     * Three ImageViews followed by five TextViews; a swap within either group compiles but binds
     * the wrong view.
     */
    protected PopupBase(Object bindingComponent, View root, android.widget.ImageView tourCardTitle, android.widget.ImageView leftImage, android.widget.ImageView rightImage, android.widget.TextView titleText, android.widget.TextView messageText, android.widget.TextView buttonText, android.widget.TextView secondButtonText, android.widget.TextView footerText) {
        super(bindingComponent, root, 0);
        this.tourCardTitle = tourCardTitle;
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.titleText = titleText;
        this.messageText = messageText;
        this.buttonText = buttonText;
        this.secondButtonText = secondButtonText;
        this.footerText = footerText;
    }

    /**
     * With a null parent nothing is attached.
     */
    public static PopupBase inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PopupBase inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return i_2.d0(inflater, R.layout.dialog_purchase_option_info, parent, attachToParent, null);
    }

    // The views under the names PurchaseOptionInfoDialog reads (same slots as ScaleImageBinding's
    // layout: close image first, then the limited-info message, message, limited-info title, tour
    // card title (secondButtonText) and tour card message).
    public android.widget.ImageView getImgClose() { return tourCardTitle; }
    /**
     * The getters go by position, not name: the tour card message is footerText, the limited-info
     * title is buttonText and the limited-info message is titleText. leftImage, rightImage,
     * messageText and secondButtonText have no getter and are reached only through the fields.
     */
    public android.widget.TextView getTourCardMessage() { return footerText; }
    public android.widget.TextView getLimitedInfoTitle() { return buttonText; }
    public android.widget.TextView getLimitedInfoMessage() { return titleText; }
}
