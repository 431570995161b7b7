/*
 * Handles the three callbacks a PrintingLayout sends while it generates a photo for a
 * MainActivity. Progress values go to the activity's upload dialog, and an error dismisses that
 * dialog; both steps run only when the dialog exists. On success, the layout's zip file path, the
 * stored output name and the activity are packed into a SavePrintZipCoroutine. That coroutine is
 * handed to x_2.o along with the main dispatcher.
 */
package app.core;

import android.app.Dialog;

import com.ixmero.spottour.ui.home.activity.MainActivity;
import com.ixmero.spottour.ui.ixritra.views.PrintingLayout;

import ixritra.dialog.IxriTraProgressDialog;

import xu.f0_2;
import xu.x_2;

public final class PhotoGenerationListener implements PrintingLayout.GeneratingPhoto {
    public final MainActivity activity;
    public final PrintingLayout layout;
    public final String outputName;

    public PhotoGenerationListener(final MainActivity activity, final PrintingLayout layout, final String outputName) {
        this.activity = activity;
        this.layout = layout;
        this.outputName = outputName;
    }

    @Override
    public final void onError() {
        // The dialog field is read into a local once, so the null check and the dismiss act on the
        // same object.
        final Dialog dialog = this.activity.uploadDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public final void onGenerated() {
        final String path = this.layout.getZipFile().getPath();
        final kotlinx.coroutines.CoroutineDispatcher dispatcher = f0_2.a;
        final kotlinx.coroutines.MainCoroutineDispatcher context = kotlinx.coroutines.internal.MainDispatcherLoader.dispatcher;
        x_2.o(this.activity, context, new SavePrintZipCoroutine(this.activity, path, this.outputName, null), 2);
    }

    @Override
    public final void onGenerating(final int n) {
        final IxriTraProgressDialog uploadDialog = this.activity.uploadDialog;
        if (uploadDialog != null) {
            uploadDialog.updateProgress(n);
        }
    }
}
