/*
 * Receives photo-generation callbacks for an IxriTraDetailActivity and drives its progress dialog.
 * Progress updates the dialog. Success closes it and opens the purchase screen. Failure closes it,
 * counts the failure and posts an error alert to the UI thread.
 */
package app.solreza;

import android.app.Dialog;

import com.ixmero.spottour.ui.ixritra.activity.IxriTraDetailActivity;
import com.ixmero.spottour.ui.ixritra.views.PrintingLayout;

import ixritra.dialog.IxriTraProgressDialog;

public final class IxriTraGeneratingListener2 implements PrintingLayout.GeneratingPhoto {
    public final IxriTraDetailActivity activity;

    public IxriTraGeneratingListener2(IxriTraDetailActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onError() {
        IxriTraDetailActivity activity = this.activity;
        Dialog dialog = activity.progressDialog;
        // The dialog can be null, so each callback checks before using it.
        if (dialog != null) {
            dialog.dismiss();
        }

        // Incremented before the runnable is posted, so IxriTraDetailRunnable sees the new count
        // when it chooses between Reset and Retry.
        ++activity.spareIndex;
        // Going through runOnUiThread shows the alert on the main thread, whatever thread reported
        // the error.
        activity.runOnUiThread(new IxriTraDetailRunnable(activity, 1));
    }

    @Override
    public final void onGenerated() {
        IxriTraDetailActivity activity = this.activity;
        Dialog dialog = activity.progressDialog;
        if (dialog != null) {
            dialog.dismiss();
        }

        activity.openPurchase();
    }

    @Override
    public final void onGenerating(int progress) {
        IxriTraProgressDialog dialog = this.activity.progressDialog;
        if (dialog != null) {
            dialog.updateProgress(progress);
        }

    }
}
