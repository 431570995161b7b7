package app.ui.click;

import android.view.View;

/**
 * 画面を閉じてからコールバックへ通知するクリックリスナー
 */
public final class PanelClickListener implements View.OnClickListener {
    public final int index;
    public final GetNoticeMattersUseCase owner;

    public PanelClickListener(GetNoticeMattersUseCase getNoticeMattersUseCase, int index) {
        this.index = index;
        this.owner = getNoticeMattersUseCase;

    }

    /**
     * Both branches dismiss before notifying, so the callback runs after the panel has closed.
     */
    @Override
    public final void onClick(View view) {

        int index = this.index;
        switch (index) {
            // Index 0 reports cancel; any other index reports confirm.
            case 0:
                GetNoticeMattersUseCase getNoticeMattersUseCase = this.owner;
                getNoticeMattersUseCase.dismissInternal(false, false);
                PanelCallback panelCallback = getNoticeMattersUseCase.callback;
                // With no callback set, the click only dismisses.
                if (panelCallback != null) {
                    panelCallback.onCancel();
                    return;
                }
                return;
            default:
                GetNoticeMattersUseCase owner = this.owner;
                owner.dismissInternal(false, false);
                PanelCallback callback = owner.callback;
                if (callback != null) {
                    callback.onConfirm();
                    return;
                }
                return;
        }
    }


}
