/*
 * Buffers LanraDorRow entries in memory behind one synchronized singleton. add and addAll append
 * entries, size reads the count, and drainAll hands over the whole list and starts a fresh one.
 */
package jp.lanrador.data.store;

import java.util.ArrayList;
import java.util.List;

import jp.lanrador.log.Logger2;
import jp.lanrador.master.LanraDorRow;

public class ErrorLogCache {

    private List<LanraDorRow> entries;

    public int size() {
        synchronized (this) {
            if (entries != null) {
                return entries.size();
            }
        }
        return 0;
    }

    private ErrorLogCache() {
    }

    private static ErrorLogCache instance;

    public synchronized static ErrorLogCache getInstance() {
        if (instance == null) {
            instance = new ErrorLogCache();
        }
        return instance;
    }

    public synchronized void addAll(List<LanraDorRow> log) {
        // Creating the list here means even an empty addAll makes drainAll return an empty list
        // instead of null.
        if (entries == null) {
            entries = new ArrayList<>();
        }
        for (LanraDorRow row : log) {
            add(row);
        }
    }

    public synchronized void add(LanraDorRow log) {
        Logger2.debug("ErrorLogCache add |" + log.toJsonArray());
        if (entries == null) {
            entries = new ArrayList<>();
        }
        entries.add(log);
    }

    /**
     * Returns null if nothing was ever added or drained before. Otherwise it returns a list,
     * possibly empty, which the caller then owns.
     */
    public synchronized List<LanraDorRow> drainAll() {
        List<LanraDorRow> newArray = new ArrayList<>();
        List<LanraDorRow> result = entries;
        entries = newArray;
        return result;
    }
}
