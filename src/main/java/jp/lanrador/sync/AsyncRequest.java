/*
 * Runs one TagRequester request on a single-use background executor and reports the outcome to the
 * PostResultCallback.
 */
package jp.lanrador.sync;

import android.content.Context;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import jp.lanrador.task.PostResultCallback;

public class AsyncRequest {
    private Context context;
    private ExecutorService executor;
    private PostResultCallback listener;

    public AsyncRequest(Context context, PostResultCallback listener) {
        this.context= context;
        this.listener = listener;
    }

    public void start() {
        // A start call is ignored while a request is in flight; the job shuts its executor down
        // when done, so a later start creates a fresh one.
        if (executor != null && !executor.isShutdown()) {
            return;
        }
        executor = Executors.newSingleThreadExecutor();
        executor.submit(new Runnable() {
            @Override
            public void run() {
                TagRequester requester = new TagRequester();
                boolean ok = requester.request(context, null, null, null, false);
                int submit = requester.getStatusCode();
                String responseBody = requester.getResponseBody();
                // responseBody is TagRequester's error code string, and the status is -1 when no
                // response was parsed.
                listener.onPostResult(ok, responseBody, submit);
                executor.shutdown();
            }
        });
    }
}
