/*
 * Runnable run on an IxriTraDetailActivity. Kind 0 restores the current page; any other kind shows
 * an error alert whose positive button gets an IxriTraDetailClickListener2 and whose negative
 * button gets none.
 */
package app.solreza;

import com.ixmero.spottour.ui.ixritra.activity.IxriTraDetailActivity;

import navigation.ActivityNavigator;

public final class IxriTraDetailRunnable implements Runnable {
    public final IxriTraDetailActivity activity;
    public final int kind;

    public IxriTraDetailRunnable(IxriTraDetailActivity activity, int kind) {
        super();
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0 -> IxriTraDetailActivity.restoreCurrentPage(this.activity);
            default -> {
                IxriTraDetailActivity activity = this.activity;
                // IxriTraGeneratingListener2.onError increments spareIndex just before posting
                // this runnable. Only an exact count of 2 offers Reset; every other value,
                // including 3 or more, offers Retry.
                if (activity.spareIndex == 2) {
                    ActivityNavigator.showAlert(activity, "Error",
                            "Please reset the Ixritra", "Reset",
                            "Cancel", new IxriTraDetailClickListener2(activity, 0), null);
                } else {
                    ActivityNavigator.showAlert(activity, "Error",
                            "Checking Image", "Retry",
                            "Cancel", new IxriTraDetailClickListener2(activity, 1), null);
                }
            }
        }
    }
}
