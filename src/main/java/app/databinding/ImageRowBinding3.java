/*
 * Declares the abstract binding for the activity_splash layout and keeps its image view and root
 * RelativeLayout as final fields that a subclass fills through the constructor. It carries no
 * dirty-flag logic of its own, and inflate passes the layout with a null parent and the attach
 * flag false.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.i_2;

public abstract class ImageRowBinding3 extends i_2 {

    public static final int bindingId;

    @androidx.annotation.NonNull
    public final ImageView imageView;
    @androidx.annotation.NonNull
    public final RelativeLayout rootLayout;

    static {
        bindingId = 0;
    }

    public ImageRowBinding3(DataBindingComponent bindingComponent,
            View root, ImageView imageView, RelativeLayout rootLayout) {
        super(0, root, bindingComponent);
        this.imageView = imageView;
        this.rootLayout = rootLayout;
    }

    public static ImageRowBinding3 inflate(android.view.LayoutInflater inflater) {
        return androidx.databinding.i_2.d0(inflater, jp.lanrador.spotstamprally.R.layout.activity_splash, null, false, null);
    }
}
