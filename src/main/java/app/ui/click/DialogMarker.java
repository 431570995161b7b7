package app.ui.click;

/**
 * ダイアログ使用可能インターフェース
 */
public interface DialogMarker {
}
