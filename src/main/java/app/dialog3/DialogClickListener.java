/*
 * Routes a dialog button click to one of two behaviours of the owning CameraDialog, picked by the
 * kind code fixed at construction.
 */
package app.dialog3;

import android.content.DialogInterface;

import ku.l_2;

public final class DialogClickListener implements DialogInterface.OnClickListener {

    public final int kind;
    public final CameraDialog owner;

    public DialogClickListener(CameraDialog cameraDialog, int kind) {
        this.kind = kind;
        this.owner = cameraDialog;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        // Kind 0 hands the dialog's current checked state to its positive-click callback and does
        // nothing when no callback is set; any other kind calls g(false, false) on the owner.
        switch (kind) {
            case 0:
                CameraDialog cameraDialog = owner;
                kotlin.jvm.functions.Function1 function1 = cameraDialog.getPositiveClickListener();
                if (function1 != null) {
                    Boolean bools = cameraDialog.getCheckedState();
                    function1.invoke(bools);
                    return;
                }
                return;
            default:
                owner.g(false, false);
                return;
        }
    }
}
