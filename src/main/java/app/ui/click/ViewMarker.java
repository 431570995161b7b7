package app.ui.click;

/**
 * View使用可能インターフェース
 */
public interface ViewMarker {
}
