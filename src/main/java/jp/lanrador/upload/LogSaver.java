/*
 * Process-wide singleton that hands lists of LanraDorLog to BeaconLogWriter on one background
 * thread, so calls return at once and the writes run in submission order.
 */
package jp.lanrador.upload;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import jp.lanrador.data.store.BeaconLogWriter;
import jp.lanrador.log.Logger2;
import jp.lanrador.master.LanraDorLog;

public class LogSaver {

    private static LogSaver instance;

    private ExecutorService executor;

    private Context context;

    public static LogSaver getInstance(Context paramContext) {
        LogSaver logSaver = instance;
        if (logSaver == null)
            synchronized (LogSaver.class) {
                logSaver = instance;
                if (logSaver == null) {
                    // The context from the first call is kept, and contexts passed later are
                    // ignored.
                    instance = new LogSaver(paramContext);
                    logSaver = instance;
                }
            }
        return logSaver;
    }

    private LogSaver(Context paramContext) {
        this.context = paramContext;
        this.executor = Executors.newSingleThreadExecutor();
    }

    public void saveLogs(final List<LanraDorLog> paramList) {
        if (paramList == null || paramList.size() == 0)
            return;

        // Copied so the caller can change or reuse its list after the call without affecting the
        // queued write.
        final ArrayList<LanraDorLog> snapshot = new ArrayList<LanraDorLog>();
        snapshot.addAll(paramList);
        try {
            this.executor.submit(new Runnable() {
                public void run() {
                    BeaconLogWriter.getInstance(LogSaver.this.context).insertRecords(snapshot);
                }
            });
        } catch (Exception e) {
            // A submission rejected by the executor is only logged, and those logs are dropped.
            Logger2.a("", e, new Object[0]);
        }
    }
}
