/*
 * Callback reporting whether the bridge script was injected into the page.
 */
package jp.lanrador.html5;

public interface BridgeReadyListener {
  void onBridgeInjected(boolean injected);
}
