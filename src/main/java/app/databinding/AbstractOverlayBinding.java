/*
 * Holds the views of an overlay with a left and a right image, a relative-layout root and a
 * divider, each fixed once at construction; subclasses supply the binding logic, and inflate
 * builds a concrete subclass around a freshly inflated layout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.i_2;

public abstract class AbstractOverlayBinding extends i_2 {
    public static final int DEFAULT_VALUE;
    static {
        DEFAULT_VALUE = 0;
    }
    /**
     * Hands 0, the view and the component to i_2 before storing the four views, so each final
     * field is set exactly once.
     */
    public AbstractOverlayBinding(DataBindingComponent bindingComponent, View view, ImageView imageLeft, ImageView imageRight, RelativeLayout overlayRoot, View positionDivider) {
        super(0, view, bindingComponent);
        this.imageLeft = imageLeft;
        this.imageRight = imageRight;
        this.overlayRoot = overlayRoot;
        this.positionDivider = positionDivider;
    }
    public final ImageView imageLeft;
    public final ImageView imageRight;
    public final RelativeLayout overlayRoot;
    public final View positionDivider;

    /** Inflates holder_choose_photo, whose binding is ImageCheckBinding. */
    public static AbstractOverlayBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return new ImageCheckBinding(inflater.inflate(jp.lanrador.spotstamprally.R.layout.holder_choose_photo, parent, attachToParent));
    }
}
