/*
 * Abstract base that keeps two text views and two views whose types depend on the constructor
 * used. firstView and secondView are typed as View: one constructor fills them with a TextView and
 * a LinearLayout, the other with two ImageViews. Callers must cast them to match.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.c_2;
import androidx.databinding.i_2;

public abstract class ProfileCardBinding extends i_2 {

    public final View firstView;
    public final View secondView;
    public final TextView firstText;
    public final TextView secondText;

    public ProfileCardBinding(c_2 bindingComponent, View view,
            TextView textTwo, TextView textThree,
            LinearLayout layoutTwo, TextView textOne) {
        super(0, view, bindingComponent);
        // textOne, the last parameter, becomes firstView, while textTwo and textThree become the
        // two text fields.
        this.firstText = textTwo;
        this.secondText = textThree;
        this.secondView = layoutTwo;
        this.firstView = textOne;
    }

    public ProfileCardBinding(c_2 bindingComponent, View view,
            ImageView imageTwo, ImageView imageThree,
            TextView textTwo, TextView textThree) {
        super(0, view, bindingComponent);
        // Here both untyped fields hold ImageViews.
        this.firstView = imageTwo;
        this.secondView = imageThree;
        this.firstText = textTwo;
        this.secondText = textThree;
    }
}
