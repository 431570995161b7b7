package jp.lanrador.master;

import android.text.TextUtils;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import jp.lanrador.log.Logger2;

/**
 * 未登録tagcastIdを記録時刻とともに保持する
 */
public class UnregisteredRegistry {
    /**
     * The instance is created eagerly, so every caller shares one map of ids and times.
     */
    private static UnregisteredRegistry instance = new UnregisteredRegistry();
    private ConcurrentHashMap<String, Long> timestamps = new ConcurrentHashMap<String, Long>();

    public synchronized static UnregisteredRegistry getInstance(){
        return instance;
    }

    private UnregisteredRegistry() {}

    public synchronized void add(final String lanradorId){
        timestamps.put(lanradorId, System.currentTimeMillis());
        Logger2.debug("Unregistered put|" + lanradorId);
    }

    /**
     * A null or empty list does nothing. Each id is stamped with the time of its own add call.
     */
    public synchronized void addAll(final List<String> lanradorIds){
        if (lanradorIds == null || lanradorIds.size() == 0) return;
        for(String lanradorId : lanradorIds){
            this.add(lanradorId);
        }
    }

    public synchronized void remove(final String lanradorId){
        timestamps.remove(lanradorId);
        Logger2.debug("Unregistered remove|" + lanradorId);
    }

    /**
     * thresholdMs以上前に記録したものは除外
     */
    public synchronized boolean isRecent(final String lanradorId, final long thresholdMs){
        if (TextUtils.isEmpty(lanradorId)) return false;
        Long timestamp = timestamps.get(lanradorId);
        if (timestamp == null) return false;
        // The absolute value measures distance from the stored time in either direction, so a
        // clock set back still counts as recent within the threshold.
        long elapsed = Math.abs(System.currentTimeMillis() - timestamp);
        return elapsed < thresholdMs;
    }

    /**
     * The check and the removal happen under one lock, so only one of several concurrent callers
     * for the same id gets true.
     */
    public synchronized boolean removeIfPresent(final String lanradorId){
        boolean ret = timestamps.containsKey(lanradorId);
        Logger2.debug("Unregistered tryRemove contains|" + lanradorId + "|" + ret);
        if (ret) {
            remove(lanradorId);
        }
        return ret;
    }

}
