/*
 * Uploads stored beacon logs in batches on one background thread. upload sets the running flag,
 * and the job moves rows into the send tables and counts pending rows once. It then posts
 * AccessLogPostTask batches of limit rows until that count runs out, the network drops or a post
 * fails. Each post result's string is passed to the LogCallback.
 */
package jp.lanrador.upload;

import android.content.Context;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import jp.lanrador.bleservice.LanraDorUtils;
import jp.lanrador.data.store.BeaconLogWriter;
import jp.lanrador.data.store.SendLogDao;
import jp.lanrador.log.Logger2;
import jp.lanrador.task.AccessLogPostTask;
import jp.lanrador.task.PostResultCallback;

public class DbLogUploader {

    /**
     * Volatile so that callers see the job thread's reset; while it is set, further upload calls
     * return without queuing work.
     */
    private volatile boolean running;

    private Context context;

    private ExecutorService executor;

    private LogCallback callback;

    public DbLogUploader(Context context, LogCallback callback) {
        this.context = context;
        this.callback = callback;

        executor = Executors.newSingleThreadExecutor();
    }

    public void upload(int limit) {
        if (running) {
            return;
        }

        running = true;
        Logger2.b(getClass().getName() + " execute");
        executor.submit(new Runnable() {
            @Override
            public void run() {
                try {

                // Inside the Runnable, getClass() is the anonymous class, so these logs show the
                // outer class name with a $ suffix.
                Logger2.b(getClass().getName() +" submit");

                BeaconLogWriter beaconLogWriter = BeaconLogWriter.getInstance(context);

                SendLogDao dao = SendLogDao.getInstance(context);
                // If either store is unavailable, the job ends without sending anything.
                if (beaconLogWriter != null && dao != null) {
                    Logger2.b(getClass().getName()+" getInstance");

                    beaconLogWriter.moveToSendTables();
                    Logger2.b(getClass().getName()+" moveToSendDb");
                    int sendLogSize = dao.countPending();
                    Logger2.b(getClass().getName()+ " sendLogSize:"+sendLogSize);
                    while (sendLogSize > 0) {
                        if (!LanraDorUtils.isNetworkConnected(context)) {
                            break;
                        }

                        AccessLogPostTask task = new AccessLogPostTask(context, limit,
                                new PostResultCallback() {
                                    @Override
                                    public void onPostResult(boolean b, String s2, int i) {
                                        callback.onLog(s2);
                                    }
                                });

                        if (task.post()) {
                            // The count is not re-read; e.g. 250 pending with limit 100 posts
                            // three times: 250, then 150, then 50, and -50 ends the loop.
                            sendLogSize -= limit;
                        } else {
                            break;
                        }
                    }
                }
                } finally {
                    // Cleared even if the job throws, so later uploads are not blocked.
                    running = false;
                }
            }
        });
    }
}
