/*
 * No-argument action whose kind decides how the untyped context is used. Kind 0 opens payment on a
 * DetailActivity. The other kinds request permissions, or open app settings, through the
 * PermissionHelper of a NearbyAndStorageReceiver, NearbyReceiver or StorageReceiver. The context
 * must be the type its kind expects, or the cast throws ClassCastException.
 */
package app.tour.callbacks;

import com.ixmero.spottour.ui.payment.model.PaymentType;
import com.ixmero.spottour.ui.tour.activity.DetailActivity;
import com.ixmero.spottour.ui.tour.receiver.NearbyAndStorageReceiver;
import com.ixmero.spottour.ui.tour.receiver.NearbyReceiver;
import com.ixmero.spottour.ui.tour.receiver.StorageReceiver;

import app.dialog2.PermissionHelper;
import app.tour.join.PermissionConstants;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ReceiverAction implements Function0 {

    public final Object context;
    public final boolean enabled;
    public final boolean flag;
    public final int kind;

    /**
     * The constructor takes flag before enabled; swapping the two at a call site changes which
     * payment type or permission path runs.
     */
    public ReceiverAction(int kind, Object context, boolean flag, boolean enabled) {
        this.kind = kind;
        this.flag = flag;
        this.context = context;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        boolean enabled = this.enabled;
        boolean flag = this.flag;
        Object context = this.context;
        switch (this.kind) {
            case 0:
                int initFlag = DetailActivity.zeroCode;
                // A true flag opens a TOUR payment and a false one a TOUR_OPTION payment; enabled
                // is passed straight through to openPayment.
                PaymentType paymentType = flag ? PaymentType.TOUR : PaymentType.TOUR_OPTION;
                ((DetailActivity) context).openPayment(paymentType.getValue(), enabled);
                return unit;
            case 1:
                PermissionHelper permissionHelper = ((NearbyAndStorageReceiver) context).permissionHelper;
                // Requests again when either flag or enabled is true; only when both are false
                // does it send the user to app settings. Example: flag false with enabled true
                // still requests.
                if (flag) {
                    permissionHelper.requestPermissions(4, PermissionConstants.NEARBY_AND_STORAGE);
                } else if (enabled) {
                    permissionHelper.requestPermissions(4, PermissionConstants.NEARBY_AND_STORAGE);
                } else {
                    permissionHelper.openAppSettings(null);
                }
                return unit;
            case 2:
                PermissionHelper permissionHelper2 = ((NearbyReceiver) context).permissionHelper;
                if (flag) {
                    permissionHelper2.requestPermissions(3, PermissionConstants.NEARBY);
                } else if (enabled) {
                    permissionHelper2.requestPermissions(3, PermissionConstants.NEARBY);
                } else {
                    permissionHelper2.openAppSettings(null);
                }
                return unit;
            // Covers kind 3 and any other unlisted kind, requesting with code 1 and the STORAGE
            // set.
            default:
                PermissionHelper permissionHelper3 = ((StorageReceiver) context).permissionHelper;
                if (flag) {
                    permissionHelper3.requestPermissions(1, PermissionConstants.STORAGE);
                } else if (enabled) {
                    permissionHelper3.requestPermissions(1, PermissionConstants.STORAGE);
                } else {
                    permissionHelper3.openAppSettings(null);
                }
                return unit;
        }
    }
}
