package jp.lanrador.html5;

/**
 * Asked again on every page request; no answer is remembered between calls.
 */
public interface TGCWebViewScanListener {
    /**
     * Called when the web page requests startScan.<br>
     * Return true to start scanning, false to skip it.
     * 
     * @return boolean
     */
    public boolean startScan();
}
