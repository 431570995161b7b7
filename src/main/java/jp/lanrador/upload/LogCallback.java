/*
 * Receives a message string; DbLogUploader forwards post results here.
 */
package jp.lanrador.upload;

public interface LogCallback {
    void onLog(String message);
}
