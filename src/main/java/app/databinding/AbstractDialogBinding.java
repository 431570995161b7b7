/*
 * Base for dialog bindings. It keeps two buttons, two icons, a container and three texts as final
 * fields, and exposes five of them again under the names IxriTraGuideDialog reads. DialogBinding
 * extracts the views from dialog_pause and passes them up in this constructor's order, so each
 * getter resolves to the slot its comment lists. inflate hands dialog_pause to i_2.d0 with a null
 * component and returns the result as this type.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.i_2;

public abstract class AbstractDialogBinding extends i_2 {

    // value index
    public static final int DEFAULT_INDEX = 0;
    // ---------------------------------------------------------------------------------------------

    // Data Binding and Components
    // ---------------------------------------------------------------------------------------------
    public final android.widget.Button leftButton;
    // Right Button
    public final android.widget.Button rightButton;
    // left Icon
    public final android.widget.ImageView leftIcon;
    // right Icon
    public final android.widget.ImageView rightIcon;
    // Container
    public final android.widget.RelativeLayout container;
    public final android.widget.TextView messageText;
    public final android.widget.TextView captionText;
    public final android.widget.TextView actionText;

    // Constructor.
    public AbstractDialogBinding(DataBindingComponent dataBindingComponent, View root, android.widget.Button leftButton, android.widget.Button rightButton, android.widget.ImageView leftIcon, android.widget.ImageView rightIcon, android.widget.RelativeLayout container, android.widget.TextView messageText, android.widget.TextView captionText, android.widget.TextView actionText) {
        // All eight views are stored exactly as given; the getters below return these same
        // references.
        super(DEFAULT_INDEX, root, dataBindingComponent);
        this.leftButton = leftButton;
        this.rightButton = rightButton;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.container = container;
        this.messageText = messageText;
        this.captionText = captionText;
        this.actionText = actionText;
    }

    // End Data Binding And Components
    // ---------------------------------------------------------------------------------------------

    public static AbstractDialogBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.i_2.d0(inflater, jp.lanrador.spotstamprally.R.layout.dialog_pause, parent, attachToParent, null);
    }

    // The views under the names IxriTraGuideDialog reads (the slots of DialogBinding: main button 1,
    // skip button 2, camera icon 3, photo container 4, close icon 9).
    public android.widget.Button getBtnCheckIxritra() { return leftButton; }
    /**
     * Each getter returns the field itself, so a change made through getBtnSkip shows on
     * rightButton and the other way round. messageText, captionText and actionText have no alias
     * getter.
     */
    public android.widget.Button getBtnSkip() { return rightButton; }
    public android.widget.ImageView getImgCameraIcon() { return leftIcon; }
    public android.widget.ImageView getImgClose() { return rightIcon; }
    /**
     * getPhotoWrapper is the container that DialogBinding sizes to a scaled height of 300.
     */
    public android.widget.RelativeLayout getPhotoWrapper() { return container; }
}
