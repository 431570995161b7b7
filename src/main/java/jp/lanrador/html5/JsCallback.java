/*
 * Native handler run by JsExecutor.dispatchHandler with the dispatched arguments.
 */
package jp.lanrador.html5;

public interface JsCallback {
  void invoke(Object... args);
}
