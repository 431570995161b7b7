/*
 * Abstract holder for an image row: an ImageView, a RelativeLayout and two TextViews, each fixed
 * once by the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.c_2;
import androidx.databinding.i_2;

public abstract class ImageRowBinding2 extends i_2
{
    public static final int sNoId;
    public final ImageView iconImage;
    public final TextView titleText6;
    public final RelativeLayout rootLayout;
    public final TextView subtitleText4;
    
    static {
        sNoId = 0;
    }
    
    /**
     * Parameter order differs from field order: rootLayout comes second and the two texts come
     * last, so callers must follow the constructor, not the field declarations.
     */
    public ImageRowBinding2(final c_2 component, final View view, final ImageView iconImage, final RelativeLayout rootLayout, final TextView titleText6, final TextView subtitleText4) {
        super(0, view, component);
        this.iconImage = iconImage;
        this.rootLayout = rootLayout;
        this.titleText6 = titleText6;
        this.subtitleText4 = subtitleText4;
    }
}
