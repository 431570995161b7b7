/*
 * Uploads cached error logs in batches on one background thread. upload sets the running flag, and
 * the job reads the ErrorLogCache size once. It then posts ErrorLogPostTask batches of limit
 * entries until that count is used up, the network is lost or a post fails.
 */
package jp.lanrador.upload;

import android.content.Context;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import jp.lanrador.bleservice.LanraDorUtils;
import jp.lanrador.data.store.ErrorLogCache;
import jp.lanrador.log.Logger2;
import jp.lanrador.task.ErrorLogPostTask;
import jp.lanrador.task.PostResultCallback;

public class LogUploader {

    /**
     * While it is true, upload returns at once; the job clears it when done.
     */
    private volatile boolean running;

    private Context context;

    private ExecutorService executor;

    private LogCallback callback;

    public LogUploader(Context context, LogCallback callback) {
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

                Logger2.b(getClass().getName() + " submit");
                int sendLogSize = ErrorLogCache.getInstance().size();
                Logger2.b(getClass().getName() + " sendLogSize:" + sendLogSize);
                while (sendLogSize > 0) {
                    if (!LanraDorUtils.isNetworkConnected(context)) {
                        break;
                    }
                    // The post's callback does nothing, so the outcome is judged only by the
                    // return value of post().
                    ErrorLogPostTask task = new ErrorLogPostTask(context, limit, new PostResultCallback() {
                        @Override
                        public void onPostResult(boolean b, String s2, int i) {

                        }
                    });
                    if (task.post()) {
                        // E.g. a size of 30 with limit 20 posts twice: 30, then 10, and -10 ends
                        // the loop.
                        sendLogSize -= limit;
                        continue;
                    }
                    break;
                }
                } finally {
                    // Cleared even if the job throws, so later upload calls can run again.
                    running = false;
                }
            }
        });
    }
}
