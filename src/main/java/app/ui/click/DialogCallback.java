/*
 * Receives the cancel or confirm choice from InsuranceTourDialogFragment, after
 * DialogClickListener has dismissed the dialog.
 */
package app.ui.click;

public interface DialogCallback {
    void onConfirm();

    void onCancel();
}
