/*
 * Zero-argument function that, on invoke, clears the first-start preference flag when firstStart
 * is set. It then either opens the camera dialog or runs the callback directly. Type 0 picks the
 * dialog; any other value runs the callback.
 */
package app.tour.callbacks;

import com.ixmero.spottour.ui.tour.activity.TourActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TourStartAction implements Function0 {
    public final int type;
    public final boolean firstStart;
    public final TourActivity activity;
    public final TourActionLambda callback;

    public TourStartAction(boolean firstStart, TourActivity activity, TourActionLambda callback, int type) {
        this.type = type;
        this.firstStart = firstStart;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        TourActionLambda tourActionLambda = this.callback;
        TourActivity tourActivity = this.activity;
        boolean firstStart = this.firstStart;
        switch (this.type) {
            case 0:
                if (firstStart) {
                    // The flag is cleared before the dialog opens, regardless of what the dialog
                    // later does.
                    tourActivity.getAppSharedPreferences().putBoolean("key_first_start_app", false);
                }
                // Type 2 reaches TourCallbackAction's default branch, which runs the callback if
                // it is not null.
                tourActivity.showCameraDialog(new TourCallbackAction(tourActionLambda, 2));
                return unit;
            default:
                if (firstStart) {
                    tourActivity.getAppSharedPreferences().putBoolean("key_first_start_app", false);
                }
                if (tourActionLambda != null) {
                    tourActionLambda.invoke();
                }
                return unit;
        }
    }
}
