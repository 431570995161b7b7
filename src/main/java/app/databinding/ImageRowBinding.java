/*
 * Holds two images, a container and two texts as final fields set in the constructor. Its inflate
 * helper builds the binding from the dialog_get_stamp_qr layout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class ImageRowBinding extends androidx.databinding.i_2 {

    public static final int flagCount = 0;

    public final ImageView imageLeft;
    public final ImageView imageRight;
    public final LinearLayout containerLayout;
    public final TextView titleText;
    public final TextView subtitleText;

    public ImageRowBinding(androidx.databinding.c_2 bindingComponent, View view, ImageView imageLeft, ImageView imageRight,
                                    LinearLayout containerLayout, TextView titleText, TextView subtitleText) {
        super(0, view, bindingComponent);
        this.imageLeft = imageLeft;
        this.imageRight = imageRight;
        this.containerLayout = containerLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public static ImageRowBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // Passes the inflater, the dialog_get_stamp_qr layout id, the caller's parent and attach
        // flag, and a null component to d0, then returns the result as this type.
        return androidx.databinding.i_2.d0(inflater, jp.lanrador.spotstamprally.R.layout.dialog_get_stamp_qr, parent, attachToParent, null);
    }
}
