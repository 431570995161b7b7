/*
 * Holds an InfoView, a RelativeLayout, a CommonToolbar and a PaymentView through PaymentBinding,
 * but binds no values itself. executeBindings only clears the dirty flags under the lock. So after
 * invalidateAll sets 1, hasPendingBindings stays true until the next executeBindings, and no view
 * changes either way.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import com.ixmero.spottour.ui.payment.view.PaymentView;
import com.ixmero.spottour.view.CommonToolbar;
import com.ixmero.spottour.view.InfoView;

import jp.lanrador.spotstamprally.R;

public final class PaymentSummaryBinding extends PaymentBinding  {

    // Add Data Binding and View
    // ---------------------------------------------------------------------------------------------

    public static final SparseIntArray sViewIdIndices;

    public long mDirtyFlags;

    // View Initializer
    static {
        sViewIdIndices = new SparseIntArray();
        sViewIdIndices.put(R.id.payment_summary_toolbar, 1);
        sViewIdIndices.put(R.id.scroll_payment, 2);
        sViewIdIndices.put(R.id.view_payment_summary, 3);
        sViewIdIndices.put(R.id.info_view, 4);
    }

    // Constructor Initializer
    public PaymentSummaryBinding(DataBindingComponent dataBindingComponent, View root, InfoView infoView,
            RelativeLayout layout, CommonToolbar toolbar, PaymentView paymentView) {
        // Forwards all four views unchanged and calls neither setRootTag nor invalidateAll.
        super(dataBindingComponent, root, infoView, layout, toolbar, paymentView);
    }

    // End Data Binding
    // ---------------------------------------------------------------------------------------------


    // override start
    // ---------------------------------------------------------------------------------------------
    @Override
    public final void executeBindings() {
        // No view depends on the flags, so the old value is dropped rather than read.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        // The rebind this requests ends in executeBindings above, which only resets the flags.
        requestRebind();
    }

}
