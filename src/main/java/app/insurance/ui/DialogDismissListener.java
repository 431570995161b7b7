/*
 * Click listener that dismisses a bottom sheet dialog. Kinds 0 to 3 only dismiss it, while any
 * other kind first reads PeopleView.initialIndex.
 */
package app.insurance.ui;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import com.ixmero.spottour.ui.insurance.fragment.PeopleView;

public final class DialogDismissListener implements View.OnClickListener {
    public final BottomSheetDialog dialog;
    public final int kind;

    /**
     * The dialog must not be null, because every branch calls dismiss on it without a check.
     */
    public DialogDismissListener(BottomSheetDialog dialog, final int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final View view) {
        final BottomSheetDialog dialog = this.dialog;
        switch (this.kind) {
            default: {
                // reading the field makes sure PeopleView's class is loaded
                int initialIndex = PeopleView.initialIndex;
                dialog.dismiss();
                return;
            }
            case 0:
            case 1:
            case 2:
            case 3:
                dialog.dismiss();
                return;
            }
    }
}
