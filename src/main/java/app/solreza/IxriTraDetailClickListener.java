/*
 * Dialog button listener for IxriTraDetailActivity. Kind 0 regenerates the photos, and any other
 * kind closes the dialog and opens the editor for the activity's stamp rally.
 */
package app.solreza;

import android.content.DialogInterface;
import android.content.Intent;

import com.ixmero.spottour.ui.ixritra.activity.IxriTraDetailActivity;
import com.ixmero.spottour.ui.ixritra.activity.IxriTraEditActivity;

public final class IxriTraDetailClickListener implements DialogInterface.OnClickListener {
    public final IxriTraDetailActivity activity;
    public final int kind;
    public IxriTraDetailClickListener(IxriTraDetailActivity activity, int kind) {
        super();
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface d, int which) {
        IxriTraDetailActivity activity = this.activity;

        switch (this.kind) {
            case 0: {
                IxriTraDetailActivity.regeneratePhotos(activity);
                return;
            }
            default: {
                Object defaultIndex = IxriTraDetailActivity.Companion;
                // Dismissed before the editor starts, so the dialog is not left showing over the
                // activity.
                d.dismiss();
                Intent intent = new Intent(activity, IxriTraEditActivity.class);
                intent.putExtra("stamprally_id", activity.stampRallyId);
                // The editor is editable only while isAllIxriTra() returns false.
                intent.putExtra("editable", !activity.isAllIxriTra());
                // The activity's result handler must check for request code 1001 to receive the
                // editor's outcome.
                activity.startActivityForResult(intent, 1001);
            }
        }
    }
}
