package jp.lanrador.task;

/**
 * ポスト処理の終了通知用のコールバックインターフェース
 */
public interface PostResultCallback {
    /**
     * ret is the HTTP response code, or -1 when no response arrived, or 400 when there was nothing
     * to send.
     */
    void onPostResult(boolean success, String curDate, int ret);
}
