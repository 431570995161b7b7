/*
 * Binds a card that holds a container with a header, a body, a caption and two button rows, and
 * sizes them from fixed values. viewIdMap places the two button rows at slots 7 and 8. The
 * constructor passes seven slot views to GoogleFitBindingBase, keeps the container in a field and
 * clears the tags. The dirty mark works as in the other bindings: the constructor's e0 sets 0x1, Y
 * consumes it once, and c0 reports whether it is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.binding.ViewBindings;
import jp.lanrador.spotstamprally.R;

public final class GoogleFitBinding extends GoogleFitBindingBase {

    public long dirtyFlags = -1;
    public final LinearLayout googleFitContainer;

    // View id to binding index
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // These slot numbers must match the first two casts in the private constructor, which
        // passes slot 8 before slot 7.
        viewIdMap.put(R.id.btn_sign_in, 7);        
        viewIdMap.put(R.id.btn_google_fit, 8);
        
    }

    public GoogleFitBinding(View view) {
        // Reads slots 0 through 8 of the returned array, so the count of 9 and this map have to
        // agree.
        this(null, view, g0(view, 9, null, viewIdMap));
    }
    private GoogleFitBinding(androidx.databinding.c_2 component, View view, Object[] bindings) {
        // The argument order is 8, 7, 5, 3 for the LinearLayouts and 6, 2, 4 for the TextViews.
        // This order, and not the slot order, decides which base field each view ends up in.
        super(component, view, (LinearLayout)bindings[8]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
        );
        
        actionButton.setTag(null);
        optionButton.setTag(null);
        // The card in slot 0 is held only in this local so its tag can be cleared; no field keeps
        // it.
        CardView cvGoogleFit = (CardView) bindings[0];
        cvGoogleFit.setTag(null);
        googleFitContainer = (LinearLayout) bindings[1];
        googleFitContainer.setTag(null);
        headerText.setTag(null);
        bodyText.setTag(null);
        captionText.setTag(null);
        i0(view);
        e0();
    }

    @Override
    public final void Y() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // With dirtyFlags at 0x1 the seven setters run once. The button heights are both 80, and
        // all three texts use size 26.
        if ((dirtyFlags & 0x1) != 0) {
            ViewBindings.setHeightScaled(actionButton, 80);
            ViewBindings.setHeightScaled(optionButton, 80);
            ViewBindings.setPaddingFromString(googleFitContainer, "30, 20, 30, 20");
            ViewBindings.setTextSizeScaled(headerText, 26);
            ViewBindings.setMarginsFromString(bodyText, "0, 20, 0, 40");
            ViewBindings.setTextSizeScaled(bodyText, 26);
            ViewBindings.setTextSizeScaled(captionText, 26);
        }
    }

    @Override
    public final void e0() {
        synchronized (this) {
            dirtyFlags = 0x1;
        }
        h0();

    }

    @Override
    public final boolean c0() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
