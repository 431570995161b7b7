/*
 * Holds the seven views of the sign-in dialog layout as public final fields and offers some of
 * them again under the names the dialog code reads. Instances come from the static inflate
 * methods, which pass the layout id to i_2.d0, while a subclass constructor supplies the actual
 * views. The fields are set once and never reassigned.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.i_2;

import jp.lanrador.spotstamprally.R;

/**
 * Views of layout google_sign_in_dialog, handed in by GoogleFitBinding, which applies the scaled sizes and texts.
 */
public abstract class GoogleFitBindingBase extends i_2 {

    public final android.widget.LinearLayout actionButton;
    public final android.widget.LinearLayout optionButton;
    public final android.widget.LinearLayout linearLayout2;
    public final android.widget.LinearLayout linearLayout3;
    public final android.widget.TextView headerText;
    public final android.widget.TextView bodyText;
    public final android.widget.TextView captionText;

    /**
     * The views are stored in the order the caller passes them; because several neighbouring
     * parameters share a type, swapping two of them still compiles but binds the wrong view.
     */
    protected GoogleFitBindingBase(Object bindingComponent, View root, android.widget.LinearLayout actionButton, android.widget.LinearLayout optionButton, android.widget.LinearLayout linearLayout2, android.widget.LinearLayout linearLayout3, android.widget.TextView headerText, android.widget.TextView bodyText, android.widget.TextView captionText) {
        super(bindingComponent, root, 0);
        this.actionButton = actionButton;
        this.optionButton = optionButton;
        this.linearLayout2 = linearLayout2;
        this.linearLayout3 = linearLayout3;
        this.headerText = headerText;
        this.bodyText = bodyText;
        this.captionText = captionText;
    }

    public static GoogleFitBindingBase inflate(LayoutInflater inflater) {
        // With a null parent and false, the inflated tree is not attached anywhere.
        return inflate(inflater, null, false);
    }

    public static GoogleFitBindingBase inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The last argument is null; the layout id is the only thing that ties this method to
        // google_sign_in_dialog.
        return i_2.d0(inflater, R.layout.google_sign_in_dialog, parent, attachToParent, null);
    }

    // The names the sign-in dialog (GoogleSignInDialogFragment) reads the views under: the
    // message text, the sign-in and skip texts, and the two button rows that hold them.
    public android.widget.TextView getMessageText() { return bodyText; }
    /**
     * The mapping is by position, not by name: the sign-in getter returns captionText and the skip
     * getter returns headerText. Renaming a field does not change which view a getter returns.
     * actionButton, optionButton and linearLayout2's sibling fields have no getter and are reached
     * only through the fields.
     */
    public android.widget.TextView getSignInButton() { return captionText; }
    public android.widget.TextView getSkipText() { return headerText; }
    public android.widget.LinearLayout getPositiveButton() { return linearLayout3; }
    public android.widget.LinearLayout getNegativeButton() { return linearLayout2; }
}
