/*
 * Abstract binding for the soft and hard cover info dialog: the constructor stores each inflated
 * view in a public final field, the inflate methods create it from its layout through d0, and a
 * set of getters gives the dialog code its own names for the same views. A view can therefore be
 * reached under two names, and writing through either changes the same view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.i_2;

import jp.lanrador.spotstamprally.R;

/**
 * Views of layout layout_soft_hard_cover_info, handed in by CloseDialogBinding, which applies the scaled sizes and texts.
 */
public abstract class CloseDialogBase extends i_2 {

    public final android.widget.ImageView topImage;
    public final android.widget.ImageView bottomImage;
    public final android.widget.ImageView softMessage;
    public final android.widget.TextView titleText;
    public final android.widget.TextView subtitleText;
    public final android.widget.TextView captionText;
    public final android.widget.TextView footerText;

    /**
     * Views are matched to fields by position only; keep this parameter order in step with the
     * subclass's call.
     */
    protected CloseDialogBase(Object bindingComponent, View root, android.widget.ImageView topImage, android.widget.ImageView bottomImage, android.widget.ImageView softMessage, android.widget.TextView titleText, android.widget.TextView subtitleText, android.widget.TextView captionText, android.widget.TextView footerText) {
        super(bindingComponent, root, 0);
        this.topImage = topImage;
        this.bottomImage = bottomImage;
        this.softMessage = softMessage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.captionText = captionText;
        this.footerText = footerText;
    }

    public static CloseDialogBase inflate(LayoutInflater inflater) {
        // Inflates detached, with no parent to size layout params against.
        return inflate(inflater, null, false);
    }

    public static CloseDialogBase inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return i_2.d0(inflater, R.layout.layout_soft_hard_cover_info, parent, attachToParent, null);
    }

    // The views under the names CoverInfoDialog reads (the slots of CloseDialogBinding; its soft
    // cover message is footerText).
    public android.widget.ImageView getImgClose() { return topImage; }
    /**
     * The mapping goes by slot, not by name: the hard title is subtitleText, the hard message
     * captionText and the limited info message titleText, so reordering the constructor's views
     * changes what the dialog writes to.
     */
    public android.widget.TextView getHardTitle() { return subtitleText; }
    public android.widget.TextView getHardMessage() { return captionText; }
    public android.widget.TextView getLimitedInfoMessage() { return titleText; }
}
