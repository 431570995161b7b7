/*
 * No-argument callback tied to one CustomQRScanActivity. Its kind chooses among running the scan
 * action, creating a DialogManager for the activity, or returning the activity's lazily created
 * value.
 */
package app.tour.callbacks;

import com.ixmero.spottour.ui.tour.activity.CustomQRScanActivity;

import dialog.queue.DialogManager;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class CustomQRScanFactory implements Function0 {

    public final CustomQRScanActivity activity;
    public final int kind;

    public CustomQRScanFactory(CustomQRScanActivity customQRScanActivity, int kind) {
        this.kind = kind;
        this.activity = customQRScanActivity;
    }

    @Override
    public final Object invoke() {
        CustomQRScanActivity customQRScanActivity = this.activity;
        switch (this.kind) {
            case 0:
                CustomQRScanActivity.handleScanAction(customQRScanActivity);
                return Unit.INSTANCE;
            case 1:
                // A new DialogManager is built on each call; nothing here caches it.
                int initialValue = CustomQRScanActivity.INITIAL_VALUE;
                return new DialogManager(customQRScanActivity);
            // Reached by kind 2 and by any other kind besides 0 and 1.
            default:
                return CustomQRScanActivity.createLazyValue(customQRScanActivity);
        }
    }
}
