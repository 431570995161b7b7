/*
 * Applies an on or off result to a Switch and to the MainActivity, choosing the path by the kind
 * fixed at construction.
 */
package app.core;

import android.widget.Switch;

import com.ixmero.spottour.ui.home.activity.MainActivity;

public final class SwitchToggleRunnable implements Runnable {
    // 0 checks the switch, anything else unchecks it
    public final int kind;
    public final Switch switchView;

    public final MainActivity activity;

    public SwitchToggleRunnable(final Switch switchView, final MainActivity activity, final int kind) {
        this.kind = kind;
        this.switchView = switchView;
        this.activity = activity;
    }

    /**
     * The switch state is set before the activity is told, and both activity calls pass false. For
     * example, kind 0 checks the switch and then calls showGpsOn(false), while kind 7 unchecks it
     * and calls showGpsOff(false).
     */
    @Override
    public final void run() {
        final MainActivity activity = this.activity;
        final Switch switchView = this.switchView;
        switch (this.kind) {
            default: {
                int n = MainActivity.DEFAULT_CODE;
                switchView.setChecked(false);
                activity.showGpsOff(false);
                return;
            }
            case 0: {
                int n = MainActivity.DEFAULT_CODE;
                switchView.setChecked(true);
                activity.showGpsOn(false);
                return;
            }
        }
    }
}
