/*
 * Binds the five views of the dialog_popup_guide layout and applies constant text sizes, paddings,
 * margins, a card corner radius and a height to them. The private constructor stores the views and
 * marks the binding dirty, and executeBindings consumes that single dirty bit under the instance
 * lock.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.i_2;

import app.binding.ViewBindings;

public final class CardTextBinding extends i_2 {

    public static final int bindingId;
    @androidx.annotation.NonNull
    public final CardView cardView;
    @androidx.annotation.NonNull
    public final LinearLayout containerLayout;
    /**
     * Bit 1 means the constant values still need applying. Both -1 and 1 include it, and
     * executeBindings resets it to 0.
     */
    public long dirtyFlags;
    @androidx.annotation.NonNull
    public final TextView guideText;
    @androidx.annotation.NonNull
    public final TextView confirmButton;

    static {
        bindingId = 0;
    }

    public CardTextBinding(View root) {
        // Asks i_2.g0 for five slots with no includes or id map, and the private constructor reads
        // slots 0 to 4 of the result.
        this(root, i_2.g0(root, 5, null, null));
    }

    // Receives the views already mapped from the layout.
    private CardTextBinding(View root, Object[] bindings) {
        super(0, root, null);
        this.confirmButton = (TextView) bindings[4];
        this.guideText = (TextView) bindings[2];
        this.dirtyFlags = -1L;
        this.confirmButton.setTag(null);
        ((ScrollView) bindings[0]).setTag(null);
        this.containerLayout = (LinearLayout) bindings[1];
        this.containerLayout.setTag(null);
        this.cardView = (CardView) bindings[3];
        this.cardView.setTag(null);
        this.guideText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static CardTextBinding inflate(android.view.LayoutInflater inflater) {
        return androidx.databinding.i_2.d0(inflater, jp.lanrador.spotstamprally.R.layout.dialog_popup_guide, null, false, null);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copying and clearing happen in one locked step, so an invalidateAll that arrives during
        // the view updates leaves bit 1 set for the next pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        if ((dirtyFlags & 1L) != 0L) {
            ViewBindings.setTextSizeScaled(this.confirmButton, 32.0F);
            ViewBindings.setPaddingFromString(this.containerLayout, "20,20,20,20");
            this.cardView.setRadius(5.0F);
            ViewBindings.setHeightScaled(this.cardView, 90.0F);
            ViewBindings.setMarginsFromString(this.guideText, "0,20,0,30");
            ViewBindings.setPaddingFromString(this.guideText, "10,20,10,20");
            ViewBindings.setTextSizeScaled(this.guideText, 28.0F);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }

        // The bit is set before requestRebind, so any executeBindings that follows finds it.
        this.requestRebind();
    }
}
