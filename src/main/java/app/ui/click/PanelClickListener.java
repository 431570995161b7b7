/*
 * Handles the two buttons of GoogleSignInDialogFragment. Index 0 reports cancel and any other
 * index reports confirm; each first calls dismissStamp(false, false), then notifies the
 * PanelCallback returned by getButtonClickListener, if it is not null.
 */
package app.ui.click;

import android.view.View;

/**
 * 画面を閉じてからコールバックへ通知するクリックリスナー
 */
public final class PanelClickListener implements View.OnClickListener {
    public final int index;
    public final GoogleSignInDialogFragment owner;

    public PanelClickListener(GoogleSignInDialogFragment getNoticeMattersUseCase, int index) {
        this.index = index;
        this.owner = getNoticeMattersUseCase;

    }

    @Override
    public final void onClick(View view) {

        // 0 maps to onCancel; all other values map to onConfirm.
        int index = this.index;
        switch (index) {
            case 0:
                GoogleSignInDialogFragment getNoticeMattersUseCase = this.owner;
                // Dismissing comes before the notification, so the callback runs after the
                // fragment is told to close.
                getNoticeMattersUseCase.dismissStamp(false, false);
                PanelCallback panelCallback = getNoticeMattersUseCase.getButtonClickListener();
                // A null callback is allowed, and then the click only dismisses.
                if (panelCallback != null) {
                    panelCallback.onCancel();
                    return;
                }
                return;
            default:
                GoogleSignInDialogFragment owner = this.owner;
                owner.dismissStamp(false, false);
                PanelCallback callback = owner.getButtonClickListener();
                if (callback != null) {
                    callback.onConfirm();
                    return;
                }
                return;
        }
    }


}
