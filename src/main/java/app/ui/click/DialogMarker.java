package app.ui.click;

/**
 * ダイアログ使用可能インターフェース
 */
public interface DialogMarker {
    /** Told when the dialog it was given to is dismissed (the detail screen passes a lambda). */
    void onDismissed();
}
