/*
 * Callback run from an insurance confirmation dialog, with the constructor used deciding what it
 * does. Kind 0 reloads insurances and dismisses the dialog; kind 1 dismisses the dialog and
 * finishes the activity with a result.
 */
package app.insurance.ui;

import android.app.Activity;
import android.app.AlertDialog;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class DialogConfirmAction implements Function0 {
    public final InsuranceConfirmationFragment fragment;
    public final int kind;
    public final AlertDialog dialog;

    /**
     * Passing the dialog first gives kind 1, which dismisses and finishes.
     */
    public DialogConfirmAction(final AlertDialog dialog, final InsuranceConfirmationFragment fragment) {
        this.kind = 1;
        this.dialog = dialog;
        this.fragment = fragment;
    }

    /**
     * Passing the fragment first gives kind 0, which falls to the default reload path.
     */
    public DialogConfirmAction(final InsuranceConfirmationFragment fragment, final AlertDialog dialog) {
        this.kind = 0;
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke() {
        final AlertDialog dialog = this.dialog;
        final InsuranceConfirmationFragment fragment = this.fragment;
        switch (this.kind) {
            default:
                InsuranceConfirmationFragment.reloadInsurancesAndDismiss(dialog, fragment);
                return Unit.INSTANCE;
            case 1:
                if (dialog != null) {
                    dialog.dismiss();
                }
                Activity activity;
                // getActivity() returns null while the fragment is not attached, and then only the
                // dialog is dismissed.
                if ((activity = fragment.getActivity()) != null) {
                    // -1 is Activity.RESULT_OK, so the launching activity receives an OK result.
                    activity.setResult(-1);
                    activity.finish();
                }
                return Unit.INSTANCE;
        }
    }
}
