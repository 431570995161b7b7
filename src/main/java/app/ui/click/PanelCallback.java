/*
 * Receives the cancel or confirm choice from GoogleSignInDialogFragment, after PanelClickListener
 * has dismissed that fragment.
 */
package app.ui.click;

public interface PanelCallback {
    void onCancel();

    void onConfirm();
}
