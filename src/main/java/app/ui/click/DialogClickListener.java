package app.ui.click;

import android.view.View;

/**
 * ダイアログ制御クラス
 */
public final class DialogClickListener implements View.OnClickListener {
    public final int index;
    public final GestureOwner owner;

    public DialogClickListener(GestureOwner gestureOwner, int index) {
        this.index = index;
        this.owner = gestureOwner;

    }

    /**
     * Dismisses first, then notifies the callback if one is set.
     */
    @Override
    public final void onClick(View view) {

        int index = this.index;
        switch (index) {
            // Index 0 reports cancel; any other index reports confirm.
            case 0:
                GestureOwner gestureOwner = this.owner;
                gestureOwner.dismissInternal(false, false);
                DialogCallback dialogCallback = gestureOwner.callback;
                if (dialogCallback != null) {
                    dialogCallback.onCancel();
                    return;
                }
                return;
            default:
                GestureOwner owner = this.owner;
                owner.dismissInternal(false, false);
                DialogCallback callback = owner.callback;
                if (callback != null) {
                    callback.onConfirm();
                    return;
                }
                return;
        }
    }

}
