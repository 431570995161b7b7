/*
 * Extends PaymentScreenBinding with a one-bit rebinding cycle that sizes the inherited
 * submitButton. The constructor forwards all views unchanged. invalidateAll sets bit 1, and
 * executeBindings clears the flags under the lock and then, if bit 1 was set, applies a margin
 * string and a height of 76.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import app.binding.ViewBindings;
import com.ixmero.spottour.ui.payment.view.PaymentView;
import com.ixmero.spottour.view.CommonToolbar;

import jp.lanrador.spotstamprally.R;

public final class PaymentSummaryBinding2 extends PaymentScreenBinding {

    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at 0, so a fresh instance reports no pending bindings until invalidateAll runs.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.payment_summary_toolbar, 2);
        sViewsWithIds.put(R.id.scroll_payment, 3);
        sViewsWithIds.put(R.id.view_payment_summary, 4);
        sViewsWithIds.put(R.id.progress_loading, 5);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        if ((dirtyFlags & 1L) != 0L) {
            ViewBindings.setMarginsFromString(submitButton, "30, 0, 30, 40");
            ViewBindings.setHeightScaled(submitButton, 76.0F);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }

        requestRebind();
    }

    public PaymentSummaryBinding2(DataBindingComponent bindingComponent, View view, Button submitButton,
            RelativeLayout layout, CommonToolbar toolbar, PaymentView paymentView) {
        super(bindingComponent, view, submitButton, layout, toolbar, paymentView);
    }
}
