package jp.lanrador.task;

import jp.lanrador.master.Master;
import jp.lanrador.master.LanraDorLog;

/**
 * スキャン結果から生成したログの通知先
 */
public interface UploadListener {
    void onNewTagWithMaster(LanraDorLog log, Master master);
    void onNewTag(LanraDorLog log);
    void onExistingTag(Master master, String checkLanradorId, int rssi);
    boolean isEnabled();
    /**
     * Returning true skips the unregistered-log path for this master, so only the normal log is
     * sent.
     */
    boolean isUnregisteredWithin(final Master master, final long scannedTime);
}
