/*
 * Builds the passport screen binding from a root that has already been inflated. The public
 * constructor collects 22 view slots from the root through i_2.g0 and hands them to the private
 * constructor. That constructor casts slots 1 to 21 into the base constructor's parameters, clears
 * the tag on every slot, and then calls i0 and e0.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.i_2;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.ixmero.spottour.view.CommonToolbar;
import com.ixmero.spottour.view.InfoView;

/**
 * Binding of layout pp_activity_passport (the passport screen): hands the tagged views, in slots
 * 1 to 21, to the base in its constructor order; the layout binds no expressions.
 */
public final class PassportActivityBinding extends HomeScreenBindingBase {

    public PassportActivityBinding(View root) {
        // The count 22 covers slot 0, the root, plus the 21 views passed to the base class. Every
        // slot must hold a view, because the loop below calls setTag on each one.
        this(root, i_2.g0(root, 22, null, null));
    }

    private PassportActivityBinding(View root, Object[] bindings) {
        super(null, root, (LottieAnimationView) bindings[1], (LottieAnimationView) bindings[2],
                (ImageView) bindings[3], (ImageView) bindings[4], (InfoView) bindings[5],
                (FrameLayout) bindings[6], (LinearLayout) bindings[7], (LinearLayout) bindings[8],
                (LinearLayout) bindings[9], (LinearLayout) bindings[10], (RecyclerView) bindings[11],
                (RecyclerView) bindings[12], (CommonToolbar) bindings[13], (TextView) bindings[14],
                (TextView) bindings[15], (TextView) bindings[16], (TextView) bindings[17],
                (TextView) bindings[18], (TextView) bindings[19], (TextView) bindings[20],
                (TextView) bindings[21]);
        // Tags are cleared only after the base fields hold the views. The loop starts at 1, and
        // slot 0 is cleared separately through a cast that requires the root to be a
        // RelativeLayout.
        for (int i = 1; i < bindings.length; i++) {
            ((View) bindings[i]).setTag(null);
        }
        ((RelativeLayout) bindings[0]).setTag(null);
        // i0 and e0 run last, once all the fields are set and all the tags are cleared.
        i0(root);
        e0();
    }
}
