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

/**
 * Dialog button listener; all modes dismiss the dialog except mode 11.
 */
public final class DialogDismissListener implements DialogInterface.OnClickListener {
    public final int mode;

    /**
     * This constructor ignores its argument and always selects mode 4.
     */
    public DialogDismissListener(ScreenFactory screenFactory) {
        this.mode = 4;
    }

    /**
     * Mode values above 27 fall into the default and simply dismiss.
     */
    public DialogDismissListener(int i) {
        this.mode = i;
    }

    // Many cases first read a static field so the owning screen class is initialized.
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The int button id passed in is ignored; behaviour depends only on mode.
        switch (this.mode) {
            case 0: {
                int i1 = PaymentOptionsActivity.Companion;
                dialogInterface.dismiss();
                return;
            }
            case 1: {
                int i1 = ProcessPaymentActivity.Companion;
                dialogInterface.dismiss();
                return;
            }
            case 2: {
                int i1 = BaseActivity.Companion;
                dialogInterface.dismiss();
                return;
            }
            case 3: {
                int i1 = BaseActivity.Companion;
                dialogInterface.dismiss();
                return;
            }
            case 4: {
                // HomeFragment exposes an array field, read for the same initializing effect as
                // the int fields.
                KProperty[] properties = HomeFragment.delegatedProperties;
                dialogInterface.dismiss();
                return;
            }
            // Modes 5, 13, 14, 16 and 24 to 27 dismiss without touching any screen class.
            case 5:
                dialogInterface.dismiss();
                return;
            case 6: {
                int i1 = IxriTraDetailActivity.Companion;
                dialogInterface.dismiss();
                return;
            }
            case 7: {
                int i1 = IxriTraEditActivity.Companion;
                dialogInterface.dismiss();
                return;
            }
            case 8: {
                int i1 = IxriTraEditActivity.Companion;
                dialogInterface.dismiss();
                return;
            }
            case 9: {
                int i1 = IxriTraPageEditActivity.Companion;
                dialogInterface.dismiss();
                return;
            }
            case 10: {
                int i1 = IxriTraPhotoEditActivity.Companion;
                dialogInterface.dismiss();
                return;
            }
            // Mode 11 leaves the dialog open; closing it is left to whatever else handles the
            // button.
            case 11: {
                int i1 = PurchaseIxriTraActivity.Companion;
                return;
            }
            case 12: {
                // Unlike mode 11, mode 12 for the same activity does dismiss.
                int i1 = PurchaseIxriTraActivity.Companion;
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
                KProperty[] properties = HomeFragment.delegatedProperties;
                dialogInterface.dismiss();
                return;
            }
            case 16:
                dialogInterface.dismiss();
                return;
            case 17: {
                int i1 = InputInfoActivity.Companion;
                dialogInterface.dismiss();
                return;
            }
            case 18: {
                // Modes 18 to 20 are identical and each initializes PaymentSelectionActivity
                // before dismissing.
                int i1 = PaymentSelectionActivity.Companion;
                dialogInterface.dismiss();
                return;
            }
            case 19: {
                int i1 = PaymentSelectionActivity.Companion;
                dialogInterface.dismiss();
                return;
            }
            case 20: {
                int i1 = PaymentSelectionActivity.Companion;
                dialogInterface.dismiss();
                return;
            }
            case 21: {
                int i1 = SelectPeriodActivity.Companion;
                dialogInterface.dismiss();
                return;
            }
            case 22: {
                int i1 = TourSetActivity.Companion;
                dialogInterface.dismiss();
                return;
            }
            case 23: {
                int i1 = UpdateConfirmActivity.Companion;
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
