/*
 * Applies a fixed margin, text size and height to the submit button of a payment layout, driven by
 * a one-bit dirty flag. e0 sets bit 0x1 and calls h0. Y copies and clears the flags under the
 * object lock and applies the three values only if that bit was set. c0 reports any pending bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import app.binding.ViewBindings;

import com.ixmero.spottour.ui.payment.view.PaymentView;
import com.ixmero.spottour.view.CommonToolbar;

import jp.lanrador.spotstamprally.R;

public final class PaymentBinding2 extends PaymentScreenBaseBinding {
    /**
     * Maps three layout view ids to slots 2 to 4.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.payment_toolbar, 2);
        viewIds.put(R.id.view_payment, 3);
        viewIds.put(R.id.progress_loading, 4);
    }


    /**
     * Starts at 0, and no code here sets it except e0, so Y applies nothing until e0 has been
     * called.
     */
    public long dirtyFlags;

    @Override
    public final void Y() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // For example, flags of 0x1 after e0 pass this test and the button is sized once; the
        // flags are then 0.
        if ((dirtyFlags & 0x1L) != 0) {
            ViewBindings.setMargin(this.submitButton, "24, 0, 24, 12");
            ViewBindings.setTextSize(this.submitButton, 28);
            ViewBindings.setHeight(this.submitButton, 76F);
        }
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

    @Override
    public final void e0() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        h0();
    }

    public PaymentBinding2(androidx.databinding.c_2 bindingComponent, View root,
                    Button submitButton, RelativeLayout contentLayout, CommonToolbar payToolbar, ProgressBar progressLoading, PaymentView viewPayment) {
        // The component is cast to DataBindingComponent on its way to the superclass. A null
        // passes the cast, but any other object that is not a DataBindingComponent throws
        // ClassCastException.
        super((androidx.databinding.DataBindingComponent) bindingComponent, root, submitButton, contentLayout, payToolbar, progressLoading, viewPayment);
    }
}
