/*
 * Binds one of two card item layouts that share slot positions: slot 0 is the root LinearLayout,
 * slot 1 the card, slot 2 the body and slot 3 the title. The constructor records the variant,
 * clears the tags and invalidates. executeBindings, hasPendingBindings and invalidateAll each
 * switch on layoutVariant, and both branches share one dirtyFlags field.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.databinding.i_2;

import app.binding.ViewBindings;

// Shared by two layouts: variant 1 has a TextView body, any other variant a LinearLayout body.
public final class ItemCardBinding2 extends i_2 {
    public final View bodyView;
    public final TextView titleText;
    public final CardView cardView;
    /**
     * Set by the constructor to 1 for variant 1 and to 0 for anything else. It must agree with
     * bodyView's runtime type, or the casts in executeBindings throw ClassCastException.
     */
    public int layoutVariant;

    public long dirtyFlags = -1L;

    public ItemCardBinding2(View view, int variant) {
        // 4 covers slots 0 to 3, all the slots the constructor reads.
        this(view, variant, i_2.g0(view, 4, null, null));
    }

    private ItemCardBinding2(View view, int variant, Object[] bindings) {
        super(0, view, null);

        // Each branch assigns all three final view fields, which Java requires on every path
        // through a switch with a default.
        switch (variant) {
            default: {
                // Set before invalidateAll below, which switches on this field; for example, a
                // variant of 7 ends up as 0 and takes the LinearLayout branch.
                layoutVariant = 0;

                ((LinearLayout) bindings[0]).setTag(null);
                this.cardView =  (CardView) bindings[1];
                this.cardView.setTag(null);
                this.bodyView =  (LinearLayout) bindings[2];
                this.bodyView.setTag(null);
                this.titleText =  (TextView) bindings[3];
                this.titleText.setTag(null);

                setRootTag(view);

                invalidateAll();
                break;
            }
            case 1: {
                layoutVariant = 1;

                ((LinearLayout) bindings[0]).setTag(null);
                this.cardView =  (CardView) bindings[1];
                this.cardView.setTag(null);
                this.titleText =  (TextView) bindings[3];
                this.titleText.setTag(null);
                this.bodyView =  (TextView) bindings[2];
                this.bodyView.setTag(null);

                setRootTag(view);

                invalidateAll();
                break;
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        switch (layoutVariant) {
            case 0:
                synchronized (this) {
                    dirtyFlags = this.dirtyFlags;
                    this.dirtyFlags = 0;
                }

                if ((dirtyFlags & 0x1L) != 0) {
                    ViewBindings.setMarginsFromString(this.cardView, "20, 20, 20, 20");

                    ViewBindings.setHeightScaled(this.cardView, 90.0f);

                    // The cast holds because branch 0 of the constructor stored a LinearLayout in
                    // bodyView.
                    ViewBindings.setHeightScaled((LinearLayout) this.bodyView, 90.0f);

                    ViewBindings.setTextSizeScaled(this.titleText, 28.0f);

                }
                break;

            default: {
                synchronized (this) {
                    dirtyFlags = this.dirtyFlags;
                    this.dirtyFlags = 0;
                }

                if ((dirtyFlags & 0x1L) != 0) {
                    // Reached when layoutVariant is 1. Bit 0x1 is the only flag either branch
                    // tests, so each pass applies all of its values or none.
                    ViewBindings.setMarginsFromString(this.cardView, "20,20,20,20");

                    ViewBindings.setHeightScaled(this.cardView, 40.0f);

                    ViewBindings.setWidthScaled(this.cardView, 40.0f);

                    ViewBindings.setTextSizeScaled(this.titleText, 24.0f);

                    ViewBindings.setTextSizeScaled((TextView) this.bodyView, 24.0f);

                }
                break;
            }
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Both branches read the shared dirtyFlags the same way, so the answer does not depend on
        // the variant.
        switch (layoutVariant) {
            case 0:
                synchronized (this) {
                    if (dirtyFlags != 0) {
                        return true;
                    }
                }

                return false;
            default:
                synchronized (this) {
                    if (dirtyFlags != 0) {
                        return true;
                    }
                }

                return false;
        }
    }

    @Override
    public final void invalidateAll() {
        // Both branches set 0x1, the bit that each executeBindings branch tests.
        switch (layoutVariant) {
            case 0:

                synchronized (this) {
                    dirtyFlags = 0x1L;
                }
                requestRebind();
                break;
            default:

                synchronized (this) {
                    dirtyFlags = 0x1L;
                }
                requestRebind();
                break;
        }
    }
}
