/*
 * Abstract binding of the about screen's views: the subclass passes each inflated view to the
 * constructor, which keeps it in a public final field, and the two static inflate methods create
 * an instance from the layout through d0. The fields are set once at construction, so callers can
 * read them right after inflate.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.i_2;

import jp.lanrador.spotstamprally.R;

/**
 * Views of layout fragment_about, handed in by AboutBinding2, which applies the scaled sizes and texts.
 */
public abstract class AboutBinding extends i_2 {

    public final android.widget.ImageView aboutLogoImage;
    public final android.widget.TextView aboutMessageText;
    public final android.widget.TextView contactButtonText;
    public final android.widget.TextView aboutNoteText;
    public final android.widget.TextView aboutSubNoteText;
    public final android.widget.TextView tourInquiriesText;
    public final android.widget.TextView aboutInfoText;
    public final android.widget.TextView userCodeText;

    /**
     * Views arrive by position, so the parameter order must match the subclass's call; a swapped
     * pair would put the note text into aboutSubNoteText.
     */
    protected AboutBinding(Object bindingComponent, View root, android.widget.ImageView aboutLogoImage, android.widget.TextView aboutMessageText, android.widget.TextView contactButtonText, android.widget.TextView aboutNoteText, android.widget.TextView aboutSubNoteText, android.widget.TextView tourInquiriesText, android.widget.TextView aboutInfoText, android.widget.TextView userCodeText) {
        super(bindingComponent, root, 0);
        this.aboutLogoImage = aboutLogoImage;
        this.aboutMessageText = aboutMessageText;
        this.contactButtonText = contactButtonText;
        this.aboutNoteText = aboutNoteText;
        this.aboutSubNoteText = aboutSubNoteText;
        this.tourInquiriesText = tourInquiriesText;
        this.aboutInfoText = aboutInfoText;
        this.userCodeText = userCodeText;
    }

    public static AboutBinding inflate(LayoutInflater inflater) {
        // With no parent and no attach the root comes back detached, for the caller to place.
        return inflate(inflater, null, false);
    }

    public static AboutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout id ties this binding to fragment_about, and d0's result is returned as this
        // type.
        return i_2.d0(inflater, R.layout.fragment_about, parent, attachToParent, null);
    }
}
