/*
 * Dialog button listener that passes the dialog and the pressed button index on to a
 * MultiActionCallback.
 */
package app.solreza;

import android.content.DialogInterface;

import app.ixritra.MultiActionCallback;

import com.ixmero.spottour.ui.ixritra.activity.GalleryListActivity;

public final class GalleryDialogClickListener implements DialogInterface.OnClickListener {
    public final MultiActionCallback action;
    public final int kind;

    public GalleryDialogClickListener(MultiActionCallback cb, int kind) {
        super();
        this.kind = kind;
        this.action = cb;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        MultiActionCallback cb = this.action;
        // Both branches read GalleryListActivity.DEFAULT_INDEX and forward to the callback, so
        // kind does not change what happens.
        switch (this.kind) {
            case 0: {
                int defaultIndex = GalleryListActivity.DEFAULT_INDEX;
                // which is the DialogInterface button id, for example BUTTON_POSITIVE is -1, or
                // the item position in a list dialog.
                cb.invoke(dialog, which);
                return;
            }
            default: {
                int defaultIndex = GalleryListActivity.DEFAULT_INDEX;
                cb.invoke(dialog, which);
            }
        }
    }
}
