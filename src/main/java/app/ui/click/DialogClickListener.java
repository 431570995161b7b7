/*
 * Handles the two buttons of InsuranceTourDialogFragment. Index 0 cancels and any other index
 * confirms; both first call dismissStamp(false, false), then notify the fragment's DialogCallback
 * if one is set.
 */
package app.ui.click;

import android.view.View;

/**
 * ダイアログ制御クラス
 */
public final class DialogClickListener implements View.OnClickListener {
    public final int index;
    public final InsuranceTourDialogFragment owner;

    public DialogClickListener(InsuranceTourDialogFragment gestureOwner, int index) {
        this.index = index;
        this.owner = gestureOwner;

    }

    @Override
    public final void onClick(View view) {

        // Index 0 routes to onCancel, and every other index routes to onConfirm.
        int index = this.index;
        switch (index) {
            case 0:
                InsuranceTourDialogFragment gestureOwner = this.owner;
                // The dialog is dismissed before the callback runs, so the callback sees it
                // already closed.
                gestureOwner.dismissStamp(false, false);
                DialogCallback dialogCallback = gestureOwner.getButtonClickCallback();
                // With no callback set, the click only closes the dialog.
                if (dialogCallback != null) {
                    dialogCallback.onCancel();
                    return;
                }
                return;
            default:
                InsuranceTourDialogFragment owner = this.owner;
                owner.dismissStamp(false, false);
                DialogCallback callback = owner.getButtonClickCallback();
                if (callback != null) {
                    callback.onConfirm();
                    return;
                }
                return;
        }
    }

}
