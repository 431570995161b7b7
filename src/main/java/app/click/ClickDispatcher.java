/*
 * Routes a click on a course dialog by the kind code given at construction: kind 0 dismisses the
 * dialog and then passes the dialog and its confirmValue to its confirmCallback, if one is set,
 * and any other kind only dismisses it.
 */
package app.click;

import android.view.View;

import app.ixritra.MultiActionCallback;
import coursedialog.CourseDialogFragment;

public final class ClickDispatcher implements View.OnClickListener
{

    public final int kind;

    public final CourseDialogFragment dialog;

    public ClickDispatcher(CourseDialogFragment target, int kind)
    {
        this.kind = kind;
        dialog = target;
    }

    @Override
    public final void onClick(View v)
    {
        switch (kind)
        {
            // The dialog is dismissed before the callback runs, so the callback sees a dialog that
            // is already closing.
            case 0:
            {
                CourseDialogFragment target = dialog;
                target.dismissInternal(false, false);
                MultiActionCallback callback = target.confirmCallback;
                if (callback != null) {
                    callback.invoke(target, target.confirmValue);
                }
                return;
            }
            default:

                dialog.dismissInternal(false, false);
                return;
        }
    }

}
