/*
 * Holds the camera dialog's title, description, button text and checkbox as final fields that are
 * filled once through the constructor, and inflates that dialog's layout.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

public abstract class CameraDialogBindingBase extends androidx.databinding.i_2 {

    public final CheckBox cameraCheckBox;

    public final TextView buttonText;

    public final TextView descriptionText;

    public final TextView titleText;

    /**
     * Every parameter except the component and root is a TextView or a CheckBox, so if two
     * TextViews are passed in the wrong order the code still compiles.
     */
    public CameraDialogBindingBase(androidx.databinding.c_2 _bindingComponent, View _root, TextView titleText, CheckBox cameraCheckBox, TextView descriptionText, TextView buttonText) {
        super(0, _root, _bindingComponent);
        this.titleText = titleText;
        this.cameraCheckBox = cameraCheckBox;
        this.descriptionText = descriptionText;
        this.buttonText = buttonText;
    }

    public static final int DEFAULT_ID = 0;

    public static CameraDialogBindingBase inflate(android.view.LayoutInflater inflater) {
        // Unlike CompletionDialogBinding.inflate, this method takes no parent and passes null and
        // false itself.
        return androidx.databinding.i_2.d0(inflater, jp.lanrador.spotstamprally.R.layout.layout_camera_dialog, null, false, null);
    }
}
