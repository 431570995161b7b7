/*
 * Operations the WebView clients use: inject bridge, run script, dispatch handlers.
 */
package jp.lanrador.html5;

public interface JsExecutor {
  void injectBridge();

  void executeJs(String js);

  void dispatchHandler(String s, Object... param);
}
