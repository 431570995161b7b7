/*
 * Dialog button handler that closes the dialog it is attached to, with a mode number picking which
 * screen-specific branch runs. Every mode except 11 calls dismiss on the given dialog. Mode 11
 * only loads a class literal and returns. The branches differ only in which class literal they
 * load into a local that is then discarded.
 */
package app.ui.action;

import android.content.DialogInterface;

import com.ixmero.spottour.app.BaseActivity;
import com.ixmero.spottour.ui.home.fragment.home.HomeFragment;
import com.ixmero.spottour.ui.insurance.activity.InputInfoActivity;
import com.ixmero.spottour.ui.insurance.activity.PaymentSelectionActivity;
import com.ixmero.spottour.ui.insurance.activity.SelectPeriodActivity;
import com.ixmero.spottour.ui.insurance.activity.TourSetActivity;
import com.ixmero.spottour.ui.insurance.activity.UpdateConfirmActivity;
import com.ixmero.spottour.ui.payment.activity.PaymentOptionsActivity;
import com.ixmero.spottour.ui.payment.activity.ProcessPaymentActivity;
import com.ixmero.spottour.ui.ixritra.activity.IxriTraDetailActivity;
import com.ixmero.spottour.ui.ixritra.activity.IxriTraEditActivity;
import com.ixmero.spottour.ui.ixritra.activity.IxriTraPageEditActivity;
import com.ixmero.spottour.ui.ixritra.activity.IxriTraPhotoEditActivity;
import com.ixmero.spottour.ui.ixritra.activity.PurchaseIxriTraActivity;

import app.tour.callbacks.ScreenFactory;

import kotlin.reflect.KProperty;

public final class DialogDismissListener implements DialogInterface.OnClickListener {
    /**
     * Set once by a constructor; modes 24 through 27 and any value outside 0 to 27 reach a plain
     * dismiss with no class reference.
     */
    public final int mode;

    /**
     * The screen factory argument is neither stored nor read; this constructor always yields mode
     * 4, the branch that names the home fragment class before dismissing.
     */
    public DialogDismissListener(ScreenFactory screenFactory) {
        this.mode = 4;
    }

    /**
     * Any int is accepted without a range check; see the mode field for how out-of-range values
     * behave.
     */
    public DialogDismissListener(int i) {
        this.mode = i;
    }

    // Many cases first read a static field so the owning screen class is initialized.
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The second parameter, the index of the clicked button, plays no part in the choice; only
        // the stored mode does, so one listener behaves the same whichever button it is attached
        // to.
        switch (this.mode) {
            case 0: {
                Object i1 = PaymentOptionsActivity.class;
                dialogInterface.dismiss();
                return;
            }
            case 1: {
                Object i1 = ProcessPaymentActivity.class;
                dialogInterface.dismiss();
                return;
            }
            case 2: {
                Object i1 = BaseActivity.class;
                dialogInterface.dismiss();
                return;
            }
            case 3: {
                Object i1 = BaseActivity.class;
                dialogInterface.dismiss();
                return;
            }
            case 4: {
                Object properties = HomeFragment.class;
                dialogInterface.dismiss();
                return;
            }
            // Modes 5, 13, 14, 16 and 24 to 27 dismiss without naming any class.
            case 5:
                dialogInterface.dismiss();
                return;
            case 6: {
                Object i1 = IxriTraDetailActivity.class;
                dialogInterface.dismiss();
                return;
            }
            case 7: {
                Object i1 = IxriTraEditActivity.class;
                dialogInterface.dismiss();
                return;
            }
            // Modes 7 and 8 name the same edit screen class and behave identically; likewise 18 to
            // 20 share the payment selection class, and 2 and 3 share the base activity class.
            case 8: {
                Object i1 = IxriTraEditActivity.class;
                dialogInterface.dismiss();
                return;
            }
            case 9: {
                Object i1 = IxriTraPageEditActivity.class;
                dialogInterface.dismiss();
                return;
            }
            case 10: {
                Object i1 = IxriTraPhotoEditActivity.class;
                dialogInterface.dismiss();
                return;
            }
            // Unlike mode 12, which names the same class, this branch makes no dismiss call, so
            // any closing is left to the dialog itself.
            case 11: {
                Object i1 = PurchaseIxriTraActivity.class;
                return;
            }
            case 12: {
                Object i1 = PurchaseIxriTraActivity.class;
                dialogInterface.dismiss();
                return;
            }
            case 13:
                dialogInterface.dismiss();
                return;
            case 14:
                dialogInterface.dismiss();
                return;
            case 15: {
                Object properties = HomeFragment.class;
                dialogInterface.dismiss();
                return;
            }
            case 16:
                dialogInterface.dismiss();
                return;
            case 17: {
                Object i1 = InputInfoActivity.class;
                dialogInterface.dismiss();
                return;
            }
            case 18: {
                Object i1 = PaymentSelectionActivity.class;
                dialogInterface.dismiss();
                return;
            }
            case 19: {
                Object i1 = PaymentSelectionActivity.class;
                dialogInterface.dismiss();
                return;
            }
            case 20: {
                Object i1 = PaymentSelectionActivity.class;
                dialogInterface.dismiss();
                return;
            }
            case 21: {
                Object i1 = SelectPeriodActivity.class;
                dialogInterface.dismiss();
                return;
            }
            case 22: {
                Object i1 = TourSetActivity.class;
                dialogInterface.dismiss();
                return;
            }
            case 23: {
                Object i1 = UpdateConfirmActivity.class;
                dialogInterface.dismiss();
                return;
            }
            case 24:
                dialogInterface.dismiss();
                return;
            case 25:
                dialogInterface.dismiss();
                return;
            case 26:
                dialogInterface.dismiss();
                return;
            case 27:
                dialogInterface.dismiss();
                return;
            default:
                dialogInterface.dismiss();
                return;
        }
    }
}
